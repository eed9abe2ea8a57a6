/*
 * Hands Dagger an integer style value taken from the support-article fragment module's nested
 * ProviderModule. get and provideInstance both end in provideSupportArticleFragmentStyle, which
 * asks the module on every call. No value is cached and no Provider is involved.
 */
package com.evlatra.myaccount.ui.main.support.articles.injection.modules;

import com.evlatra.myaccount.ui.main.support.articles.injection.modules.SupportArticleFragmentModule.ProviderModule;

import dagger.internal.Factory;

public final class SupportArticleFragmentModule_ProviderModule_ProvideSupportArticleFragmentStyleFactory implements Factory<Integer> {
  public final ProviderModule providerModule;

  public SupportArticleFragmentModule_ProviderModule_ProvideSupportArticleFragmentStyleFactory(
      ProviderModule providerModule) {
    this.providerModule = providerModule;
  }

  @Override
  public Integer get() {
    return provideInstance(providerModule);
  }

  public static SupportArticleFragmentModule_ProviderModule_ProvideSupportArticleFragmentStyleFactory create(
      ProviderModule providerModule) {
    return new SupportArticleFragmentModule_ProviderModule_ProvideSupportArticleFragmentStyleFactory(providerModule);
  }

  /**
   * The module returns a primitive int, and returning it here as Integer boxes it to satisfy
   * Factory<Integer>.
   */
  public static Integer provideInstance(ProviderModule providerModule) {
    return provideSupportArticleFragmentStyle(providerModule);
  }

  /**
   * Being static, this method lets a caller with a ProviderModule read the style without creating
   * a factory.
   */
  public static int provideSupportArticleFragmentStyle(ProviderModule instance) {
    return instance.provideSupportArticleFragmentStyle();
  }
}
