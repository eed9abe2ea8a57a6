/*
 * Supplies an Integer style value for the talk-and-text details screen through the Dagger Factory
 * interface. get passes the stored module and delegate provider to provideInstance. That method
 * resolves one delegate and hands it to the module's style method, and the module decides the
 * number. The static create and provideInstance let callers build the factory or compute a value
 * without an instance.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalkAndTextDetailsFragmentModule_ProviderModule_ProvideTalkAndTextDetailsFragmentStyleFactory implements Factory<Integer> {
  public final TalkAndTextDetailsFragmentModule.ProviderModule module;

  public final Provider<TalkAndTextDetailsFragmentModule.Delegate> delegateProvider;

  public TalkAndTextDetailsFragmentModule_ProviderModule_ProvideTalkAndTextDetailsFragmentStyleFactory(
      TalkAndTextDetailsFragmentModule.ProviderModule module,
      Provider<TalkAndTextDetailsFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    // Nothing is cached: each get resolves the delegate again and asks the module anew.
    return provideInstance(module, delegateProvider);
  }

  public static TalkAndTextDetailsFragmentModule_ProviderModule_ProvideTalkAndTextDetailsFragmentStyleFactory create(
      TalkAndTextDetailsFragmentModule.ProviderModule module,
      Provider<TalkAndTextDetailsFragmentModule.Delegate> delegateProvider) {
    return new TalkAndTextDetailsFragmentModule_ProviderModule_ProvideTalkAndTextDetailsFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(TalkAndTextDetailsFragmentModule.ProviderModule module,
      Provider<TalkAndTextDetailsFragmentModule.Delegate> delegateProvider) {
    return provideTalkAndTextDetailsFragmentStyle(module, delegateProvider.get());
  }

  /**
   * Returns a primitive int, so no null check is needed; provideInstance boxes it into the Integer
   * that get returns.
   */
  public static int provideTalkAndTextDetailsFragmentStyle(TalkAndTextDetailsFragmentModule.ProviderModule module,
      TalkAndTextDetailsFragmentModule.Delegate delegate) {
    return module.provideTalkAndTextDetailsFragmentStyle(delegate);
  }
}
