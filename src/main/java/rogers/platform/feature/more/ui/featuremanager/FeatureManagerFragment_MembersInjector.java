/*
 * Fills in a FeatureManagerFragment. injectMembers fetches a preference facade, a config manager
 * and a toolbar title view from their providers. It assigns them to the fragment in that order,
 * each through its own static helper. The helpers write the fields directly, so none of the three
 * fields can be private.
 */
package rogers.platform.feature.more.ui.featuremanager;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class FeatureManagerFragment_MembersInjector implements MembersInjector<FeatureManagerFragment> {
  private final Provider<PreferenceFacade> preferenceFacadeProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<BaseToolbarContract.View> titleViewProvider;

  public FeatureManagerFragment_MembersInjector(Provider<PreferenceFacade> preferenceFacadeProvider, Provider<ConfigManager> configManagerProvider, Provider<BaseToolbarContract.View> titleViewProvider) {
    this.preferenceFacadeProvider = preferenceFacadeProvider;
    this.configManagerProvider = configManagerProvider;
    this.titleViewProvider = titleViewProvider;
  }

  public static MembersInjector<FeatureManagerFragment> create(Provider<PreferenceFacade> preferenceFacadeProvider, Provider<ConfigManager> configManagerProvider, Provider<BaseToolbarContract.View> titleViewProvider) {
    return new FeatureManagerFragment_MembersInjector(preferenceFacadeProvider, configManagerProvider, titleViewProvider);
  }

  /**
   * Each provider is read once per call. Injecting the same fragment again replaces all three
   * fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(FeatureManagerFragment instance) {
    injectPreferenceFacade(instance, preferenceFacadeProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectTitleView(instance, titleViewProvider.get());
  }

  public static void injectPreferenceFacade(FeatureManagerFragment instance,
      PreferenceFacade preferenceFacade) {
    instance.preferenceFacade = preferenceFacade;
  }

  public static void injectConfigManager(FeatureManagerFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  /**
   * Stores a BaseToolbarContract.View under titleView. MorePresenter_Factory requests the same
   * type through its toolbarViewProvider.
   */
  public static void injectTitleView(FeatureManagerFragment instance,
      BaseToolbarContract.View titleView) {
    instance.titleView = titleView;
  }
}
