/*
 * Builds SplashInteractor objects for Dagger from thirty-two providers of session, string,
 * endpoint, manager, facade and content-data dependencies. The constructor and create only store
 * the providers, so nothing is resolved until get() or the static provideInstance runs. Each of
 * those calls asks every provider for a value in declared order. It then passes the results by
 * position to a newly constructed SplashInteractor. Two calls therefore give two separate
 * interactors, even when the providers hand back shared dependencies.
 */
package com.garletra.genesis.ui.splash.splash;

import dagger.internal.Factory;

/**
 * Implements Dagger's Factory, which extends javax.inject.Provider, so this class can be handed
 * wherever a Provider<SplashInteractor> is expected. Its only state is the providers it was built
 * with.
 */
public final class SplashInteractor_Factory implements Factory<SplashInteractor> {
  /**
   * The thirty-two provider fields are final and assigned once in the constructor. The constructor
   * parameters, the assignments, the arguments in get() and the parameters of provideInstance all
   * follow this same order, which makes the four long lists easy to check against each other.
   */
  public final javax.inject.Provider<rogers.platform.service.AppSession> appSessionProvider;

  /**
   * StringProvider is also requested by the presenter and router factories. Whether they all
   * receive one shared object depends on how the supplied providers are scoped, which this class
   * neither controls nor checks.
   */
  public final javax.inject.Provider<rogers.platform.common.resources.StringProvider> stringProvider;

  public final javax.inject.Provider<rogers.platform.service.data.SessionFacade> sessionFacadeProvider;

  /**
   * The v1 to v4 ApiEndpoints types share a simple name but live in separate packages, hence the
   * fully qualified names throughout. Because they are distinct types, putting one in another's
   * slot fails to compile rather than quietly wiring the wrong endpoints.
   */
  public final javax.inject.Provider<rogers.platform.service.api.v1.ApiEndpoints> apiEndpointsProvider;

  public final javax.inject.Provider<rogers.platform.service.api.v2.ApiEndpoints> apiV2EndpointsProvider;

  public final javax.inject.Provider<rogers.platform.service.api.v3.ApiEndpoints> apiV3EndpointsProvider;

  public final javax.inject.Provider<rogers.platform.service.api.v4.ApiEndpoints> apiV4EndpointsProvider;

  public final javax.inject.Provider<rogers.platform.service.api.eas.EasEndPoints> easEndpointsProvider;

  public final javax.inject.Provider<rogers.platform.feature.w.api.WApiEndpoints> wApiEndpointsProvider;

  public final javax.inject.Provider<rogers.platform.service.api.plan.PlanApiEndpoints> planApiEndpointsProvider;

  public final javax.inject.Provider<rogers.platform.service.api.ppc.PpcApiEndpoints> ppcApiEndpointsProvider;

  public final javax.inject.Provider<rogers.platform.service.api.v1.maintenance.MaintenanceApi> maintenanceApiProvider;

  public final javax.inject.Provider<rogers.platform.service.api.microservices.auth.CtnAuthApi> ctnAuthApiProvider;

  public final javax.inject.Provider<rogers.platform.service.api.v1.acountdetails.AccountApi> accountApiProvider;

  public final javax.inject.Provider<rogers.platform.service.api.sso.SsoApiEndpoints> ssoApiEndpointsProvider;

  /**
   * ConfigManager is requested by the presenter factory as well. As with StringProvider, sharing
   * between the interactor and the presenter is decided by the providers passed in, not here.
   */
  public final javax.inject.Provider<rogers.platform.service.akamai.manager.config.ConfigManager> configManagerProvider;

  public final javax.inject.Provider<rogers.platform.service.akamai.manager.features.FeaturesManager> featuresManagerProvider;

  public final javax.inject.Provider<rogers.platform.service.akamai.manager.localization.LocalizationManager> localizationManagerProvider;

  public final javax.inject.Provider<rogers.platform.service.akamai.AkamaiPathsProvider> akamaiPathsProvider;

  public final javax.inject.Provider<rogers.platform.service.api.microservices.key.KeyApi> keyApiProvider;

  public final javax.inject.Provider<rogers.platform.service.api.microservices.MicroServiceApiEndpoint> microServiceApiEndpointProvider;

