/*
 * Turns a SetPasswordFragmentModule.Delegate into a style value for the set-password fragment.
 * get() resolves the delegate from its provider, and the static
 * provideSetPasswordFragmentFragmentStyle asks the ProviderModule for the int. provideInstance
 * lets the same lookup run without a factory instance, while create() only pairs the module with
 * the provider.
 */
package rogers.platform.feature.recovery.ui.reset.setpassword.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link Integer}s provided by {@link SetPasswordFragmentModule.ProviderModule#provideSetPasswordFragmentFragmentStyle(SetPasswordFragmentModule.Delegate)}.
 */
public final class SetPasswordFragmentModule_ProviderModule_ProvideSetPasswordFragmentFragmentStyleFactory implements Factory<Integer> {
  public final SetPasswordFragmentModule.ProviderModule module;

  public final Provider<SetPasswordFragmentModule.Delegate> delegateProvider;

  public SetPasswordFragmentModule_ProviderModule_ProvideSetPasswordFragmentFragmentStyleFactory(
      SetPasswordFragmentModule.ProviderModule module,
      Provider<SetPasswordFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    // Each call resolves the delegate again and asks the module anew, so the value is only as
    // stable as what the module returns for that delegate.
    return provideInstance(module, delegateProvider);
  }

  public static Integer provideInstance(SetPasswordFragmentModule.ProviderModule module,
      Provider<SetPasswordFragmentModule.Delegate> delegateProvider) {
    return provideSetPasswordFragmentFragmentStyle(module, delegateProvider.get());
  }

  public static SetPasswordFragmentModule_ProviderModule_ProvideSetPasswordFragmentFragmentStyleFactory create(
      SetPasswordFragmentModule.ProviderModule module,
      Provider<SetPasswordFragmentModule.Delegate> delegateProvider) {
    return new SetPasswordFragmentModule_ProviderModule_ProvideSetPasswordFragmentFragmentStyleFactory(module, delegateProvider);
  }

  public static int provideSetPasswordFragmentFragmentStyle(
      SetPasswordFragmentModule.ProviderModule instance,
      SetPasswordFragmentModule.Delegate delegate) {
    // The module returns a primitive int, which provideInstance boxes to an Integer. A primitive
    // cannot be null, so no null check is made here, unlike in the adapter factories.
    return instance.provideSetPasswordFragmentFragmentStyle(delegate);
  }
}
