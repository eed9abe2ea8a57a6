/*
 * Supplies a SelectPtpPaymentMethodDialogFragment with a StringProvider through the fragment's
 * inject method. create builds an injector around a provider. Each injectMembers call reads that
 * provider once and forwards the value through the static injectInject, which can also be called
 * directly.
 */
package rogers.platform.feature.billing.ui.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.common.resources.StringProvider;

public final class SelectPtpPaymentMethodDialogFragment_MembersInjector implements MembersInjector<SelectPtpPaymentMethodDialogFragment> {
    private final Provider<StringProvider> stringProviderProvider;
    public SelectPtpPaymentMethodDialogFragment_MembersInjector(Provider<StringProvider> stringProviderProvider) {
        this.stringProviderProvider = stringProviderProvider;
    }

    public static MembersInjector<SelectPtpPaymentMethodDialogFragment> create(Provider<StringProvider> stringProviderProvider) {
        return new SelectPtpPaymentMethodDialogFragment_MembersInjector(stringProviderProvider);
    }

    @Override
    public void injectMembers(SelectPtpPaymentMethodDialogFragment instance) {
        // The provider is consulted on each call rather than once at construction.
        injectInject(instance, stringProviderProvider.get());
    }

    public static void injectInject(SelectPtpPaymentMethodDialogFragment instance, StringProvider stringProvider) {
        instance.inject(stringProvider);
    }
}
