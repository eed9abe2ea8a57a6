/*
 * Returns the object that PpcModule.providePpcTermsAndConditionsProvider builds from a resolved
 * StringProvider and paths provider. get() delegates to the static provideInstance, which resolves
 * the two providers in order. It then calls the static method that throws a NullPointerException
 * when the module returns null. Nothing is kept between calls, so each get() resolves both inputs
 * and calls the module again. Unlike the other PpcModule factories here, it does not depend on the
 * API and endpoints chain.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.contentful.ContentfulProvider;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.service.akamai.AkamaiPathsProvider;

public final class PpcModule_ProvidePpcTermsAndConditionsProviderFactory implements Factory<ContentfulProvider> {
  public final PpcModule module;

  public final Provider<StringProvider> stringProvider;

  public final Provider<AkamaiPathsProvider> akamaiPathsProvider;

  public PpcModule_ProvidePpcTermsAndConditionsProviderFactory(PpcModule module,
      Provider<StringProvider> stringProvider, Provider<AkamaiPathsProvider> akamaiPathsProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.akamaiPathsProvider = akamaiPathsProvider;
  }

  @Override
  public ContentfulProvider get() {
    return provideInstance(module, stringProvider, akamaiPathsProvider);
  }

  public static PpcModule_ProvidePpcTermsAndConditionsProviderFactory create(PpcModule module,
      Provider<StringProvider> stringProvider, Provider<AkamaiPathsProvider> akamaiPathsProvider) {
    return new PpcModule_ProvidePpcTermsAndConditionsProviderFactory(module, stringProvider, akamaiPathsProvider);
  }

  public static ContentfulProvider provideInstance(PpcModule module,
      Provider<StringProvider> stringProvider, Provider<AkamaiPathsProvider> akamaiPathsProvider) {
    // If the string provider throws, the paths provider is never resolved and the module is not
    // called.
    return providePpcTermsAndConditionsProvider(module, stringProvider.get(), akamaiPathsProvider.get());
  }

  public static ContentfulProvider providePpcTermsAndConditionsProvider(PpcModule instance,
      StringProvider stringProvider, AkamaiPathsProvider akamaiPathsProvider) {
    return Preconditions.checkNotNull(instance.providePpcTermsAndConditionsProvider(stringProvider, akamaiPathsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
