/*
 * Injects dependencies into a UsageOverviewFragment: the interface method injectMembers does
 * nothing, so callers must use the two static methods, one passing seven dependencies to the
 * fragment's inject method and one setting its brazeFacade field directly.
 */
package rogers.platform.feature.usage.ui.overview.overview;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.usage.ui.overview.overview.providers.UsageDetailsItemDecorationProvider;
import rogers.platform.sdk.braze.BrazeFacade;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class UsageOverviewFragment_MembersInjector implements MembersInjector<UsageOverviewFragment> {
  @Override
  public void injectMembers(UsageOverviewFragment instance) {
    // Injection is done through the static inject methods.
  }

  public static void injectInject(UsageOverviewFragment instance,
      UsageOverviewContract.Presenter presenter, ViewHolderAdapter viewHolderAdapter,
      UsageDetailsItemDecorationProvider usageDetailsItemDecorationProvider,
      EventBusFacade eventBus, UsageOverviewContract.PresenterDelegate presenterDelegate,
      ConfigManager configManager, ConfigEasFacade configEas) {
    // Arguments are forwarded in the order they arrive, so the fragment's inject signature and
    // this call must change together.
    instance.inject(presenter, viewHolderAdapter, usageDetailsItemDecorationProvider, eventBus, presenterDelegate, configManager, configEas);
  }

  public static void injectBrazeFacade(UsageOverviewFragment instance, BrazeFacade brazeFacade) {
    // Assigned without a null check; whatever the caller passes, including null, is stored as is.
    instance.brazeFacade = brazeFacade;
  }
}
