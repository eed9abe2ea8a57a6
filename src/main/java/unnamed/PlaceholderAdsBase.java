/*
 * Subclass of zzazo whose constructor passes null for both superclass arguments.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzazo;

public final class PlaceholderAdsBase extends zzazo {
    protected PlaceholderAdsBase() {
        super(null, null);
    }
}
