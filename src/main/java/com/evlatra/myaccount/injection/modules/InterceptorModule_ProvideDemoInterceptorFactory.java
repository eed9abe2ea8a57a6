/*
 * Builds an OkHttp Interceptor through InterceptorModule.provideDemoInterceptor from sixteen
 * dependencies: eleven API matcher types, then the Application, a DemoModeFacade, a SessionFacade,
 * a LanguageFacade and finally a BankApiMatcher. The constructor and create only store the
 * providers. Each get() calls provideInstance, which resolves every provider in that fixed order
 * and passes the values to provideDemoInterceptor, where a null result throws. The same
 * sixteen-item list repeats in the constructor, get, create, provideInstance and
 * provideDemoInterceptor. Adding or removing a dependency therefore means editing every one of
 * them at the same position.
 */
package com.evlatra.myaccount.injection.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.utils.DemoModeFacade;
import rogers.platform.feature.w.api.WApiMatcher;
import rogers.platform.service.api.ApiMatcher;
import rogers.platform.service.api.addon.AddOnApiMatcher;
import rogers.platform.service.api.autopay.AutoPayApiMatcher;
import rogers.platform.service.api.esim.ESimApiMatcher;
import rogers.platform.service.api.microservices.MicroServiceApiMatcher;
import rogers.platform.service.api.microservices.bank.BankApiMatcher;
import rogers.platform.service.api.ordertracking.OrderTrackingApiMatcher;
import rogers.platform.service.api.plan.PlanApiMatcher;
import rogers.platform.service.api.ppc.PpcApiMatcher;
import rogers.platform.service.api.sso.SSoApiMatcher;
import rogers.platform.service.api.support.supportsearch.SupportApiMatcher;
import rogers.platform.service.data.SessionFacade;

/**
 * Implements Factory<Interceptor>, so the class can be used anywhere a javax.inject.Provider of
 * Interceptor is expected.
 */
public final class InterceptorModule_ProvideDemoInterceptorFactory implements Factory<Interceptor> {
  /**
   * The module instance whose provideDemoInterceptor method does the actual construction. It is
   * not called until get().
   */
  public final InterceptorModule module;

  /**
   * The eleven matcher providers from here through orderTrackingApiMatcherProvider keep the order
   * the module method expects. bankApiMatcherProvider is the twelfth matcher but sits last, after
   * languageFacadeProvider.
   */
  public final Provider<ApiMatcher> apiMatcherProvider;

  public final Provider<WApiMatcher> wApiMatcherProvider;

  public final Provider<PlanApiMatcher> planApiMatcherProvider;

  public final Provider<PpcApiMatcher> ppcApiMatcherProvider;

  public final Provider<MicroServiceApiMatcher> microServiceApiMatcherProvider;

  public final Provider<AutoPayApiMatcher> autoPayApiMatcherProvider;

  public final Provider<AddOnApiMatcher> addOnApiMatcherProvider;

  public final Provider<SupportApiMatcher> supportApiMatcherProvider;

  public final Provider<ESimApiMatcher> eSimApiMatcherProvider;

  public final Provider<SSoApiMatcher> ssoApiMatcherProvider;

  public final Provider<OrderTrackingApiMatcher> orderTrackingApiMatcherProvider;

  /**
   * The Application, demo mode, session and language providers come between the eleven matchers
   * and the bank matcher in every argument list.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<DemoModeFacade> demoModeFacadeProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  /**
   * Declared last. Keep it last when editing, because every argument list in this class puts it
   * after languageFacadeProvider.
   */
  public final Provider<BankApiMatcher> bankApiMatcherProvider;

  /**
   * Stores the providers without calling any of them, so building the factory resolves nothing and
   * cannot fail on a dependency.
   */
  public InterceptorModule_ProvideDemoInterceptorFactory(InterceptorModule module,
      Provider<ApiMatcher> apiMatcherProvider, Provider<WApiMatcher> wApiMatcherProvider,
      Provider<PlanApiMatcher> planApiMatcherProvider,
      Provider<PpcApiMatcher> ppcApiMatcherProvider,
      Provider<MicroServiceApiMatcher> microServiceApiMatcherProvider,
      Provider<AutoPayApiMatcher> autoPayApiMatcherProvider,
      Provider<AddOnApiMatcher> addOnApiMatcherProvider,
      Provider<SupportApiMatcher> supportApiMatcherProvider,
      Provider<ESimApiMatcher> eSimApiMatcherProvider, Provider<SSoApiMatcher> ssoApiMatcherProvider,
      Provider<OrderTrackingApiMatcher> orderTrackingApiMatcherProvider,
      Provider<Application> applicationProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<BankApiMatcher> bankApiMatcherProvider) {
    // Only assigns fields, so each provider is first used in get().
    this.module = module;
    this.apiMatcherProvider = apiMatcherProvider;
    this.wApiMatcherProvider = wApiMatcherProvider;
    this.planApiMatcherProvider = planApiMatcherProvider;
    this.ppcApiMatcherProvider = ppcApiMatcherProvider;
    this.microServiceApiMatcherProvider = microServiceApiMatcherProvider;
    this.autoPayApiMatcherProvider = autoPayApiMatcherProvider;
    this.addOnApiMatcherProvider = addOnApiMatcherProvider;
    this.supportApiMatcherProvider = supportApiMatcherProvider;
    this.eSimApiMatcherProvider = eSimApiMatcherProvider;
    this.ssoApiMatcherProvider = ssoApiMatcherProvider;
    this.orderTrackingApiMatcherProvider = orderTrackingApiMatcherProvider;
    this.applicationProvider = applicationProvider;
    this.demoModeFacadeProvider = demoModeFacadeProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.bankApiMatcherProvider = bankApiMatcherProvider;
  }

