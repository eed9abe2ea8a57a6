/*
 * Supplies an Integer style value by asking the module's ProviderModule for it, passing along the
 * Delegate resolved from delegateProvider. The instance method get, the static create and the
 * static provideInstance all end in provideMultiPtpViewDetailsFragmentStyle. That way callers with
 * a factory object and callers with raw arguments reach the same module call.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiPtpViewDetailsFragmentModule_ProviderModule_ProvideMultiPtpViewDetailsFragmentStyleFactory implements Factory<Integer> {
  public final MultiPtpViewDetailsFragmentModule.ProviderModule module;

  public final Provider<MultiPtpViewDetailsFragmentModule.Delegate> delegateProvider;

  public MultiPtpViewDetailsFragmentModule_ProviderModule_ProvideMultiPtpViewDetailsFragmentStyleFactory(
      MultiPtpViewDetailsFragmentModule.ProviderModule module,
      Provider<MultiPtpViewDetailsFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    // Each call resolves delegateProvider afresh and asks the module again; no value is cached in
    // this factory.
    return provideInstance(module, delegateProvider);
  }

  public static MultiPtpViewDetailsFragmentModule_ProviderModule_ProvideMultiPtpViewDetailsFragmentStyleFactory create(
      MultiPtpViewDetailsFragmentModule.ProviderModule module,
      Provider<MultiPtpViewDetailsFragmentModule.Delegate> delegateProvider) {
    return new MultiPtpViewDetailsFragmentModule_ProviderModule_ProvideMultiPtpViewDetailsFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(MultiPtpViewDetailsFragmentModule.ProviderModule module,
      Provider<MultiPtpViewDetailsFragmentModule.Delegate> delegateProvider) {
    return provideMultiPtpViewDetailsFragmentStyle(module, delegateProvider.get());
  }

  /**
   * Returns a primitive int, so unlike the other provide methods there is no null check;
   * provideInstance boxes the result to Integer.
   */
  public static int provideMultiPtpViewDetailsFragmentStyle(
      MultiPtpViewDetailsFragmentModule.ProviderModule instance,
      MultiPtpViewDetailsFragmentModule.Delegate delegate) {
    return instance.provideMultiPtpViewDetailsFragmentStyle(delegate);
  }
}
