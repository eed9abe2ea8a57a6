/*
 * Static forwards for window inset handling: one makes the decor fit system windows, one builds
 * animation bounds.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsetsAnimation;

public final class WindowInsetsHelper {
    // setDecorFitsSystemWindows
  public static void setFitsSystemWindows(Window window) {
         // Always passes true; this helper cannot turn fitting off.
         window.setDecorFitsSystemWindows(true);
  };

  public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets higherBound) {
    return new WindowInsetsAnimation.Bounds(lowerBound, higherBound);
  }
    // noop
  public static void noop() {
  }



}
