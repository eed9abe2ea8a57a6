/*
 * Injects an AccessoriesDetailsFragment by fetching a ViewHolderAdapter and a ScreenPresenter from
 * two providers and passing both to the fragment's inject method. The constructor and create only
 * store the providers, and nothing is fetched until injectMembers runs, so each injection asks
 * both providers again.
 */
package rogers.platform.feature.usage.ui.accessories.details;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.view.adapter.ViewHolderAdapter;

import unnamed.ScreenPresenter;

public final class AccessoriesDetailsFragment_MembersInjector implements MembersInjector<AccessoriesDetailsFragment> {
  private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;
  private final Provider<ScreenPresenter> screenPresenterProvider;

  public AccessoriesDetailsFragment_MembersInjector(Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<ScreenPresenter> screenPresenterProvider) {
    this.viewHolderAdapterProvider = viewHolderAdapterProvider;
    this.screenPresenterProvider = screenPresenterProvider;
  }

  public static MembersInjector<AccessoriesDetailsFragment> create(Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<ScreenPresenter> screenPresenterProvider) {
    return new AccessoriesDetailsFragment_MembersInjector(viewHolderAdapterProvider, screenPresenterProvider);
  }

  @Override
  public void injectMembers(AccessoriesDetailsFragment instance) {
    // The adapter provider is resolved before the presenter provider, which matches the argument
    // order of injectInject.
    injectInject(instance, viewHolderAdapterProvider.get(), screenPresenterProvider.get());
  }

    /**
     * This is static so that values already in hand can be passed without providers.
     */
    public static void injectInject(AccessoriesDetailsFragment accessoriesDetailsFragment, ViewHolderAdapter viewHolderAdapter, ScreenPresenter screenPresenter) {
        accessoriesDetailsFragment.inject(viewHolderAdapter, screenPresenter);
    }
}
