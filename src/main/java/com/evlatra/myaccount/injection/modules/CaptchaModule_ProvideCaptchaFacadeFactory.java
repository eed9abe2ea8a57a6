/*
 * Produces a CaptchaFacade by resolving a KeyApi, a SessionFacade and a paths provider, then
 * passing them to CaptchaModule.provideCaptchaFacade. The three Providers stay unresolved until
 * get(), which goes through provideInstance. There each get() call runs left to right, so a
 * failure in the key API provider stops the later two from being resolved. A null result from the
 * module is turned into a NullPointerException by Preconditions.checkNotNull.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.CaptchaFacade;
import rogers.platform.service.akamai.AkamaiPathsProvider;
import rogers.platform.service.api.microservices.key.KeyApi;
import rogers.platform.service.data.SessionFacade;

public final class CaptchaModule_ProvideCaptchaFacadeFactory implements Factory<CaptchaFacade> {
  public final CaptchaModule module;

  public final Provider<KeyApi> keyApi;

  public final Provider<SessionFacade> sessionFacade;

  public final Provider<AkamaiPathsProvider> akamaiPathsProvider;

  /**
   * Stores references only; no dependency is created during construction.
   */
  public CaptchaModule_ProvideCaptchaFacadeFactory(CaptchaModule module, Provider<KeyApi> keyApi,
      Provider<SessionFacade> sessionFacade, Provider<AkamaiPathsProvider> akamaiPathsProvider) {
    this.module = module;
    this.keyApi = keyApi;
    this.sessionFacade = sessionFacade;
    this.akamaiPathsProvider = akamaiPathsProvider;
  }

  @Override
  public CaptchaFacade get() {
    return provideInstance(module, keyApi, sessionFacade, akamaiPathsProvider);
  }

  public static CaptchaModule_ProvideCaptchaFacadeFactory create(CaptchaModule module,
      Provider<KeyApi> keyApi, Provider<SessionFacade> sessionFacade,
      Provider<AkamaiPathsProvider> akamaiPathsProvider) {
    return new CaptchaModule_ProvideCaptchaFacadeFactory(module, keyApi, sessionFacade, akamaiPathsProvider);
  }

  public static CaptchaFacade provideInstance(CaptchaModule module, Provider<KeyApi> keyApi,
      Provider<SessionFacade> sessionFacade, Provider<AkamaiPathsProvider> akamaiPathsProvider) {
    return provideCaptchaFacade(module, keyApi.get(), sessionFacade.get(), akamaiPathsProvider.get());
  }

  public static CaptchaFacade provideCaptchaFacade(CaptchaModule instance, KeyApi keyApi,
      SessionFacade sessionFacade, AkamaiPathsProvider akamaiPathsProvider) {
    // The message states the rule being enforced: the module method is not marked as nullable.
    return Preconditions.checkNotNull(instance.provideCaptchaFacade(keyApi, sessionFacade, akamaiPathsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
