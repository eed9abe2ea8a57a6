/*
 * Supplies a SupportWebPageProvider through Dagger's Factory: get() routes the stored
 * SupportModule and StringProvider provider through provideInstance, which resolves one
 * StringProvider and passes it to supportWebPageLinks for the module to build the result.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.support.presentation.provider.SupportWebPageProvider;

public final class SupportModule_SupportWebPageLinksFactory implements Factory<SupportWebPageProvider> {
  public final SupportModule module;

  public final Provider<StringProvider> stringProvider;

  public SupportModule_SupportWebPageLinksFactory(SupportModule module,
      Provider<StringProvider> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  @Override
  public SupportWebPageProvider get() {
    return provideInstance(module, stringProvider);
  }

  public static SupportModule_SupportWebPageLinksFactory create(SupportModule module,
      Provider<StringProvider> stringProvider) {
    return new SupportModule_SupportWebPageLinksFactory(module, stringProvider);
  }

  public static SupportWebPageProvider provideInstance(SupportModule instance,
      Provider<StringProvider> stringProvider) {
    return supportWebPageLinks(instance, stringProvider.get());
  }

  /**
   * Callable directly with an already resolved StringProvider; the module's return value goes
   * through Preconditions.checkNotNull, so a null causes a NullPointerException carrying the
   * message below instead of being handed on.
   */
  public static SupportWebPageProvider supportWebPageLinks(SupportModule instance,
      StringProvider stringProvider) {
    return Preconditions.checkNotNull(instance.supportWebPageLinks(stringProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
