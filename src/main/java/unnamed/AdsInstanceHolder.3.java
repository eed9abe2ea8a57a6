package unnamed;

import com.google.android.gms.internal.ads.zzcnn;

public final class AdsInstanceHolder {
    public static final zzcnn instance = new zzcnn();
}
