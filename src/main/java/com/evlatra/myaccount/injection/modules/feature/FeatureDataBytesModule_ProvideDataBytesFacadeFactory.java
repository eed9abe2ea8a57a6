/*
 * Builds a DataBytesFacade from FeatureDataBytesModule and eleven injected dependencies. The
 * constructor only stores the providers. get hands them to provideInstance, which resolves each
 * one and passes the concrete values to provideDataBytesFacade. That method calls the module and
 * throws if the module returns null. Nothing is held between calls, so each get resolves all
 * eleven providers again and asks the module again. Whether the same facade comes back depends on
 * the module and on what those providers return.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.DemoModeFacade;
import rogers.platform.common.utils.Logger;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.databytes.DataBytesFacade;
import rogers.platform.feature.databytes.DataBytesSession;
import rogers.platform.feature.databytes.api.cache.DataBytesDetailsCache;
import rogers.platform.feature.databytes.api.cache.ServiceDetailsCache;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.akamai.manager.features.FeaturesManager;
import rogers.platform.service.api.microservices.service.DataBytesApi;

public final class FeatureDataBytesModule_ProvideDataBytesFacadeFactory implements Factory<DataBytesFacade> {
  /**
   * Module that does the actual construction; provideDataBytesFacade calls a method on it, so it
   * must not be null by the time get runs.
   */
  public final FeatureDataBytesModule module;

  /**
   * The eleven provider fields hold the ways to obtain dependencies rather than the dependencies
   * themselves, so nothing is fetched until get is called.
   */
  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<DemoModeFacade> demoModeFacadeProvider;

  public final Provider<EventBusFacade> eventBusFacadeProvider;

  public final Provider<ServiceDetailsCache> serviceDetailsCacheProvider;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<DataBytesSession> dataBytesSessionProvider;

  public final Provider<DataBytesDetailsCache> dataBytesDetailsCacheProvider;

  public final Provider<DataBytesApi> dataBytesApiProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<FeaturesManager> featuresManagerProvider;

  public final Provider<Logger> loggerProvider;

  public FeatureDataBytesModule_ProvideDataBytesFacadeFactory(FeatureDataBytesModule module,
      Provider<ConfigManager> configManagerProvider, Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<ServiceDetailsCache> serviceDetailsCacheProvider, Provider<AppSession> appSessionProvider,
      Provider<DataBytesSession> dataBytesSessionProvider,
      Provider<DataBytesDetailsCache> dataBytesDetailsCacheProvider, Provider<DataBytesApi> dataBytesApiProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<FeaturesManager> featuresManagerProvider,
      Provider<Logger> loggerProvider) {
    // Assignments only, with no null checks: a null provider shows up as a NullPointerException at
    // the first get, not here.
    this.module = module;
    this.configManagerProvider = configManagerProvider;
    this.demoModeFacadeProvider = demoModeFacadeProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.serviceDetailsCacheProvider = serviceDetailsCacheProvider;
    this.appSessionProvider = appSessionProvider;
    this.dataBytesSessionProvider = dataBytesSessionProvider;
    this.dataBytesDetailsCacheProvider = dataBytesDetailsCacheProvider;
    this.dataBytesApiProvider = dataBytesApiProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DataBytesFacade get() {
    // Passes the stored fields straight through, so the instance path and the static path share
    // one implementation and cannot drift apart.
    return provideInstance(module, configManagerProvider, demoModeFacadeProvider,
        eventBusFacadeProvider, serviceDetailsCacheProvider, appSessionProvider, dataBytesSessionProvider,
        dataBytesDetailsCacheProvider, dataBytesApiProvider, schedulerFacadeProvider, featuresManagerProvider, loggerProvider);
  }

  /**
   * Static route to the same object as the constructor, taking the same twelve arguments in the
   * same order; each parameter has a distinct type, so a swapped pair fails to compile.
   */
  public static FeatureDataBytesModule_ProvideDataBytesFacadeFactory create(FeatureDataBytesModule module,
      Provider<ConfigManager> configManagerProvider, Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<ServiceDetailsCache> serviceDetailsCacheProvider, Provider<AppSession> appSessionProvider,
      Provider<DataBytesSession> dataBytesSessionProvider,
      Provider<DataBytesDetailsCache> dataBytesDetailsCacheProvider, Provider<DataBytesApi> dataBytesApiProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<FeaturesManager> featuresManagerProvider,
      Provider<Logger> loggerProvider) {
    return new FeatureDataBytesModule_ProvideDataBytesFacadeFactory(module, configManagerProvider, demoModeFacadeProvider,
        eventBusFacadeProvider, serviceDetailsCacheProvider, appSessionProvider, dataBytesSessionProvider,
        dataBytesDetailsCacheProvider, dataBytesApiProvider, schedulerFacadeProvider, featuresManagerProvider, loggerProvider);
  }

  /**
   * Resolves the providers for a single facade.
   */
  public static DataBytesFacade provideInstance(FeatureDataBytesModule module,
      Provider<ConfigManager> configManagerProvider, Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<ServiceDetailsCache> serviceDetailsCacheProvider, Provider<AppSession> appSessionProvider,
      Provider<DataBytesSession> dataBytesSessionProvider,
      Provider<DataBytesDetailsCache> dataBytesDetailsCacheProvider, Provider<DataBytesApi> dataBytesApiProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<FeaturesManager> featuresManagerProvider,
      Provider<Logger> loggerProvider) {
    // Java evaluates arguments left to right, so configManager is resolved first and logger last.
    // If any provider throws, the providers after it are not asked and no facade is built.
    return provideDataBytesFacade(module, configManagerProvider.get(), demoModeFacadeProvider.get(),
        eventBusFacadeProvider.get(), serviceDetailsCacheProvider.get(), appSessionProvider.get(), dataBytesSessionProvider.get(),
        dataBytesDetailsCacheProvider.get(), dataBytesApiProvider.get(), schedulerFacadeProvider.get(), featuresManagerProvider.get(), loggerProvider.get());
  }

  /**
   * Entry point for callers that already hold resolved values. The parameter list is forwarded
   * unchanged to the module method in the same order.
   */
  public static DataBytesFacade provideDataBytesFacade(FeatureDataBytesModule instance,
      ConfigManager configManager, DemoModeFacade demoModeFacade, EventBusFacade eventBusFacade,
      ServiceDetailsCache serviceDetailsCache, AppSession appSession,
      DataBytesSession dataBytesSession, DataBytesDetailsCache dataBytesDetailsCache,
      DataBytesApi dataBytesApi, SchedulerFacade schedulerFacade,
      FeaturesManager featuresManager, Logger logger) {
    // A null facade from the module is turned into a NullPointerException carrying this message,
    // so the graph never stores null for this binding.
    return Preconditions.checkNotNull(instance.provideDataBytesFacade(configManager, demoModeFacade, eventBusFacade,
        serviceDetailsCache, appSession, dataBytesSession, dataBytesDetailsCache, dataBytesApi, schedulerFacade, featuresManager, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
