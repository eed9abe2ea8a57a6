/*
 * Supplies a LocalizationManager by asking the module's provideLocalizationManager method for one.
 * get() passes the module and eight Providers to provideInstance. That method pulls one value from
 * each Provider and hands them to provideLocalizationManager, which turns a null result into an
 * exception. No instance is kept, so every get() resolves all eight dependencies and calls the
 * module again.
 */
package com.evlatra.myaccount.injection.modules.common;

import android.app.Application;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.crypto.EncryptionFacade;
import rogers.platform.common.io.FileFacade;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.service.akamai.AkamaiPathsProvider;
import rogers.platform.service.akamai.manager.localization.LocalizationManager;

public final class AkamaiModule_ProvideLocalizationManagerFactory implements Factory<LocalizationManager> {
  /**
   * Receives the provideLocalizationManager call and is held for the factory's whole life.
   */
  public final AkamaiModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<AkamaiPathsProvider> pathsProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<EncryptionFacade> encryptionFacadeProvider;

  public final Provider<FileFacade> fileFacadeProvider;

  /**
   * Stores the module and Providers without checking them, so a null Provider only fails later,
   * with a NullPointerException on the first get().
   */
  public AkamaiModule_ProvideLocalizationManagerFactory(AkamaiModule module,
      Provider<Application> applicationProvider, Provider<Retrofit> retrofitProvider,
      Provider<AkamaiPathsProvider> pathsProvider, Provider<Moshi> moshiProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<EncryptionFacade> encryptionFacadeProvider,
      Provider<FileFacade> fileFacadeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.retrofitProvider = retrofitProvider;
    this.pathsProvider = pathsProvider;
    this.moshiProvider = moshiProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.encryptionFacadeProvider = encryptionFacadeProvider;
    this.fileFacadeProvider = fileFacadeProvider;
  }

  @Override
  public LocalizationManager get() {
    // Delegates to the static path, so the object form and the static form build the manager the
    // same way.
    return provideInstance(module, applicationProvider, retrofitProvider, pathsProvider, moshiProvider, languageFacadeProvider, schedulerFacadeProvider, encryptionFacadeProvider, fileFacadeProvider);
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order; the
   * returned factory behaves identically.
   */
  public static AkamaiModule_ProvideLocalizationManagerFactory create(AkamaiModule module,
      Provider<Application> applicationProvider, Provider<Retrofit> retrofitProvider,
      Provider<AkamaiPathsProvider> pathsProvider, Provider<Moshi> moshiProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<EncryptionFacade> encryptionFacadeProvider,
      Provider<FileFacade> fileFacadeProvider) {
    return new AkamaiModule_ProvideLocalizationManagerFactory(module, applicationProvider, retrofitProvider, pathsProvider, moshiProvider, languageFacadeProvider, schedulerFacadeProvider, encryptionFacadeProvider, fileFacadeProvider);
  }

  public static LocalizationManager provideInstance(AkamaiModule module,
      Provider<Application> applicationProvider, Provider<Retrofit> retrofitProvider,
      Provider<AkamaiPathsProvider> pathsProvider, Provider<Moshi> moshiProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<EncryptionFacade> encryptionFacadeProvider,
      Provider<FileFacade> fileFacadeProvider) {
    // Java evaluates these get() calls left to right, so dependencies are resolved from
    // application through fileFacade. If one of them throws, the later ones are not resolved and
    // the module is never called.
    return provideLocalizationManager(module, applicationProvider.get(), retrofitProvider.get(), pathsProvider.get(), moshiProvider.get(), languageFacadeProvider.get(), schedulerFacadeProvider.get(), encryptionFacadeProvider.get(), fileFacadeProvider.get());
  }

  public static LocalizationManager provideLocalizationManager(AkamaiModule instance,
      Application application, Retrofit retrofit, AkamaiPathsProvider pathsProvider,
      Moshi moshi, LanguageFacade languageFacade, SchedulerFacade schedulerFacade,
      EncryptionFacade encryptionFacade, FileFacade fileFacade) {
    // checkNotNull returns a non-null result unchanged and throws NullPointerException with this
    // message when the module returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideLocalizationManager(application, retrofit, pathsProvider, moshi, languageFacade, schedulerFacade, encryptionFacade, fileFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
