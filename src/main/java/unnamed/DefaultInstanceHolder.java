/*
 * Creates one shared zzeqg instance the first time this class loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeqg;

public final class DefaultInstanceHolder {
    public static final zzeqg instance = new zzeqg();
}