  public final javax.inject.Provider<rogers.platform.service.api.support.supportsearch.SupportApiEndpoints> supportApiEndpointsProvider;

  public final javax.inject.Provider<rogers.platform.sdk.omniture.OmnitureFacade> omnitureFacadeProvider;

  /**
   * AccessoriesFacade is the only dependency here whose type comes from outside the
   * rogers.platform package root, so a change to that module's API affects this factory separately
   * from the others.
   */
  public final javax.inject.Provider<com.prilano.platform.nonsim.AccessoriesFacade> accessoriesFacadeProvider;

  public final javax.inject.Provider<rogers.platform.service.api.subscription.SubscriptionApiEndpoints> subscriptionApiEndpointsProvider;

  public final javax.inject.Provider<rogers.platform.service.api.autopay.AutoPayApiEndpoints> autoPayApiEndpointsProvider;

  public final javax.inject.Provider<rogers.platform.service.api.addon.AddOnApiEndpoints> addOnApiEndpointsProvider;

  public final javax.inject.Provider<rogers.platform.service.api.esim.ESimApiEndpoints> eSimApiEndpointsProvider;

  public final javax.inject.Provider<rogers.platform.service.api.ordertracking.OrderTrackingApiEndpoints> orderTrackingApiEndpointsProvider;

  public final javax.inject.Provider<rogers.platform.service.contentful.ContentfulDataManager> contentfulDataManagerProvider;

  public final javax.inject.Provider<rogers.platform.service.api.bpo.BpoOffersApiEndpoints> bpoOffersApiEndpointsProvider;

  public final javax.inject.Provider<rogers.platform.service.api.fiveghi.FiveGHIApiEndpoints> fiveGHIApiEndpointsProvider;

