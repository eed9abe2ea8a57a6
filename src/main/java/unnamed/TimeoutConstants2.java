/*
 * Calls zzbff.zzb for three millisecond timeout keys, keeping only the rendering one; 60000 ms is
 * 60 s and 30000 ms is 30 s.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbff;

public final class TimeoutConstants2 {

  public static final zzbff renderingTimeout;

  static {
    zzbff.zzb("gads:ad_loader:timeout_ms", 60000L);
    renderingTimeout = zzbff.zzb("gads:rendering:timeout_ms", 60000L);
    zzbff.zzb("gads:resolve_future:default_timeout_ms", 30000L);
  }
}
