/*
 * Fills a ManageDataFragment's dependencies by calling its inject method with four values. These
 * are a presenter, a view-holder adapter, a lazily resolved Fragment and an event bus, each drawn
 * from a provider stored at construction.
 */
package rogers.platform.feature.topup.ui.manage.manage;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ManageDataFragment_MembersInjector implements MembersInjector<ManageDataFragment> {
  @Override
  public void injectMembers(ManageDataFragment instance) {
    // Each injection resolves fresh values from the providers. DoubleCheck.lazy wraps the Fragment
    // provider, so the Fragment is looked up on the first get() of the Lazy, and only once, rather
    // than during injection.
    injectInject(instance, presenterProvider.get(), viewHolderAdapterProvider.get(), DoubleCheck.lazy(selfProvider), eventBusProvider.get());
  }

  private final Provider<ManageDataContract.Presenter> presenterProvider;

  private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;

  private final Provider<Fragment> selfProvider;

  private final Provider<EventBusFacade> eventBusProvider;

  public ManageDataFragment_MembersInjector(final Provider<ManageDataContract.Presenter> presenterProvider,
      final Provider<ViewHolderAdapter> viewHolderAdapterProvider, final Provider<Fragment> selfProvider,
      final Provider<EventBusFacade> eventBusProvider) {
    this.presenterProvider = presenterProvider;
    this.viewHolderAdapterProvider = viewHolderAdapterProvider;
    this.selfProvider = selfProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * This static entry point lets callers that already hold the four values inject without an
   * instance of this class.
   */
  public static void injectInject(final ManageDataFragment instance,
      final ManageDataContract.Presenter presenter, final ViewHolderAdapter viewHolderAdapter,
      final Lazy<Fragment> self, final EventBusFacade eventBusFacade) {
    instance.inject(presenter, viewHolderAdapter, self, eventBusFacade);
  }
}