  /**
   * Stores the providers and resolves none of them, so building the factory cannot fail because a
   * dependency is unavailable. A null provider is accepted here and only surfaces as a
   * NullPointerException when provideInstance dereferences it.
   */
  public SplashInteractor_Factory(
      javax.inject.Provider<rogers.platform.service.AppSession> appSessionProvider,
      javax.inject.Provider<rogers.platform.common.resources.StringProvider> stringProvider,
      javax.inject.Provider<rogers.platform.service.data.SessionFacade> sessionFacadeProvider,
      javax.inject.Provider<rogers.platform.service.api.v1.ApiEndpoints> apiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.v2.ApiEndpoints> apiV2EndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.v3.ApiEndpoints> apiV3EndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.v4.ApiEndpoints> apiV4EndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.eas.EasEndPoints> easEndpointsProvider,
      javax.inject.Provider<rogers.platform.feature.w.api.WApiEndpoints> wApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.plan.PlanApiEndpoints> planApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.ppc.PpcApiEndpoints> ppcApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.v1.maintenance.MaintenanceApi> maintenanceApiProvider,
      javax.inject.Provider<rogers.platform.service.api.microservices.auth.CtnAuthApi> ctnAuthApiProvider,
      javax.inject.Provider<rogers.platform.service.api.v1.acountdetails.AccountApi> accountApiProvider,
      javax.inject.Provider<rogers.platform.service.api.sso.SsoApiEndpoints> ssoApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.akamai.manager.config.ConfigManager> configManagerProvider,
      javax.inject.Provider<rogers.platform.service.akamai.manager.features.FeaturesManager> featuresManagerProvider,
      javax.inject.Provider<rogers.platform.service.akamai.manager.localization.LocalizationManager> localizationManagerProvider,
      javax.inject.Provider<rogers.platform.service.akamai.AkamaiPathsProvider> akamaiPathsProvider,
      javax.inject.Provider<rogers.platform.service.api.microservices.key.KeyApi> keyApiProvider,
      javax.inject.Provider<rogers.platform.service.api.microservices.MicroServiceApiEndpoint> microServiceApiEndpointProvider,
      javax.inject.Provider<rogers.platform.service.api.support.supportsearch.SupportApiEndpoints> supportApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.sdk.omniture.OmnitureFacade> omnitureFacadeProvider,
      javax.inject.Provider<com.prilano.platform.nonsim.AccessoriesFacade> accessoriesFacadeProvider,
      javax.inject.Provider<rogers.platform.service.api.subscription.SubscriptionApiEndpoints> subscriptionApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.autopay.AutoPayApiEndpoints> autoPayApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.addon.AddOnApiEndpoints> addOnApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.esim.ESimApiEndpoints> eSimApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.ordertracking.OrderTrackingApiEndpoints> orderTrackingApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.contentful.ContentfulDataManager> contentfulDataManagerProvider,
      javax.inject.Provider<rogers.platform.service.api.bpo.BpoOffersApiEndpoints> bpoOffersApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.fiveghi.FiveGHIApiEndpoints> fiveGHIApiEndpointsProvider) {
    // The parameter names match the field names, so the this. prefix is what makes each line
    // assign the field. Without it, each line would just reassign the parameter to itself and
    // leave the field unset.
    this.appSessionProvider = appSessionProvider;
    this.stringProvider = stringProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.apiEndpointsProvider = apiEndpointsProvider;
    this.apiV2EndpointsProvider = apiV2EndpointsProvider;
    this.apiV3EndpointsProvider = apiV3EndpointsProvider;
    this.apiV4EndpointsProvider = apiV4EndpointsProvider;
    this.easEndpointsProvider = easEndpointsProvider;
    this.wApiEndpointsProvider = wApiEndpointsProvider;
    this.planApiEndpointsProvider = planApiEndpointsProvider;
    this.ppcApiEndpointsProvider = ppcApiEndpointsProvider;
    this.maintenanceApiProvider = maintenanceApiProvider;
    this.ctnAuthApiProvider = ctnAuthApiProvider;
    this.accountApiProvider = accountApiProvider;
    this.ssoApiEndpointsProvider = ssoApiEndpointsProvider;
    this.configManagerProvider = configManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.akamaiPathsProvider = akamaiPathsProvider;
    this.keyApiProvider = keyApiProvider;
    this.microServiceApiEndpointProvider = microServiceApiEndpointProvider;
    this.supportApiEndpointsProvider = supportApiEndpointsProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
    this.accessoriesFacadeProvider = accessoriesFacadeProvider;
    this.subscriptionApiEndpointsProvider = subscriptionApiEndpointsProvider;
    this.autoPayApiEndpointsProvider = autoPayApiEndpointsProvider;
    this.addOnApiEndpointsProvider = addOnApiEndpointsProvider;
    this.eSimApiEndpointsProvider = eSimApiEndpointsProvider;
    this.orderTrackingApiEndpointsProvider = orderTrackingApiEndpointsProvider;
    this.contentfulDataManagerProvider = contentfulDataManagerProvider;
    this.bpoOffersApiEndpointsProvider = bpoOffersApiEndpointsProvider;
    this.fiveGHIApiEndpointsProvider = fiveGHIApiEndpointsProvider;
  }

  /**
   * Resolves every dependency again on each call by handing the stored providers to
   * provideInstance. Example: calling get() twice makes 64 provider get() calls, 32 per call, and
   * returns two different SplashInteractor objects.
   */
  @Override
  public SplashInteractor get() {
    // Arguments are matched by position, not by name, so this list must follow the parameter order
    // of provideInstance exactly.
    return provideInstance(appSessionProvider, stringProvider, sessionFacadeProvider, apiEndpointsProvider, apiV2EndpointsProvider, apiV3EndpointsProvider, apiV4EndpointsProvider, easEndpointsProvider, wApiEndpointsProvider, planApiEndpointsProvider, ppcApiEndpointsProvider, maintenanceApiProvider, ctnAuthApiProvider, accountApiProvider, ssoApiEndpointsProvider, configManagerProvider, featuresManagerProvider, localizationManagerProvider, akamaiPathsProvider, keyApiProvider, microServiceApiEndpointProvider, supportApiEndpointsProvider, omnitureFacadeProvider, accessoriesFacadeProvider, subscriptionApiEndpointsProvider, autoPayApiEndpointsProvider, addOnApiEndpointsProvider, eSimApiEndpointsProvider, orderTrackingApiEndpointsProvider, contentfulDataManagerProvider, bpoOffersApiEndpointsProvider, fiveGHIApiEndpointsProvider);
  }

