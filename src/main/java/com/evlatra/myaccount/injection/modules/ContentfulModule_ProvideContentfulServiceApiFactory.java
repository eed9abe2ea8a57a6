/*
 * Turns a provider object into the service API by calling the module's
 * provideContentfulServiceApi. The provider dependency is held unresolved and fetched only inside
 * provideInstance, so building this factory creates nothing. The module's result goes through
 * Preconditions.checkNotNull, which throws NullPointerException on null.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.contentful.api.ContentfulProvider;
import rogers.platform.service.contentful.api.ContentfulServiceApi;

public final class ContentfulModule_ProvideContentfulServiceApiFactory implements Factory<ContentfulServiceApi> {
  public final ContentfulModule module;

  /**
   * This is the api-package provider type, not the common-package one that the service provider
   * factory also takes.
   */
  public final Provider<ContentfulProvider> contentfulProvider;

  public ContentfulModule_ProvideContentfulServiceApiFactory(ContentfulModule module,
      Provider<ContentfulProvider> contentfulProvider) {
    this.module = module;
    this.contentfulProvider = contentfulProvider;
  }

  @Override
  public ContentfulServiceApi get() {
    return provideInstance(module, contentfulProvider);
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static ContentfulModule_ProvideContentfulServiceApiFactory create(
      ContentfulModule module, Provider<ContentfulProvider> contentfulProvider) {
    return new ContentfulModule_ProvideContentfulServiceApiFactory(module, contentfulProvider);
  }

  public static ContentfulServiceApi provideInstance(ContentfulModule module,
      Provider<ContentfulProvider> contentfulProvider) {
    return provideContentfulServiceApi(module, contentfulProvider.get());
  }

  public static ContentfulServiceApi provideContentfulServiceApi(ContentfulModule instance,
      ContentfulProvider contentfulProvider) {
    return Preconditions.checkNotNull(instance.provideContentfulServiceApi(contentfulProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
