/*
 * Supplies the ViewHolderAdapter for the voicemail screen as a Dagger Factory, by calling
 * provideViewHolderAdapter on a VoiceMailFragmentModule.ProviderModule with a fragment and a
 * delegate. get passes the stored module and providers to the static provideInstance.
 * provideInstance resolves both providers, and proxyProvideViewHolderAdapter then makes the module
 * call and rejects a null result.
 */
package rogers.platform.feature.usage.ui.voicemail.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.voicemail.VoiceMailFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class VoiceMailFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final VoiceMailFragmentModule.ProviderModule module;

  public final Provider<VoiceMailFragment> fragmentProvider;

  public final Provider<VoiceMailFragmentModule.Delegate> delegateProvider;

  public VoiceMailFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      VoiceMailFragmentModule.ProviderModule module, Provider<VoiceMailFragment> fragmentProvider,
      Provider<VoiceMailFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static VoiceMailFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      VoiceMailFragmentModule.ProviderModule module, Provider<VoiceMailFragment> fragmentProvider,
      Provider<VoiceMailFragmentModule.Delegate> delegateProvider) {
    return new VoiceMailFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(VoiceMailFragmentModule.ProviderModule module,
      Provider<VoiceMailFragment> fragmentProvider,
      Provider<VoiceMailFragmentModule.Delegate> delegateProvider) {
    // Both providers are queried here, fragment first, and on every get of this factory, so any
    // reuse of the fragment or delegate depends on those providers.
    return proxyProvideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter proxyProvideViewHolderAdapter(VoiceMailFragmentModule.ProviderModule instance,
      VoiceMailFragment fragment, VoiceMailFragmentModule.Delegate delegate) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so users of this binding never receive a null adapter.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