  /**
   * Static equivalent of the constructor with no caching. Each call yields a separate factory
   * holding the given providers, and like the constructor it resolves nothing.
   */
  public static SplashInteractor_Factory create(
      javax.inject.Provider<rogers.platform.service.AppSession> appSessionProvider,
      javax.inject.Provider<rogers.platform.common.resources.StringProvider> stringProvider,
      javax.inject.Provider<rogers.platform.service.data.SessionFacade> sessionFacadeProvider,
      javax.inject.Provider<rogers.platform.service.api.v1.ApiEndpoints> apiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.v2.ApiEndpoints> apiV2EndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.v3.ApiEndpoints> apiV3EndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.v4.ApiEndpoints> apiV4EndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.eas.EasEndPoints> easEndpointsProvider,
      javax.inject.Provider<rogers.platform.feature.w.api.WApiEndpoints> wApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.plan.PlanApiEndpoints> planApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.ppc.PpcApiEndpoints> ppcApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.v1.maintenance.MaintenanceApi> maintenanceApiProvider,
      javax.inject.Provider<rogers.platform.service.api.microservices.auth.CtnAuthApi> ctnAuthApiProvider,
      javax.inject.Provider<rogers.platform.service.api.v1.acountdetails.AccountApi> accountApiProvider,
      javax.inject.Provider<rogers.platform.service.api.sso.SsoApiEndpoints> ssoApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.akamai.manager.config.ConfigManager> configManagerProvider,
      javax.inject.Provider<rogers.platform.service.akamai.manager.features.FeaturesManager> featuresManagerProvider,
      javax.inject.Provider<rogers.platform.service.akamai.manager.localization.LocalizationManager> localizationManagerProvider,
      javax.inject.Provider<rogers.platform.service.akamai.AkamaiPathsProvider> akamaiPathsProvider,
      javax.inject.Provider<rogers.platform.service.api.microservices.key.KeyApi> keyApiProvider,
      javax.inject.Provider<rogers.platform.service.api.microservices.MicroServiceApiEndpoint> microServiceApiEndpointProvider,
      javax.inject.Provider<rogers.platform.service.api.support.supportsearch.SupportApiEndpoints> supportApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.sdk.omniture.OmnitureFacade> omnitureFacadeProvider,
      javax.inject.Provider<com.prilano.platform.nonsim.AccessoriesFacade> accessoriesFacadeProvider,
      javax.inject.Provider<rogers.platform.service.api.subscription.SubscriptionApiEndpoints> subscriptionApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.autopay.AutoPayApiEndpoints> autoPayApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.addon.AddOnApiEndpoints> addOnApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.esim.ESimApiEndpoints> eSimApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.ordertracking.OrderTrackingApiEndpoints> orderTrackingApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.contentful.ContentfulDataManager> contentfulDataManagerProvider,
      javax.inject.Provider<rogers.platform.service.api.bpo.BpoOffersApiEndpoints> bpoOffersApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.fiveghi.FiveGHIApiEndpoints> fiveGHIApiEndpointsProvider) {
    return new SplashInteractor_Factory(appSessionProvider, stringProvider, sessionFacadeProvider, apiEndpointsProvider, apiV2EndpointsProvider, apiV3EndpointsProvider, apiV4EndpointsProvider, easEndpointsProvider, wApiEndpointsProvider, planApiEndpointsProvider, ppcApiEndpointsProvider, maintenanceApiProvider, ctnAuthApiProvider, accountApiProvider, ssoApiEndpointsProvider, configManagerProvider, featuresManagerProvider, localizationManagerProvider, akamaiPathsProvider, keyApiProvider, microServiceApiEndpointProvider, supportApiEndpointsProvider, omnitureFacadeProvider, accessoriesFacadeProvider, subscriptionApiEndpointsProvider, autoPayApiEndpointsProvider, addOnApiEndpointsProvider, eSimApiEndpointsProvider, orderTrackingApiEndpointsProvider, contentfulDataManagerProvider, bpoOffersApiEndpointsProvider, fiveGHIApiEndpointsProvider);
  }

