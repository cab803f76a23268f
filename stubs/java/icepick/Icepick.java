package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Stand-in for Icepick: saves the fields marked with {@link State} (of the target's class and its
 * superclasses) into a Bundle and reads them back, by reflection instead of generated helpers.
 * A target without such fields has nothing to save.
 */
public final class Icepick {

    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        if (target == null || state == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!isStateField(field)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    put(state, key(field), field.get(target));
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Unable to save state of " + key(field), e);
                }
            }
        }
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        if (target == null || state == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!isStateField(field) || !state.containsKey(key(field))) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, state.get(key(field)));
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Unable to restore state of " + key(field), e);
                }
            }
        }
    }

    private static boolean isStateField(Field field) {
        return field.isAnnotationPresent(State.class) && !Modifier.isStatic(field.getModifiers());
    }

    private static String key(Field field) {
        return field.getDeclaringClass().getName() + "." + field.getName();
    }

    private static void put(Bundle state, String key, Object value) {
        // A null value removes the key, so a later restore leaves that field as it is. Icepick's
        // generated code stores the null and sets the field back to null.
        if (value == null) {
            state.remove(key);
        } else if (value instanceof Bundle) {
            state.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            state.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            // Boxed primitives, String, arrays of them and other Serializable values.
            state.putSerializable(key, (Serializable) value);
        } else {
            // A type a Bundle can't hold fails here at runtime, whereas Icepick's annotation
            // processor rejects it at build time.
            throw new IllegalArgumentException("Field " + key + " holds a " + value.getClass().getName()
                    + ", which a Bundle can't keep");
        }
    }
}
