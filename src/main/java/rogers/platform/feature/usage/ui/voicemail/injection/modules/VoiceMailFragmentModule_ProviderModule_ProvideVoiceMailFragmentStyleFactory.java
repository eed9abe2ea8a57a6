/*
 * Supplies the voicemail fragment's style value as a boxed Integer by calling
 * provideVoiceMailFragmentStyle on VoiceMailFragmentModule.ProviderModule with a delegate taken
 * from delegateProvider. get goes through provideInstance, which fetches the delegate, and then
 * through proxyProvideVoiceMailFragmentStyle, which makes the module call.
 */
package rogers.platform.feature.usage.ui.voicemail.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceMailFragmentModule_ProviderModule_ProvideVoiceMailFragmentStyleFactory implements Factory<Integer> {
  public final VoiceMailFragmentModule.ProviderModule module;

  public final Provider<VoiceMailFragmentModule.Delegate> delegateProvider;

  public VoiceMailFragmentModule_ProviderModule_ProvideVoiceMailFragmentStyleFactory(
      VoiceMailFragmentModule.ProviderModule module, Provider<VoiceMailFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static VoiceMailFragmentModule_ProviderModule_ProvideVoiceMailFragmentStyleFactory create(
      VoiceMailFragmentModule.ProviderModule module, Provider<VoiceMailFragmentModule.Delegate> delegateProvider) {
    return new VoiceMailFragmentModule_ProviderModule_ProvideVoiceMailFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(VoiceMailFragmentModule.ProviderModule module,
      Provider<VoiceMailFragmentModule.Delegate> delegateProvider) {
    // The int returned by the proxy is autoboxed to Integer here to match Factory<Integer>.
    return proxyProvideVoiceMailFragmentStyle(module, delegateProvider.get());
  }

  /**
   * Returns a primitive int, so no null check is needed, and the delegate is handed to the module
   * unchanged.
   */
  public static int proxyProvideVoiceMailFragmentStyle(VoiceMailFragmentModule.ProviderModule instance,
      VoiceMailFragmentModule.Delegate delegate) {
    return instance.provideVoiceMailFragmentStyle(delegate);
  }
}
