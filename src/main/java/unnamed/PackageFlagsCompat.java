/*
 * Thin static wrappers over newer Android APIs. They cover package-manager lookups that take flag
 * objects instead of ints, factories for flags with no bits set, and line-break settings for
 * StaticLayout. These classes exist only on platform levels that provide the flag-object and
 * LineBreakConfig APIs.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public final class PackageFlagsCompat {
    public static void queryActivityInfo(PackageManager packageManager, ComponentName componentName, PackageManager.ComponentInfoFlags componentInfoFlags) throws PackageManager.NameNotFoundException {
        // The returned ActivityInfo is dropped, so the call only matters for whether it throws
        // NameNotFoundException when the component does not exist.
        packageManager.getActivityInfo(componentName, componentInfoFlags);
    }

    public static void queryGsfPackage(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when that package is not installed; the PackageInfo result
        // is discarded.
        packageManager.getPackageInfo("com.google.android.gsf", packageInfoFlags);
    }

    public static PackageManager.PackageInfoFlags createPackageInfoFlags() {
        // Both flag factories pass 0L, so no optional data is requested.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageManager.ComponentInfoFlags createComponentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
