/*
 * At class initialization, registers three ads flags with their default values and keeps two of
 * them as statics.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbff;

public final class CsiConfig {
    public static final zzbff csiEnabled;
    public static final zzbff csiServerUrl;

    static {
        // The ratio flag's result is not stored; only the server flag and the enabled flag are
        // kept in fields.
        zzbff.zza("gads:csi_reporting_ratio", 0.05d);
        csiServerUrl = zzbff.zzc("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
        csiEnabled = zzbff.zzd("gads:enabled_sdk_csi", false);
    }
}
