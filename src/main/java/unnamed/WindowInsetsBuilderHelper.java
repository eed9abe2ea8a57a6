/*
 * Static forwards to WindowInsets.Builder setters and to the WindowInsetsAnimation constructor;
 * the int type arguments are WindowInsets.Type masks, and no state is kept between calls.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class WindowInsetsBuilderHelper {
    // setVisible
  public static void setVisible(WindowInsets.Builder builder, int type, boolean isVisible) {
      builder.setVisible(type, isVisible);
  }

    /**
     * Unlike setInsets, the platform rejects a mask containing the IME type here with
     * IllegalArgumentException.
     */
    public static void setIgnoringVisibility(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsetsIgnoringVisibility(type, insets);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long Duration) {
      return new WindowInsetsAnimation(typeMask, interpolator, Duration);
    }  // setInsets
  public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
      builder.setInsets(type, insets);
  }

}
