package rogers.platform.feature.more.ui.featuremanager;

import dagger.MembersInjector;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.service.akamai.manager.config.ConfigManager;

/**
 * Each method assigns one field directly, so the fields must stay non-private. The three methods
 * are independent and can run in any order.
 */
public final class FeatureManagerFragment_MembersInjector implements MembersInjector<FeatureManagerFragment> {
  public static void injectPreferenceFacade(FeatureManagerFragment instance,
      PreferenceFacade preferenceFacade) {
    instance.preferenceFacade = preferenceFacade;
  }

  public static void injectConfigManager(FeatureManagerFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectTitleView(FeatureManagerFragment instance,
      BaseToolbarContract.View titleView) {
    instance.titleView = titleView;
  }
}
