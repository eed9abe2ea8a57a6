/*
 * Calls zzbff.zzc for an API-key string flag and zzbff.zzd for a boolean debug flag that defaults
 * to false, keeping only the debug flag.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbff;

public final class SafeBrowsingFlags {
    public static final zzbff safeBrowsingDebugFlag;

    static {
        zzbff.zzc("gads:safe_browsing:api_key", "");
        safeBrowsingDebugFlag = zzbff.zzd("gads:safe_browsing:debug", false);
    }
}
