/*
 * Deferred call that holds one BrazeConfig and a kind. When invoked, it passes the config to one
 * of three static methods chosen by kind and returns that method's result.
 */
package unnamed;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.configuration.RuntimeAppConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class BrazeConfigInvoker implements Function0 {
    public final BrazeConfig config;
    public final int kind;

    public BrazeConfigInvoker(BrazeConfig brazeConfig, int kind) {
        this.kind = kind;
        this.config = brazeConfig;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        BrazeConfig brazeConfig = this.config;
        // Only kinds 0 and 1 pick the two Braze calls; any other value, not just 2, falls through
        // to RuntimeAppConfigurationProvider.
        switch (kind) {
            case 0:
                return Braze.n0(brazeConfig);
            case 1:
                return Braze.Companion.j(brazeConfig);
            default:
                return RuntimeAppConfigurationProvider.b(brazeConfig);
        }
    }
}
