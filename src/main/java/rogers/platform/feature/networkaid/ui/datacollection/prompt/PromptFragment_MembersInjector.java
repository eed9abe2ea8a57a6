package rogers.platform.feature.networkaid.ui.datacollection.prompt;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PromptFragment_MembersInjector implements MembersInjector<PromptFragment> {

    /**
     * Passes adapter, presenter and event bus in one call. The order must follow
     * PromptFragment.inject.
     */
    public static void injectInject(final PromptFragment instance,
            final ViewHolderAdapter adapter, final PromptContract$Presenter presenter, final EventBusFacade eventBusFacade) {
        instance.inject(adapter, presenter, eventBusFacade);
    }
}
