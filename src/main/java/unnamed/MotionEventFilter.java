/*
 * Reports a touch event as flagged when it carries the obscured-window bit, or on API 29 and later
 * the partially-obscured bit; any exception while reading the flags gives false.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

public final class MotionEventFilter {
    public static boolean isInjected(MotionEvent event) {
        boolean injected = false;
        try {
            int flags = event.getFlags();
            boolean hasInjectedFlag = (flags & 1) != 0; // FLAG_WINDOW_IS_OBSCURED
            boolean hasInjectedFromAccessibility = Build.VERSION.SDK_INT >= 29 && (flags & 2) != 0; // FLAG_WINDOW_IS_PARTIALLY_OBSCURED (API 29+)

            if (hasInjectedFlag || hasInjectedFromAccessibility) {
                injected = true;
            }
        } catch (Throwable e) {
        }
        return injected;
    }
}
