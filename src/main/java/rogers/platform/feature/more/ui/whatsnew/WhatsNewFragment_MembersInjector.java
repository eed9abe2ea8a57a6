/*
 * Dagger members injector for WhatsNewFragment: injectMembers takes one WhatsNewDelegate from the
 * provider and hands it to the static injectDelegate, which stores it in the fragment's delegate
 * field.
 */
package rogers.platform.feature.more.ui.whatsnew;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.feature.more.ui.whatsnew.delegate.WhatsNewDelegate;

public final class WhatsNewFragment_MembersInjector implements MembersInjector<WhatsNewFragment> {

    private final Provider<WhatsNewDelegate> delegateProvider;

    public WhatsNewFragment_MembersInjector(Provider<WhatsNewDelegate> delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    @Override
    public void injectMembers(WhatsNewFragment instance) {
        injectDelegate(instance, delegateProvider.get());
    }

    /**
     * Writes the field directly, so delegate must be non-private and reachable from this package;
     * it can be called on its own when a delegate is already at hand.
     */
    public static void injectDelegate(WhatsNewFragment instance, WhatsNewDelegate delegate) {
        instance.delegate = delegate;
    }

}
