/*
 * Builds the api-package provider from a Retrofit instance, a MicroServiceApiEndpoint and a
 * provider from the common package, using the module's provideContentfulServiceProvider. Both
 * provider types share a simple name, so the common one is written with its full package
 * everywhere in this file. The imported name always means the api-package type that is returned.
 * get() resolves Retrofit, then the endpoint, then the common provider, in that order, before the
 * module runs, and a null result is rejected with a NullPointerException.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.contentful.api.ContentfulProvider;

public final class ContentfulModule_ProvideContentfulServiceProviderFactory implements Factory<ContentfulProvider> {
  public final ContentfulModule module;

  public final Provider<Retrofit> retrofit;

  public final Provider<MicroServiceApiEndpoint> microServiceApiEndpoint;

  /**
   * Fully qualified because the imported ContentfulProvider is the returned type, and importing
   * this one as well would clash.
   */
  public final Provider<rogers.platform.common.contentful.ContentfulProvider> commonContentfulProvider;

  public ContentfulModule_ProvideContentfulServiceProviderFactory(ContentfulModule module,
      Provider<Retrofit> retrofit, Provider<MicroServiceApiEndpoint> microServiceApiEndpoint,
      Provider<rogers.platform.common.contentful.ContentfulProvider> commonContentfulProvider) {
    this.module = module;
    this.retrofit = retrofit;
    this.microServiceApiEndpoint = microServiceApiEndpoint;
    this.commonContentfulProvider = commonContentfulProvider;
  }

  @Override
  public ContentfulProvider get() {
    return provideInstance(module, retrofit, microServiceApiEndpoint, commonContentfulProvider);
  }

  public static ContentfulModule_ProvideContentfulServiceProviderFactory create(
      ContentfulModule module, Provider<Retrofit> retrofit,
      Provider<MicroServiceApiEndpoint> microServiceApiEndpoint,
      Provider<rogers.platform.common.contentful.ContentfulProvider> commonContentfulProvider) {
    return new ContentfulModule_ProvideContentfulServiceProviderFactory(module, retrofit, microServiceApiEndpoint, commonContentfulProvider);
  }

  public static ContentfulProvider provideInstance(ContentfulModule module,
      Provider<Retrofit> retrofit, Provider<MicroServiceApiEndpoint> microServiceApiEndpoint,
      Provider<rogers.platform.common.contentful.ContentfulProvider> commonContentfulProvider) {
    // Arguments are evaluated left to right, so a failure resolving the endpoint means the common
    // provider is never requested.
    return provideContentfulServiceProvider(module, retrofit.get(), microServiceApiEndpoint.get(), commonContentfulProvider.get());
  }

  public static ContentfulProvider provideContentfulServiceProvider(ContentfulModule instance,
      Retrofit retrofit, MicroServiceApiEndpoint microServiceApiEndpoint,
      rogers.platform.common.contentful.ContentfulProvider commonContentfulProvider) {
    return Preconditions.checkNotNull(instance.provideContentfulServiceProvider(retrofit, microServiceApiEndpoint, commonContentfulProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
