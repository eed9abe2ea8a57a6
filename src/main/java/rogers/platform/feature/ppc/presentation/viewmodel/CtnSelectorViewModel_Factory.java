package rogers.platform.feature.ppc.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.service.AppSession;

/**
 * Each get() builds a new CtnSelectorViewModel. AppSession is resolved at that call, not when the
 * factory is created.
 */
public final class CtnSelectorViewModel_Factory implements Factory<CtnSelectorViewModel> {
    public final Provider<AppSession> appSession;

    public CtnSelectorViewModel_Factory(Provider<AppSession> provider) {
        this.appSession = provider;
    }

    public static CtnSelectorViewModel_Factory create(Provider<AppSession> provider) {
        return new CtnSelectorViewModel_Factory(provider);
    }

    /**
     * Static so a view model can be built from a provider without a factory instance.
     */
    public static CtnSelectorViewModel provideInstance(Provider<AppSession> provider) {
        return new CtnSelectorViewModel(provider.get());
    }

    @Override // javax.inject.Provider
    public CtnSelectorViewModel get() {
        return provideInstance(this.appSession);
    }
}
