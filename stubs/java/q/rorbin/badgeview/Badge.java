/*
 * Unlike the library's Badge interface, this one has no getters, no hide(boolean) and no
 * setBadgeText.
 */
package q.rorbin.badgeview;

import android.view.View;

/** Stand-in for QBadgeView's Badge: a number badge bound to a target view. */
public interface Badge {

    Badge setBadgeNumber(int badgeNum);

    Badge setExactMode(boolean isExact);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setBadgeGravity(int gravity);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener l);

    Badge bindTarget(View view);

    interface OnDragStateChangedListener {
        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
