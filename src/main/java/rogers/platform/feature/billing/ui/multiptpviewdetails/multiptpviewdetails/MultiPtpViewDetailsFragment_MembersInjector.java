package rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails;

import dagger.MembersInjector;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class MultiPtpViewDetailsFragment_MembersInjector implements MembersInjector<MultiPtpViewDetailsFragment> {

    /**
     * Passes the adapter, presenter, string provider, language facade and event bus to the
     * fragment in a single inject call, in inject's parameter order.
     */
    public static void injectInject(MultiPtpViewDetailsFragment instance, ViewHolderAdapter adapter,
            MultiPtpViewDetailsContract$Presenter presenter, StringProvider stringProvider,
            LanguageFacade languageFacade, EventBusFacade eventBus) {
        instance.inject(adapter, presenter, stringProvider, languageFacade, eventBus);
    }

}
