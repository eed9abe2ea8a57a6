/*
 * Supplies a WhatsNewDelegate by passing a StringProvider to
 * WhatsNewModule.provideWhatsNewDelegate. get() passes through provideInstance, which resolves the
 * StringProvider, and then through the static provideWhatsNewDelegate, which throws
 * NullPointerException if the module returns null.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.more.ui.whatsnew.delegate.WhatsNewDelegate;

public final class WhatsNewModule_ProvideWhatsNewDelegateFactory implements Factory<WhatsNewDelegate> {
  public final WhatsNewModule module;

  public final Provider<StringProvider> stringProvider;

  public WhatsNewModule_ProvideWhatsNewDelegateFactory(WhatsNewModule module,
      Provider<StringProvider> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  @Override
  public WhatsNewDelegate get() {
    return provideInstance(module, stringProvider);
  }

  public static WhatsNewModule_ProvideWhatsNewDelegateFactory create(WhatsNewModule module,
      Provider<StringProvider> stringProvider) {
    return new WhatsNewModule_ProvideWhatsNewDelegateFactory(module, stringProvider);
  }

  public static WhatsNewDelegate provideInstance(WhatsNewModule module,
      Provider<StringProvider> stringProvider) {
    // The StringProvider is resolved again on every call and the module is then called again,
    // since this class holds no delegate between calls.
    return provideWhatsNewDelegate(module, stringProvider.get());
  }

  public static WhatsNewDelegate provideWhatsNewDelegate(WhatsNewModule instance,
      StringProvider stringProvider) {
    return Preconditions.checkNotNull(instance.provideWhatsNewDelegate(stringProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
