/*
 * Interface whose DEFAULT constant is built once, when the interface is initialized, by
 * createDefault.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzrs;

public interface DefaultsRegistry {
    RuntimeConfigHolder DEFAULT = createDefault();

    /**
     * Each call returns a new RuntimeConfigHolder(0); DEFAULT keeps the one made at
     * initialization.
     */
    static RuntimeConfigHolder createDefault() {
        new zzrs();
        return new RuntimeConfigHolder(0);
    }
}
