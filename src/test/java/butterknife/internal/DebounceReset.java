/*
 * Lives in ButterKnife's package so that it can set the listener's flag directly.
 */
package butterknife.internal;

/**
 * ButterKnife's DebouncingOnClickListener keeps a static "enabled" flag that a click clears and a
 * View.post sets again; Robolectric keeps static state between tests, so each test resets it.
 */
public final class DebounceReset {
    private DebounceReset() {
    }

    public static void reset() {
        // Re-enables clicks that an earlier test's click left disabled.
        DebouncingOnClickListener.enabled = true;
    }
}
