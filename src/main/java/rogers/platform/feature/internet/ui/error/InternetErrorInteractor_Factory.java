/*
 * Builds an InternetErrorInteractor bound to the InternetErrorFragment that the held provider
 * returns.
 */
package rogers.platform.feature.internet.ui.error;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetErrorInteractor_Factory implements Factory<InternetErrorInteractor> {
    public final Provider<InternetErrorFragment> fragmentProvider;

    public InternetErrorInteractor_Factory(Provider<InternetErrorFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static InternetErrorInteractor_Factory create(Provider<InternetErrorFragment> fragmentProvider) {
        return new InternetErrorInteractor_Factory(fragmentProvider);
    }

    /**
     * Each call asks the fragment provider again and constructs a new interactor, so nothing is
     * cached here; any sharing comes from how the fragment provider is bound.
     */
    public static InternetErrorInteractor provideInstance(Provider<InternetErrorFragment> fragmentProvider) {
        return new InternetErrorInteractor(fragmentProvider.get());
    }

    @Override // javax.inject.Provider
    public InternetErrorInteractor get() {
        return provideInstance(this.fragmentProvider);
    }
}
