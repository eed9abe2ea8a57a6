/*
 * Combines two Firebase deferred handlers into one, so a single registration passes the same
 * provider to both.
 */
package unnamed;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DeferredHandlerPair implements Deferred.DeferredHandler {
    public final Deferred.DeferredHandler first;
    public final Deferred.DeferredHandler second;

    public DeferredHandlerPair(Deferred.DeferredHandler first, Deferred.DeferredHandler second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // first always runs before second. If first throws, second is not called for this
        // provider.
        this.first.handle(provider);
        this.second.handle(provider);
    }
}
