/*
 * Produces the ViewHolderAdapter for Dagger along the same path as the presenter delegate factory.
 * get() hands the module and the fragment and delegate providers to provideInstance, which
 * resolves the fragment first and then the delegate. It passes both to provideViewHolderAdapter,
 * where the ProviderModule builds the adapter.
 */
package rogers.platform.feature.billing.ui.paymentmethod.paymentmethod.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.paymentmethod2.PaymentMethodFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * The fields are public and final, so the module and providers are fixed once the factory is
 * constructed.
 */
public final class PaymentMethodFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final PaymentMethodFragmentModule.ProviderModule module;

  public final Provider<PaymentMethodFragment> fragmentProvider;

  public final Provider<PaymentMethodFragmentModule.Delegate> delegateProvider;

  public PaymentMethodFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      PaymentMethodFragmentModule.ProviderModule module, Provider<PaymentMethodFragment> fragmentProvider,
      Provider<PaymentMethodFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static PaymentMethodFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      PaymentMethodFragmentModule.ProviderModule module, Provider<PaymentMethodFragment> fragmentProvider,
      Provider<PaymentMethodFragmentModule.Delegate> delegateProvider) {
    return new PaymentMethodFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(PaymentMethodFragmentModule.ProviderModule module,
      Provider<PaymentMethodFragment> fragmentProvider,
      Provider<PaymentMethodFragmentModule.Delegate> delegateProvider) {
    // A new adapter is requested from the module on every call. Two get() calls can therefore
    // yield two adapters unless the module itself reuses one.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(PaymentMethodFragmentModule.ProviderModule instance,
      PaymentMethodFragment fragment, PaymentMethodFragmentModule.Delegate delegate) {
    // A null adapter from the module fails fast here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
