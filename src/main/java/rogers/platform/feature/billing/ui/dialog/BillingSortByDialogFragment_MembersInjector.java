/*
 * Hands a StringProvider to a BillingSortByDialogFragment through the fragment's inject method.
 * create wraps a provider in an injector, and injectMembers fetches one value per call and routes
 * it through the static injectInject.
 */
package rogers.platform.feature.billing.ui.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.common.resources.StringProvider;

public final class BillingSortByDialogFragment_MembersInjector implements MembersInjector<BillingSortByDialogFragment> {
    private final Provider<StringProvider> stringProviderProvider;
    public BillingSortByDialogFragment_MembersInjector(Provider<StringProvider> stringProviderProvider) {
        this.stringProviderProvider = stringProviderProvider;
    }

    public static MembersInjector<BillingSortByDialogFragment> create(Provider<StringProvider> stringProviderProvider) {
        return new BillingSortByDialogFragment_MembersInjector(stringProviderProvider);
    }

    @Override
    public void injectMembers(BillingSortByDialogFragment instance) {
        injectInject(instance, stringProviderProvider.get());
    }

    /**
     * Static, so a caller that already holds a StringProvider can inject without building an
     * injector.
     */
    public static void injectInject(BillingSortByDialogFragment instance, StringProvider stringProvider) {
        instance.inject(stringProvider);
    }
}
