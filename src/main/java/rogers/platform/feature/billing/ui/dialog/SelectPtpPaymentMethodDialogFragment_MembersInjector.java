package rogers.platform.feature.billing.ui.dialog;

import dagger.MembersInjector;

import rogers.platform.common.resources.StringProvider;

public final class SelectPtpPaymentMethodDialogFragment_MembersInjector implements MembersInjector<SelectPtpPaymentMethodDialogFragment> {
    /**
     * The StringProvider is passed to the fragment's inject method. It is never assigned to a
     * field here.
     */
    public static void injectInject(SelectPtpPaymentMethodDialogFragment instance, StringProvider stringProvider) {
        instance.inject(stringProvider);
    }
}
