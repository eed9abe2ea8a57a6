/*
 * Supplies an AppRatingFacade from the module's provideAppRatingFacade, which needs a
 * ConfigManager, a preferences facade and one more facade, each taken from its own Provider. get()
 * passes the module and the three Providers to provideInstance, which resolves them in order and
 * hands the values to proxyProvideAppRatingFacade. That last step rejects a null result. Nothing
 * is cached, so every get() repeats the whole chain.
 */
package com.evlatra.myaccount.injection.modules.common;

import com.evlatra.myaccount.common.FidoPreferencesFacade;
import com.prilano.platform.qualtrics.QualtricsFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.rating.AppRatingFacade;

public final class CommonModule_ProvideAppRatingFacadeFactory implements Factory<AppRatingFacade> {
  public final CommonModule module;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<FidoPreferencesFacade> preferencesFacadeProvider;

  public final Provider<QualtricsFacade> qualtricsFacadeProvider;

  /**
   * Fields are set in parameter order and not validated, so a null Provider fails only on its
   * first get().
   */
  public CommonModule_ProvideAppRatingFacadeFactory(CommonModule module,
      Provider<ConfigManager> configManagerProvider,
      Provider<FidoPreferencesFacade> preferencesFacadeProvider,
      Provider<QualtricsFacade> qualtricsFacadeProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
    this.qualtricsFacadeProvider = qualtricsFacadeProvider;
  }

  @Override
  public AppRatingFacade get() {
    return provideInstance(module, configManagerProvider, preferencesFacadeProvider, qualtricsFacadeProvider);
  }

  public static CommonModule_ProvideAppRatingFacadeFactory create(CommonModule module,
      Provider<ConfigManager> configManagerProvider,
      Provider<FidoPreferencesFacade> preferencesFacadeProvider,
      Provider<QualtricsFacade> qualtricsFacadeProvider) {
    return new CommonModule_ProvideAppRatingFacadeFactory(module, configManagerProvider, preferencesFacadeProvider, qualtricsFacadeProvider);
  }

  public static AppRatingFacade provideInstance(CommonModule module,
      Provider<ConfigManager> configManagerProvider,
      Provider<FidoPreferencesFacade> preferencesFacadeProvider,
      Provider<QualtricsFacade> qualtricsFacadeProvider) {
    // Resolution order is the config manager, then the preferences facade, then the last facade,
    // following Java's left-to-right argument evaluation; an exception from any of them stops the
    // rest.
    return proxyProvideAppRatingFacade(module, configManagerProvider.get(), preferencesFacadeProvider.get(), qualtricsFacadeProvider.get());
  }

  public static AppRatingFacade proxyProvideAppRatingFacade(CommonModule instance,
      ConfigManager configManager, FidoPreferencesFacade preferencesFacade,
      QualtricsFacade qualtricsFacade) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAppRatingFacade(configManager, preferencesFacade, qualtricsFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
