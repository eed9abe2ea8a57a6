/*
 * Builds a LoginApi from eleven dependencies taken from providers: Retrofit, version-four
 * endpoints, session, account handler, and the Base64, NTP, file, EAS, config, language and event
 * bus facades. These are passed to the module's provideLoginApi. get() forwards the stored
 * providers to provideInstance, which resolves each one and calls the static provideLoginApi; that
 * method calls the module and rejects a null. No result is cached, so every get() resolves all
 * eleven providers and calls the module again.
 */
package com.evlatra.myaccount.injection.modules.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.io.Base64Facade;
import rogers.platform.common.io.FileFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.NtpFacade;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.service.AccountHandler;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.eas.EasFacade;
import rogers.platform.service.api.v4.ApiEndpoints;
import rogers.platform.service.api.v4.login.LoginApi;
import rogers.platform.service.data.SessionFacade;

public final class ApiV4Module_ProvideLoginApiFactory implements Factory<LoginApi> {
  public final ApiV4Module module;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<ApiEndpoints> endpointsProvider;

  public final Provider<SessionFacade> sessionProvider;

  public final Provider<AccountHandler> accountHandlerProvider;

  public final Provider<Base64Facade> base64Provider;

  public final Provider<NtpFacade> ntpProvider;

  public final Provider<FileFacade> fileProvider;

  /**
   * EasFacade and ConfigEasFacade are distinct types from different packages, held in separate
   * fields; easProvider comes before configEasProvider in every parameter list.
   */
  public final Provider<EasFacade> easProvider;

  public final Provider<ConfigEasFacade> configEasProvider;

  public final Provider<LanguageFacade> languageProvider;

  public final Provider<EventBusFacade> eventBusProvider;

  /**
   * Stores the module and the eleven providers without resolving any of them, so constructing the
   * factory touches none of the dependencies.
   */
  public ApiV4Module_ProvideLoginApiFactory(
      ApiV4Module module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiEndpoints> endpointsProvider,
      Provider<SessionFacade> sessionProvider,
      Provider<AccountHandler> accountHandlerProvider,
      Provider<Base64Facade> base64Provider,
      Provider<NtpFacade> ntpProvider,
      Provider<FileFacade> fileProvider,
      Provider<EasFacade> easProvider,
      Provider<ConfigEasFacade> configEasProvider,
      Provider<LanguageFacade> languageProvider,
      Provider<EventBusFacade> eventBusProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.endpointsProvider = endpointsProvider;
    this.sessionProvider = sessionProvider;
    this.accountHandlerProvider = accountHandlerProvider;
    this.base64Provider = base64Provider;
    this.ntpProvider = ntpProvider;
    this.fileProvider = fileProvider;
    this.easProvider = easProvider;
    this.configEasProvider = configEasProvider;
    this.languageProvider = languageProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public LoginApi get() {
    return provideInstance(
        module,
        retrofitProvider,
        endpointsProvider,
        sessionProvider,
        accountHandlerProvider,
        base64Provider,
        ntpProvider,
        fileProvider,
        easProvider,
        configEasProvider,
        languageProvider,
        eventBusProvider);
  }

  /**
   * Same as the constructor; lets wiring code obtain the factory statically.
   */
  public static ApiV4Module_ProvideLoginApiFactory create(
      ApiV4Module module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiEndpoints> endpointsProvider,
      Provider<SessionFacade> sessionProvider,
      Provider<AccountHandler> accountHandlerProvider,
      Provider<Base64Facade> base64Provider,
      Provider<NtpFacade> ntpProvider,
      Provider<FileFacade> fileProvider,
      Provider<EasFacade> easProvider,
      Provider<ConfigEasFacade> configEasProvider,
      Provider<LanguageFacade> languageProvider,
      Provider<EventBusFacade> eventBusProvider) {
    return new ApiV4Module_ProvideLoginApiFactory(
        module,
        retrofitProvider,
        endpointsProvider,
        sessionProvider,
        accountHandlerProvider,
        base64Provider,
        ntpProvider,
        fileProvider,
        easProvider,
        configEasProvider,
        languageProvider,
        eventBusProvider);
  }

  public static LoginApi provideInstance(
      ApiV4Module module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiEndpoints> endpointsProvider,
      Provider<SessionFacade> sessionProvider,
      Provider<AccountHandler> accountHandlerProvider,
      Provider<Base64Facade> base64Provider,
      Provider<NtpFacade> ntpProvider,
      Provider<FileFacade> fileProvider,
      Provider<EasFacade> easProvider,
      Provider<ConfigEasFacade> configEasProvider,
      Provider<LanguageFacade> languageProvider,
      Provider<EventBusFacade> eventBusProvider) {
    // Resolves providers left to right in the parameter order above. If one throws, the providers
    // after it are never asked and the module is not called.
    return provideLoginApi(
        module,
        retrofitProvider.get(),
        endpointsProvider.get(),
        sessionProvider.get(),
        accountHandlerProvider.get(),
        base64Provider.get(),
        ntpProvider.get(),
        fileProvider.get(),
        easProvider.get(),
        configEasProvider.get(),
        languageProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Has the same name as the module's instance method but is static and takes the module as its
   * first parameter. Calls inside this class therefore resolve to this overload by argument count.
   */
  public static LoginApi provideLoginApi(
      ApiV4Module instance,
      Retrofit retrofit,
      ApiEndpoints endpoints,
      SessionFacade session,
      AccountHandler accountHandler,
      Base64Facade base64,
      NtpFacade ntp,
      FileFacade file,
      EasFacade eas,
      ConfigEasFacade configEas,
      LanguageFacade language,
      EventBusFacade eventBus) {
    // The module's result is checked for null; a null throws a NullPointerException with this
    // message, since the provider method is not marked nullable.
    return Preconditions.checkNotNull(
        instance.provideLoginApi(
            retrofit,
            endpoints,
            session,
            accountHandler,
            base64,
            ntp,
            file,
            eas,
            configEas,
            language,
            eventBus),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
