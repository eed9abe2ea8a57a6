/*
 * A mutable record of two flags, a label, a millisecond timestamp and a zzazx, all starting at
 * default values.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzazx;

public final class SessionState2 {

    public boolean enabled = false;
    public boolean ready = false;
    public String label;
    public long timestampMillis = 0L;
    public zzazx ticket = null;

}
