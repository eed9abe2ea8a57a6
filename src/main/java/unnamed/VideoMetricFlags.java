/*
 * A single ads flag for video metric reporting, off by default.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbff;

public final class VideoMetricFlags {

    public static final zzbff videoMetricReportingEnabled = zzbff.zzd("gads:video:metric_reporting_enabled", false);

}
