package rogers.platform.feature.billing.ui.dialog;

import dagger.MembersInjector;

import rogers.platform.common.resources.StringProvider;

public final class BillingSortByDialogFragment_MembersInjector implements MembersInjector<BillingSortByDialogFragment> {
    /**
     * The StringProvider reaches the fragment through its own inject method. No field is set
     * directly.
     */
    public static void injectInject(BillingSortByDialogFragment instance, StringProvider stringProvider) {
        instance.inject(stringProvider);
    }
}
