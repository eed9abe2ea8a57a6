/*
 * Supplies a boxed int style value by handing a delegate from its provider to the provider
 * module's style method. get() and provideInstance resolve the delegate on every call, and the
 * static provide method forwards the module and the delegate to the module's method. No value is
 * cached here.
 */
package rogers.platform.feature.topup.ui.add.confirmation.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddConfirmationFragmentModule_ProviderModule_ProvideAddConfirmationFragmentStyleFactory implements Factory<Integer> {
  public final AddConfirmationFragmentModule.ProviderModule module;

  public final Provider<AddConfirmationFragmentModule.Delegate> delegateProvider;

  public AddConfirmationFragmentModule_ProviderModule_ProvideAddConfirmationFragmentStyleFactory(
      AddConfirmationFragmentModule.ProviderModule module,
      Provider<AddConfirmationFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static AddConfirmationFragmentModule_ProviderModule_ProvideAddConfirmationFragmentStyleFactory create(
      AddConfirmationFragmentModule.ProviderModule module,
      Provider<AddConfirmationFragmentModule.Delegate> delegateProvider) {
    return new AddConfirmationFragmentModule_ProviderModule_ProvideAddConfirmationFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(AddConfirmationFragmentModule.ProviderModule module,
      Provider<AddConfirmationFragmentModule.Delegate> delegateProvider) {
    // The int returned by the module is autoboxed here to satisfy the Integer factory type.
    return provideAddConfirmationFragmentStyle(module, delegateProvider.get());
  }

  /**
   * No null check is needed because the module method returns a primitive int, which cannot be
   * null.
   */
  public static int provideAddConfirmationFragmentStyle(
      AddConfirmationFragmentModule.ProviderModule instance,
      AddConfirmationFragmentModule.Delegate delegate) {
    return instance.provideAddConfirmationFragmentStyle(delegate);
  }
}
