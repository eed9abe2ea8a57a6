package rogers.platform.feature.usage.ui.accessories.details;

import dagger.MembersInjector;

import rogers.platform.view.adapter.ViewHolderAdapter;

import unnamed.ScreenPresenter;

public final class AccessoriesDetailsFragment_MembersInjector implements MembersInjector<AccessoriesDetailsFragment> {
    /**
     * Hands both dependencies to the fragment's inject method in one call, the adapter first and
     * then the presenter.
     */
    public static void injectInject(AccessoriesDetailsFragment accessoriesDetailsFragment, ViewHolderAdapter viewHolderAdapter, ScreenPresenter screenPresenter) {
        accessoriesDetailsFragment.inject(viewHolderAdapter, screenPresenter);
    }
}
