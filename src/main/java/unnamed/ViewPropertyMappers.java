/*
 * Static helpers wrapping Android 10 platform APIs: most register a named view attribute with an
 * inspection PropertyMapper and return the property ID it assigns, while others build a
 * BlendModeColorFilter or an UninitializedPropertyMapException, or turn on forced dark mode for a
 * WebSettings.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.webkit.WebSettings;

import java.util.function.IntFunction;

public final class ViewPropertyMappers {


  /**
   * mapObject registers an object-valued property; the returned ID is what the companion later
   * uses to write that property's value, so callers must keep it.
   */
  public static int mapButtonTintMode(PropertyMapper mapper, int resId) {
    return mapper.mapObject("buttonTintMode", resId);
  }

  public static int mapCheckMarkTint(PropertyMapper mapper, int resId) {
    return mapper.mapObject("checkMarkTint", resId);
  }

  public static int mapCheckMarkTintMode(PropertyMapper mapper, int resId) {
    return mapper.mapObject("checkMarkTintMode", resId);
  }

  public static int mapTint(PropertyMapper mapper, int resId) {
    return mapper.mapObject("tint", resId);
  }

  public static int mapDrawableTint(PropertyMapper mapper, int resId) {
    return mapper.mapObject("drawableTint", resId);
  }

  /**
   * mapIntEnum also takes a function from each int value to its name, used when the inspector
   * shows the value.
   */
  public static int mapAutoSizeTextType(PropertyMapper mapper, int resId, IntFunction function) {
    return mapper.mapIntEnum("autoSizeTextType", resId, function);
  }

  public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode mode) {
    return new BlendModeColorFilter(color, mode);
  }

  public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
    return new InspectionCompanion.UninitializedPropertyMapException();
  }

  public static void doNothing() {}

  /**
   * FORCE_DARK_ON makes the WebView always render its content with a dark style.
   */
  public static void enableForceDark(WebSettings settings) {
    settings.setForceDark(WebSettings.FORCE_DARK_ON);
  }

  public static int mapDrawableTintMode(PropertyMapper mapper, int resId) {
    return mapper.mapObject("drawableTintMode", resId);
  }

  public static int mapTintMode(PropertyMapper mapper, int resId) {
    return mapper.mapObject("tintMode", resId);
  }

  /**
   * mapInt registers a plain int property, so these text size values are shown as raw numbers.
   */
  public static int mapAutoSizeMaxTextSize(PropertyMapper mapper, int resId) {
    return mapper.mapInt("autoSizeMaxTextSize", resId);
  }

  public static int mapAutoSizeMinTextSize(PropertyMapper mapper, int resId) {
    return mapper.mapInt("autoSizeMinTextSize", resId);
  }

  public static int mapAutoSizeStepGranularity(PropertyMapper mapper, int resId) {
    return mapper.mapInt("autoSizeStepGranularity", resId);
  }

  public static int mapButtonTint(PropertyMapper mapper, int resId) {
    return mapper.mapObject("buttonTint", resId);
  }
}
