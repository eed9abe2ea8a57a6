/*
 * Supplies an Integer style value by asking the ProviderModule for it with a Delegate. A call to
 * get reads a Delegate from delegateProvider and passes it, along with the held module, to the
 * static proxy, which calls the module's provide method. The Delegate is looked up again on every
 * call instead of being cached. The module returns a primitive int, which is boxed to Integer on
 * the way back.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoverUserNameWithAccountNumberFragmentModule_ProviderModule_ProvideRecoverUserNameWithAccountNumberFragmentStyleFactory implements Factory<Integer> {
  /**
   * The module whose method computes the style; every get call of this factory uses this same
   * instance.
   */
  public final RecoverUserNameWithAccountNumberFragmentModule.ProviderModule module;

  /**
   * Read only inside provideInstance, never in the constructor, so building the factory does not
   * yet require a Delegate to exist.
   */
  public final Provider<RecoverUserNameWithAccountNumberFragmentModule.Delegate> delegateProvider;

  public RecoverUserNameWithAccountNumberFragmentModule_ProviderModule_ProvideRecoverUserNameWithAccountNumberFragmentStyleFactory(
      RecoverUserNameWithAccountNumberFragmentModule.ProviderModule module,
      Provider<RecoverUserNameWithAccountNumberFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static RecoverUserNameWithAccountNumberFragmentModule_ProviderModule_ProvideRecoverUserNameWithAccountNumberFragmentStyleFactory create(
      RecoverUserNameWithAccountNumberFragmentModule.ProviderModule module,
      Provider<RecoverUserNameWithAccountNumberFragmentModule.Delegate> delegateProvider) {
    return new RecoverUserNameWithAccountNumberFragmentModule_ProviderModule_ProvideRecoverUserNameWithAccountNumberFragmentStyleFactory(module, delegateProvider);
  }

  /**
   * Static, so a caller holding a module and a provider can get the value without building a
   * factory. No null check is needed here because the proxy returns a primitive int.
   */
  public static Integer provideInstance(
      RecoverUserNameWithAccountNumberFragmentModule.ProviderModule module,
      Provider<RecoverUserNameWithAccountNumberFragmentModule.Delegate> delegateProvider) {
    return provideRecoverUserNameWithAccountNumberFragmentStyle(module, delegateProvider.get());
  }

  /** 
   * Proxies {@link ProviderModule#provideRecoverUserNameWithAccountNumberFragmentStyle(Delegate)}.
   */
  public static int provideRecoverUserNameWithAccountNumberFragmentStyle(
      RecoverUserNameWithAccountNumberFragmentModule.ProviderModule instance,
      RecoverUserNameWithAccountNumberFragmentModule.Delegate delegate) {
    return instance.provideRecoverUserNameWithAccountNumberFragmentStyle(delegate);
  }
}
