/*
 * Declares six gads flags with their keys and defaults through zzbff factories, using zzb for the
 * long defaults and zzd for the one boolean.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbff;

public final class GadsContentFlags {
    public static final zzbff CONTENT_AGE_WEIGHT = zzbff.zzb("gads:content_age_weight", 1L);
    public static final zzbff ENABLE_CONTENT_FETCHING = zzbff.zzd("gads:enable_content_fetching", true);
    public static final zzbff FINGERPRINT_NUMBER = zzbff.zzb("gads:fingerprint_number", 10L);
    public static final zzbff CONTENT_LENGTH_WEIGHT = zzbff.zzb("gads:content_length_weight", 1L);
    /**
     * Defaults to 11, while both weight flags above default to 1.
     */
    public static final zzbff MIN_CONTENT_LENGTH = zzbff.zzb("gads:min_content_len", 11L);
    public static final zzbff SLEEP_SECONDS = zzbff.zzb("gads:sleep_sec", 10L);
}
