/*
 * Builds an OkHttp Interceptor through InterceptorModule.provideAuthTokenInterceptor from a
 * SessionFacade, an EasStoreFacade, EasEndPoints and an AppInfoModel. The four providers are
 * stored at construction and resolved in that order by provideInstance on every get(). The values
 * pass on to provideAuthTokenInterceptor, which throws if the module returns null. No instance is
 * kept, so each get() yields whatever the module method returns on that call.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import rogers.platform.common.crypto.EasStoreFacade;
import rogers.platform.service.api.eas.EasEndPoints;
import rogers.platform.service.common.AppInfoModel;
import rogers.platform.service.data.SessionFacade;

public final class InterceptorModule_ProvideAuthTokenInterceptorFactory implements Factory<Interceptor> {
  public final InterceptorModule module;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<EasStoreFacade> easStoreFacadeProvider;

  public final Provider<EasEndPoints> easEndPointsProvider;

  /**
   * Yields the same AppInfoModel type that InterceptorModule_ProvideAppInfoFactory produces.
   */
  public final Provider<AppInfoModel> appInfoModelProvider;

  public InterceptorModule_ProvideAuthTokenInterceptorFactory(InterceptorModule module,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<EasStoreFacade> easStoreFacadeProvider,
      Provider<EasEndPoints> easEndPointsProvider, Provider<AppInfoModel> appInfoModelProvider) {
    this.module = module;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.easStoreFacadeProvider = easStoreFacadeProvider;
    this.easEndPointsProvider = easEndPointsProvider;
    this.appInfoModelProvider = appInfoModelProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, sessionFacadeProvider, easStoreFacadeProvider, easEndPointsProvider, appInfoModelProvider);
  }

  /**
   * Static counterpart of the constructor. The argument order here must match the constructor,
   * provideInstance and the module method, since each one forwards its arguments by position.
   */
  public static InterceptorModule_ProvideAuthTokenInterceptorFactory create(
      InterceptorModule module, Provider<SessionFacade> sessionFacadeProvider,
      Provider<EasStoreFacade> easStoreFacadeProvider,
      Provider<EasEndPoints> easEndPointsProvider, Provider<AppInfoModel> appInfoModelProvider) {
    return new InterceptorModule_ProvideAuthTokenInterceptorFactory(module, sessionFacadeProvider, easStoreFacadeProvider, easEndPointsProvider, appInfoModelProvider);
  }

  public static Interceptor provideInstance(InterceptorModule module,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<EasStoreFacade> easStoreFacadeProvider,
      Provider<EasEndPoints> easEndPointsProvider, Provider<AppInfoModel> appInfoModelProvider) {
    // Every provider's get() runs here, so a provider that throws stops the call before the module
    // method is reached.
    return provideAuthTokenInterceptor(module, sessionFacadeProvider.get(), easStoreFacadeProvider.get(), easEndPointsProvider.get(), appInfoModelProvider.get());
  }

  public static Interceptor provideAuthTokenInterceptor(InterceptorModule instance,
      SessionFacade sessionFacade, EasStoreFacade easStoreFacade, EasEndPoints easEndPoints,
      AppInfoModel appInfoModel) {
    // checkNotNull throws NullPointerException with this message on a null interceptor, so a null
    // is never returned from this factory.
    return Preconditions.checkNotNull(instance.provideAuthTokenInterceptor(sessionFacade, easStoreFacade, easEndPoints, appInfoModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
