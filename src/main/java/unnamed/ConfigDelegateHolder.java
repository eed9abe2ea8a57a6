/*
 * Holds a settable zzfgi delegate, which starts out null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfgi;

public final class ConfigDelegateHolder implements DelegateContainer {

    public zzfgi delegate;

    private ConfigDelegateHolder() {
    }

    public ConfigDelegateHolder(int i) {
    }

}
