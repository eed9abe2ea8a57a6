package unnamed;

import com.google.android.gms.internal.ads.zzbld;

public final class AdsInstanceHolder {
    /**
     * Single shared instance, created when this class is first initialized.
     */
    public static final zzbld INSTANCE = new zzbld();
}
