/*
 * Supplies CtnSelectorViewModel instances for Dagger: the constructor or create stores the
 * AppSession provider, and each get() call pulls an AppSession from it and builds a fresh view
 * model, so two get() calls yield two separate instances.
 */
package rogers.platform.feature.ppc.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.service.AppSession;

public final class CtnSelectorViewModel_Factory implements Factory<CtnSelectorViewModel> {
    public final Provider<AppSession> appSession;

    public CtnSelectorViewModel_Factory(Provider<AppSession> appSession) {
        this.appSession = appSession;
    }

    public static CtnSelectorViewModel_Factory create(Provider<AppSession> appSession) {
        return new CtnSelectorViewModel_Factory(appSession);
    }

    public static CtnSelectorViewModel provideInstance(Provider<AppSession> appSession) {
        return new CtnSelectorViewModel(appSession.get());
    }

    @Override // javax.inject.Provider
    public CtnSelectorViewModel get() {
        return provideInstance(this.appSession);
    }
}
