package unnamed;

import com.google.android.gms.internal.ads.zzfjk;

public final class AdsInstanceHolder {
    public static final zzfjk instance;

    static {
        instance = new zzfjk();
    }

}
