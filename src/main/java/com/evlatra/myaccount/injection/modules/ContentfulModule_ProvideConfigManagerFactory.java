/*
 * Supplies the data manager built by the module's provideConfigManager method from a single
 * service API dependency. get() calls provideInstance, which resolves the API Provider and passes
 * the value to the static provideConfigManager. A null manager from the module becomes a
 * NullPointerException. Its input type is the output of the provideContentfulServiceApi factory,
 * whose own input is the output of the service provider factory, so by type the three form a
 * chain.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.contentful.ContentfulDataManager;
import rogers.platform.service.contentful.api.ContentfulServiceApi;

public final class ContentfulModule_ProvideConfigManagerFactory implements Factory<ContentfulDataManager> {
  public final ContentfulModule module;

  public final Provider<ContentfulServiceApi> contentfulServiceApi;

  public ContentfulModule_ProvideConfigManagerFactory(ContentfulModule module,
      Provider<ContentfulServiceApi> contentfulServiceApi) {
    this.module = module;
    this.contentfulServiceApi = contentfulServiceApi;
  }

  @Override
  public ContentfulDataManager get() {
    return provideInstance(module, contentfulServiceApi);
  }

  public static ContentfulModule_ProvideConfigManagerFactory create(ContentfulModule module,
      Provider<ContentfulServiceApi> contentfulServiceApi) {
    return new ContentfulModule_ProvideConfigManagerFactory(module, contentfulServiceApi);
  }

  public static ContentfulDataManager provideInstance(ContentfulModule module,
      Provider<ContentfulServiceApi> contentfulServiceApi) {
    return provideConfigManager(module, contentfulServiceApi.get());
  }

  public static ContentfulDataManager provideConfigManager(ContentfulModule instance,
      ContentfulServiceApi contentfulServiceApi) {
    return Preconditions.checkNotNull(instance.provideConfigManager(contentfulServiceApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