  /**
   * Delegates to provideInstance with the stored fields. This class caches no result, so each call
   * builds through the module again.
   */
  @Override
  public Interceptor get() {
    return provideInstance(module, apiMatcherProvider, wApiMatcherProvider, planApiMatcherProvider, ppcApiMatcherProvider, microServiceApiMatcherProvider, autoPayApiMatcherProvider, addOnApiMatcherProvider, supportApiMatcherProvider, eSimApiMatcherProvider, ssoApiMatcherProvider, orderTrackingApiMatcherProvider, applicationProvider, demoModeFacadeProvider, sessionFacadeProvider, languageFacadeProvider, bankApiMatcherProvider);
  }

  /**
   * Static equivalent of the constructor, with the identical sixteen-provider parameter list in
   * the same order.
   */
  public static InterceptorModule_ProvideDemoInterceptorFactory create(InterceptorModule module,
      Provider<ApiMatcher> apiMatcherProvider, Provider<WApiMatcher> wApiMatcherProvider,
      Provider<PlanApiMatcher> planApiMatcherProvider,
      Provider<PpcApiMatcher> ppcApiMatcherProvider,
      Provider<MicroServiceApiMatcher> microServiceApiMatcherProvider,
      Provider<AutoPayApiMatcher> autoPayApiMatcherProvider,
      Provider<AddOnApiMatcher> addOnApiMatcherProvider,
      Provider<SupportApiMatcher> supportApiMatcherProvider,
      Provider<ESimApiMatcher> eSimApiMatcherProvider, Provider<SSoApiMatcher> ssoApiMatcherProvider,
      Provider<OrderTrackingApiMatcher> orderTrackingApiMatcherProvider,
      Provider<Application> applicationProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<BankApiMatcher> bankApiMatcherProvider) {
    return new InterceptorModule_ProvideDemoInterceptorFactory(module, apiMatcherProvider, wApiMatcherProvider, planApiMatcherProvider, ppcApiMatcherProvider, microServiceApiMatcherProvider, autoPayApiMatcherProvider, addOnApiMatcherProvider, supportApiMatcherProvider, eSimApiMatcherProvider, ssoApiMatcherProvider, orderTrackingApiMatcherProvider, applicationProvider, demoModeFacadeProvider, sessionFacadeProvider, languageFacadeProvider, bankApiMatcherProvider);
  }

  /**
   * Static, so it can run without an instance of this factory. The providers are passed in rather
   * than read from fields.
   */
  public static Interceptor provideInstance(InterceptorModule module,
      Provider<ApiMatcher> apiMatcherProvider, Provider<WApiMatcher> wApiMatcherProvider,
      Provider<PlanApiMatcher> planApiMatcherProvider,
      Provider<PpcApiMatcher> ppcApiMatcherProvider,
      Provider<MicroServiceApiMatcher> microServiceApiMatcherProvider,
      Provider<AutoPayApiMatcher> autoPayApiMatcherProvider,
      Provider<AddOnApiMatcher> addOnApiMatcherProvider,
      Provider<SupportApiMatcher> supportApiMatcherProvider,
      Provider<ESimApiMatcher> eSimApiMatcherProvider, Provider<SSoApiMatcher> ssoApiMatcherProvider,
      Provider<OrderTrackingApiMatcher> orderTrackingApiMatcherProvider,
      Provider<Application> applicationProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<BankApiMatcher> bankApiMatcherProvider) {
    // Calls get() on all sixteen providers left to right, even for values the module might ignore.
    // For example, applicationProvider.get() runs twelfth, after all eleven matchers, and
    // bankApiMatcherProvider.get() runs sixteenth. If one provider throws, the later providers are
    // not resolved and the module method is never reached.
    return provideDemoInterceptor(module, apiMatcherProvider.get(), wApiMatcherProvider.get(), planApiMatcherProvider.get(), ppcApiMatcherProvider.get(), microServiceApiMatcherProvider.get(), autoPayApiMatcherProvider.get(), addOnApiMatcherProvider.get(), supportApiMatcherProvider.get(), eSimApiMatcherProvider.get(), ssoApiMatcherProvider.get(), orderTrackingApiMatcherProvider.get(), applicationProvider.get(), demoModeFacadeProvider.get(), sessionFacadeProvider.get(), languageFacadeProvider.get(), bankApiMatcherProvider.get());
  }

  /**
   * Takes already resolved values, so it can be called directly without any providers.
   */
  public static Interceptor provideDemoInterceptor(InterceptorModule instance,
      ApiMatcher apiMatcher, WApiMatcher wApiMatcher, PlanApiMatcher planApiMatcher,
      PpcApiMatcher ppcApiMatcher, MicroServiceApiMatcher microServiceApiMatcher,
      AutoPayApiMatcher autoPayApiMatcher, AddOnApiMatcher addOnApiMatcher,
      SupportApiMatcher supportApiMatcher, ESimApiMatcher eSimApiMatcher,
      SSoApiMatcher ssoApiMatcher, OrderTrackingApiMatcher orderTrackingApiMatcher,
      Application application, DemoModeFacade demoModeFacade, SessionFacade sessionFacade,
      LanguageFacade languageFacade, BankApiMatcher bankApiMatcher) {
    // The module result passes through checkNotNull, which throws NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.provideDemoInterceptor(apiMatcher, wApiMatcher, planApiMatcher, ppcApiMatcher, microServiceApiMatcher, autoPayApiMatcher, addOnApiMatcher, supportApiMatcher, eSimApiMatcher, ssoApiMatcher, orderTrackingApiMatcher, application, demoModeFacade, sessionFacade, languageFacade, bankApiMatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
