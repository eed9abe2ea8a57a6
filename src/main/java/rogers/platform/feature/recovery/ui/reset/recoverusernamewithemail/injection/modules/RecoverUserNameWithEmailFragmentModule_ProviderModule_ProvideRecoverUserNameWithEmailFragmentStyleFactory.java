/*
 * Supplies an int style value, boxed as Integer, by asking the held ProviderModule to derive it
 * from a Delegate. get() hands the stored module and delegate provider to provideInstance. That
 * method pulls one Delegate and passes it to provideRecoverUserNameWithEmailFragmentStyle, where
 * the module instance does the work.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoverUserNameWithEmailFragmentModule_ProviderModule_ProvideRecoverUserNameWithEmailFragmentStyleFactory implements Factory<Integer> {
  public final RecoverUserNameWithEmailFragmentModule.ProviderModule module;

  public final Provider<RecoverUserNameWithEmailFragmentModule.Delegate> delegateProvider;

  public RecoverUserNameWithEmailFragmentModule_ProviderModule_ProvideRecoverUserNameWithEmailFragmentStyleFactory(
      RecoverUserNameWithEmailFragmentModule.ProviderModule module,
      Provider<RecoverUserNameWithEmailFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    // A Delegate is requested from delegateProvider on every call, so any reuse of one Delegate
    // depends on how that provider is scoped.
    return provideInstance(module, delegateProvider);
  }

  public static RecoverUserNameWithEmailFragmentModule_ProviderModule_ProvideRecoverUserNameWithEmailFragmentStyleFactory create(
      RecoverUserNameWithEmailFragmentModule.ProviderModule module,
      Provider<RecoverUserNameWithEmailFragmentModule.Delegate> delegateProvider) {
    return new RecoverUserNameWithEmailFragmentModule_ProviderModule_ProvideRecoverUserNameWithEmailFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(RecoverUserNameWithEmailFragmentModule.ProviderModule module,
      Provider<RecoverUserNameWithEmailFragmentModule.Delegate> delegateProvider) {
    return provideRecoverUserNameWithEmailFragmentStyle(module, delegateProvider.get());
  }

  /**
   * Returns a primitive int that the Integer-typed callers autobox, so unlike the adapter factory
   * there is no null check here.
   */
  public static int provideRecoverUserNameWithEmailFragmentStyle(
      RecoverUserNameWithEmailFragmentModule.ProviderModule instance,
      RecoverUserNameWithEmailFragmentModule.Delegate delegate) {
    return instance.provideRecoverUserNameWithEmailFragmentStyle(delegate);
  }
}
