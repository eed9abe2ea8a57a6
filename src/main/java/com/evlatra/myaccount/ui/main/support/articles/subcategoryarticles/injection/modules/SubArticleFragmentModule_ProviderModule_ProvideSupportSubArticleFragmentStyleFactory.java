/*
 * Hands Dagger an integer style value for the sub-article fragment, read from the nested
 * ProviderModule of SubArticleFragmentModule. get and provideInstance both end in
 * provideSupportSubArticleFragmentStyle, which asks the module on every call. Nothing is cached
 * and no Provider is involved.
 */
package com.evlatra.myaccount.ui.main.support.articles.subcategoryarticles.injection.modules;

import com.evlatra.myaccount.ui.main.support.articles.subcategoryarticles.injection.modules.SubArticleFragmentModule.ProviderModule;

import dagger.internal.Factory;

public final class SubArticleFragmentModule_ProviderModule_ProvideSupportSubArticleFragmentStyleFactory implements Factory<Integer> {
  public final ProviderModule providerModule;

  public SubArticleFragmentModule_ProviderModule_ProvideSupportSubArticleFragmentStyleFactory(
      ProviderModule providerModule) {
    this.providerModule = providerModule;
  }

  @Override
  public Integer get() {
    return provideInstance(providerModule);
  }

  public static SubArticleFragmentModule_ProviderModule_ProvideSupportSubArticleFragmentStyleFactory create(
      ProviderModule providerModule) {
    return new SubArticleFragmentModule_ProviderModule_ProvideSupportSubArticleFragmentStyleFactory(providerModule);
  }

  /**
   * The module's primitive int is boxed to Integer on return, which Factory<Integer> requires.
   */
  public static Integer provideInstance(ProviderModule providerModule) {
    return provideSupportSubArticleFragmentStyle(providerModule);
  }

  /**
   * Being static, this method lets a caller holding the module read the style without constructing
   * a factory.
   */
  public static int provideSupportSubArticleFragmentStyle(ProviderModule instance) {
    return instance.provideSupportSubArticleFragmentStyle();
  }
}