  /**
   * Does the actual construction. It is static so that code holding the providers can build an
   * interactor without first making a factory. get() is just this call made with the stored
   * fields.
   */
  public static SplashInteractor provideInstance(
      javax.inject.Provider<rogers.platform.service.AppSession> appSessionProvider,
      javax.inject.Provider<rogers.platform.common.resources.StringProvider> stringProvider,
      javax.inject.Provider<rogers.platform.service.data.SessionFacade> sessionFacadeProvider,
      javax.inject.Provider<rogers.platform.service.api.v1.ApiEndpoints> apiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.v2.ApiEndpoints> apiV2EndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.v3.ApiEndpoints> apiV3EndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.v4.ApiEndpoints> apiV4EndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.eas.EasEndPoints> easEndpointsProvider,
      javax.inject.Provider<rogers.platform.feature.w.api.WApiEndpoints> wApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.plan.PlanApiEndpoints> planApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.ppc.PpcApiEndpoints> ppcApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.v1.maintenance.MaintenanceApi> maintenanceApiProvider,
      javax.inject.Provider<rogers.platform.service.api.microservices.auth.CtnAuthApi> ctnAuthApiProvider,
      javax.inject.Provider<rogers.platform.service.api.v1.acountdetails.AccountApi> accountApiProvider,
      javax.inject.Provider<rogers.platform.service.api.sso.SsoApiEndpoints> ssoApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.akamai.manager.config.ConfigManager> configManagerProvider,
      javax.inject.Provider<rogers.platform.service.akamai.manager.features.FeaturesManager> featuresManagerProvider,
      javax.inject.Provider<rogers.platform.service.akamai.manager.localization.LocalizationManager> localizationManagerProvider,
      javax.inject.Provider<rogers.platform.service.akamai.AkamaiPathsProvider> akamaiPathsProvider,
      javax.inject.Provider<rogers.platform.service.api.microservices.key.KeyApi> keyApiProvider,
      javax.inject.Provider<rogers.platform.service.api.microservices.MicroServiceApiEndpoint> microServiceApiEndpointProvider,
      javax.inject.Provider<rogers.platform.service.api.support.supportsearch.SupportApiEndpoints> supportApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.sdk.omniture.OmnitureFacade> omnitureFacadeProvider,
      javax.inject.Provider<com.prilano.platform.nonsim.AccessoriesFacade> accessoriesFacadeProvider,
      javax.inject.Provider<rogers.platform.service.api.subscription.SubscriptionApiEndpoints> subscriptionApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.autopay.AutoPayApiEndpoints> autoPayApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.addon.AddOnApiEndpoints> addOnApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.esim.ESimApiEndpoints> eSimApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.ordertracking.OrderTrackingApiEndpoints> orderTrackingApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.contentful.ContentfulDataManager> contentfulDataManagerProvider,
      javax.inject.Provider<rogers.platform.service.api.bpo.BpoOffersApiEndpoints> bpoOffersApiEndpointsProvider,
      javax.inject.Provider<rogers.platform.service.api.fiveghi.FiveGHIApiEndpoints> fiveGHIApiEndpointsProvider) {
    // Provider calls run left to right: appSessionProvider is asked first and
    // fiveGHIApiEndpointsProvider last. If the twelfth, maintenanceApiProvider, throws, the first
    // eleven values have already been resolved and the remaining twenty providers are never asked.
    // No SplashInteractor is created, and the exception reaches the caller.
    return new SplashInteractor(appSessionProvider.get(), stringProvider.get(), sessionFacadeProvider.get(), apiEndpointsProvider.get(), apiV2EndpointsProvider.get(), apiV3EndpointsProvider.get(), apiV4EndpointsProvider.get(), easEndpointsProvider.get(), wApiEndpointsProvider.get(), planApiEndpointsProvider.get(), ppcApiEndpointsProvider.get(), maintenanceApiProvider.get(), ctnAuthApiProvider.get(), accountApiProvider.get(), ssoApiEndpointsProvider.get(), configManagerProvider.get(), featuresManagerProvider.get(), localizationManagerProvider.get(), akamaiPathsProvider.get(), keyApiProvider.get(), microServiceApiEndpointProvider.get(), supportApiEndpointsProvider.get(), omnitureFacadeProvider.get(), accessoriesFacadeProvider.get(), subscriptionApiEndpointsProvider.get(), autoPayApiEndpointsProvider.get(), addOnApiEndpointsProvider.get(), eSimApiEndpointsProvider.get(), orderTrackingApiEndpointsProvider.get(), contentfulDataManagerProvider.get(), bpoOffersApiEndpointsProvider.get(), fiveGHIApiEndpointsProvider.get());
  }
}
