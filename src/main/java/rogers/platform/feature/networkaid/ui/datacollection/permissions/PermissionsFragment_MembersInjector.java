package rogers.platform.feature.networkaid.ui.datacollection.permissions;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * Hands the fragment its adapter, presenter and event bus through one inject call instead of field
 * by field.
 */
public final class PermissionsFragment_MembersInjector implements MembersInjector<PermissionsFragment> {

    /**
     * Argument order must follow the parameters of PermissionsFragment.inject.
     */
    public static void injectInject(final PermissionsFragment instance,
            final ViewHolderAdapter adapter, final PermissionsContract$Presenter presenter, final EventBusFacade eventBusFacade) {
        instance.inject(adapter, presenter, eventBusFacade);
    }
}
