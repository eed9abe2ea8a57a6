/*
 * Dagger factory for the billing DownloadFacade. The constructor stores the module and four
 * providers: the app session, the file facade, the bill API and the session facade. get passes
 * through provideInstance, which pulls one value from each provider and hands all four to the
 * module's provideDownloadFacade. Nothing is cached, so every get repeats all four lookups and
 * builds through the module again. The static create and provideDownloadFacade methods let
 * generated component code build the factory or call the module directly without holding
 * providers.
 */
package rogers.platform.feature.billing.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.FileFacade;
import rogers.platform.feature.billing.common.DownloadFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.v2.britebill.BritebillApi;
import rogers.platform.service.data.SessionFacade;

public final class FeatureModule_ProvideDownloadFacadeFactory implements Factory<DownloadFacade> {
  public final FeatureModule module;

  public final Provider<AppSession> sessionProvider;

  public final Provider<FileFacade> fileFacadeProvider;

  public final Provider<BritebillApi> britebillApiProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public FeatureModule_ProvideDownloadFacadeFactory(FeatureModule module,
      Provider<AppSession> sessionProvider, Provider<FileFacade> fileFacadeProvider,
      Provider<BritebillApi> britebillApiProvider, Provider<SessionFacade> sessionFacadeProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.fileFacadeProvider = fileFacadeProvider;
    this.britebillApiProvider = britebillApiProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
  }

  @Override
  public DownloadFacade get() {
    // Passes the stored providers, not their values, so the lookups happen inside provideInstance.
    return provideInstance(module, sessionProvider, fileFacadeProvider, britebillApiProvider, sessionFacadeProvider);
  }

  public static FeatureModule_ProvideDownloadFacadeFactory create(FeatureModule module,
      Provider<AppSession> sessionProvider, Provider<FileFacade> fileFacadeProvider,
      Provider<BritebillApi> britebillApiProvider, Provider<SessionFacade> sessionFacadeProvider) {
    return new FeatureModule_ProvideDownloadFacadeFactory(module, sessionProvider, fileFacadeProvider, britebillApiProvider, sessionFacadeProvider);
  }

  public static DownloadFacade provideInstance(FeatureModule module,
      Provider<AppSession> sessionProvider, Provider<FileFacade> fileFacadeProvider,
      Provider<BritebillApi> britebillApiProvider, Provider<SessionFacade> sessionFacadeProvider) {
    // The providers are read left to right: session, file facade, bill API, then session facade.
    // Any of them may do its own work or throw before the module is called.
    return provideDownloadFacade(module, sessionProvider.get(), fileFacadeProvider.get(), britebillApiProvider.get(), sessionFacadeProvider.get());
  }

  public static DownloadFacade provideDownloadFacade(FeatureModule instance,
      AppSession session, FileFacade fileFacade, BritebillApi britebillApi,
      SessionFacade sessionFacade) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.provideDownloadFacade(session, fileFacade, britebillApi, sessionFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
