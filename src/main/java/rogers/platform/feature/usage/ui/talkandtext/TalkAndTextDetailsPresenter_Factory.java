/*
 * Builds a TalkAndTextDetailsPresenter from a view, an interactor and a router, each typed by an
 * interface from the unnamed package. get passes the three stored providers to the static
 * provideInstance. That method resolves them in view, interactor, router order and calls the
 * presenter constructor with those values. create only wraps the providers in a new factory.
 */
package rogers.platform.feature.usage.ui.talkandtext;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.InteractorContract;
import unnamed.TalkAndTextRouterContract;
import unnamed.TalkAndTextViewContract;

public final class TalkAndTextDetailsPresenter_Factory implements Factory<TalkAndTextDetailsPresenter> {
    public final Provider<TalkAndTextViewContract> viewProvider;
    public final Provider<InteractorContract> interactorProvider;
    public final Provider<TalkAndTextRouterContract> routerProvider;

    public TalkAndTextDetailsPresenter_Factory(Provider<TalkAndTextViewContract> viewProvider, Provider<InteractorContract> interactorProvider, Provider<TalkAndTextRouterContract> routerProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
    }

    public static TalkAndTextDetailsPresenter provideInstance(Provider<TalkAndTextViewContract> viewProvider, Provider<InteractorContract> interactorProvider, Provider<TalkAndTextRouterContract> routerProvider) {
        // Each call resolves all three providers again and returns a new presenter, so this
        // factory shares nothing between calls.
        return new TalkAndTextDetailsPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get());
    }

    public static TalkAndTextDetailsPresenter_Factory create(Provider<TalkAndTextViewContract> viewProvider, Provider<InteractorContract> interactorProvider, Provider<TalkAndTextRouterContract> routerProvider) {
        return new TalkAndTextDetailsPresenter_Factory(viewProvider, interactorProvider, routerProvider);
    }

    @Override
    public TalkAndTextDetailsPresenter get() {
        return provideInstance(this.viewProvider, this.interactorProvider, this.routerProvider);
    }
}
