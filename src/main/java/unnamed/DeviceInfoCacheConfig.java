/*
 * Holds one ads flag for the device-info caching expiry, with a default of 300000 ms, which is
 * five minutes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbff;

public final class DeviceInfoCacheConfig {
    // Device Info Cache Flags
    public static final zzbff DEVICE_INFO_CACHE_EXPIRY_FLAG = zzbff
            .zzb("gads:device_info_caching_expiry_ms:expiry", 300000L);
}
