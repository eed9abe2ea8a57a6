/*
 * Gives a SelectPaymentMethodDialogFragment its StringProvider by calling the fragment's inject
 * method. The injector holds a provider from create or the constructor. It fetches a value on each
 * injectMembers call and hands it to the static injectInject.
 */
package rogers.platform.feature.billing.ui.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.common.resources.StringProvider;

public final class SelectPaymentMethodDialogFragment_MembersInjector implements MembersInjector<SelectPaymentMethodDialogFragment> {
    private final Provider<StringProvider> stringProviderProvider;
    public SelectPaymentMethodDialogFragment_MembersInjector(Provider<StringProvider> stringProviderProvider) {
        this.stringProviderProvider = stringProviderProvider;
    }

    public static MembersInjector<SelectPaymentMethodDialogFragment> create(Provider<StringProvider> stringProviderProvider) {
        return new SelectPaymentMethodDialogFragment_MembersInjector(stringProviderProvider);
    }

    @Override
    public void injectMembers(SelectPaymentMethodDialogFragment instance) {
        injectInject(instance, stringProviderProvider.get());
    }

    /**
     * A null StringProvider is passed through as it is, because no check happens here.
     */
    public static void injectInject(SelectPaymentMethodDialogFragment instance, StringProvider stringProvider) {
        instance.inject(stringProvider);
    }
}
