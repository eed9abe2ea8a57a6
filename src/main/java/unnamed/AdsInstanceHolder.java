package unnamed;

import com.google.android.gms.internal.ads.zzbld;
import com.google.android.gms.internal.ads.zzcnn;
import com.google.android.gms.internal.ads.zzfjk;

public final class AdsInstanceHolder {
    /**
     * Single shared instance, created when this class is first initialized.
     */
    public static final zzbld INSTANCE = new zzbld();

    public static final zzfjk instance;

    // The third piece (AdsInstanceHolder.3) also named its field "instance"; it stands here under its type's name.
    public static final zzcnn zzcnnInstance = new zzcnn();

    static {
        instance = new zzfjk();
    }

}
