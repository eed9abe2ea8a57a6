package rogers.platform.feature.usage.ui.talkandtext;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.InteractorContract;
import unnamed.TalkAndTextRouterContract;
import unnamed.TalkAndTextViewContract;

/**
 * Builds a new presenter on every get call from a view, an interactor and a router. No instance is
 * kept.
 */
public final class TalkAndTextDetailsPresenter_Factory implements Factory<TalkAndTextDetailsPresenter> {
    public final Provider<TalkAndTextViewContract> viewProvider;
    public final Provider<InteractorContract> interactorProvider;
    public final Provider<TalkAndTextRouterContract> routerProvider;

    public TalkAndTextDetailsPresenter_Factory(Provider<TalkAndTextViewContract> provider, Provider<InteractorContract> provider2, Provider<TalkAndTextRouterContract> provider3) {
        this.viewProvider = provider;
        this.interactorProvider = provider2;
        this.routerProvider = provider3;
    }

    /**
     * Each provider is asked for a value on every call, in the order the presenter constructor
     * takes them.
     */
    public static TalkAndTextDetailsPresenter provideInstance(Provider<TalkAndTextViewContract> provider, Provider<InteractorContract> provider2, Provider<TalkAndTextRouterContract> provider3) {
        return new TalkAndTextDetailsPresenter(provider.get(), provider2.get(), provider3.get());
    }

    public static TalkAndTextDetailsPresenter_Factory create(Provider<TalkAndTextViewContract> provider, Provider<InteractorContract> provider2, Provider<TalkAndTextRouterContract> provider3) {
        return new TalkAndTextDetailsPresenter_Factory(provider, provider2, provider3);
    }

    @Override
    public TalkAndTextDetailsPresenter get() {
        return provideInstance(this.viewProvider, this.interactorProvider, this.routerProvider);
    }
}
