/*
 * Two zzbff flags, each created by zzbff.zzd from a string key and true.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbff;

public final class DebugLoggingFlags {
    public static final zzbff DEBUG_LOGGING_ENABLED = zzbff.zzd("gads:debug_logging_feature:enable", true);
    public static final zzbff DEBUG_LOGGING_INTERCEPT_WEB_VIEW = zzbff.zzd("gads:debug_logging_feature:intercept_web_view", true);
}
