/*
 * Two ads flags for app set ID info: whether its timeout applies, off by default, and its length,
 * 2000 ms by default.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbff;

public final class AppSetIdTimeoutFlags {

    public static final zzbff appSetIdTimeoutEnabled = zzbff.zzd("gads:timeout_for_app_set_id_info_gmscore:enabled", false);
    public static final zzbff appSetIdTimeoutMillis = zzbff.zzb("gads:timeout_for_app_set_id_info_gmscore:millis", 2000L);

}
