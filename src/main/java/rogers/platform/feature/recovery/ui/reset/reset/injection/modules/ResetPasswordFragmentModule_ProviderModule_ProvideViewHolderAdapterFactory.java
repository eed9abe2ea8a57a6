/*
 * Builds the ViewHolderAdapter for the reset-password screen by pulling a ResetPasswordFragment
 * and a Delegate from their providers and handing both to the ProviderModule's
 * provideViewHolderAdapter. Control runs from get() to the static provideInstance and then to the
 * static provideViewHolderAdapter, which rejects a null result. A caller of get() therefore either
 * receives an adapter or sees an exception.
 */
package rogers.platform.feature.recovery.ui.reset.reset.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.recovery.ui.reset.reset.ResetPasswordFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * A {@link Factory} for {@link ViewHolderAdapter}s provided by {@link ResetPasswordFragmentModule.ProviderModule#provideViewHolderAdapter(ResetPasswordFragment, ResetPasswordFragmentModule.Delegate)}.
 */
public final class ResetPasswordFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final ResetPasswordFragmentModule.ProviderModule module;

  public final Provider<ResetPasswordFragment> fragmentProvider;

  public final Provider<ResetPasswordFragmentModule.Delegate> delegateProvider;

  public ResetPasswordFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      ResetPasswordFragmentModule.ProviderModule module,
      Provider<ResetPasswordFragment> fragmentProvider,
      Provider<ResetPasswordFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    // No result is kept. Each call asks both providers again and calls the module again, so
    // whether adapters are shared depends on those providers and on the module.
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      ResetPasswordFragmentModule.ProviderModule module,
      Provider<ResetPasswordFragment> fragmentProvider,
      Provider<ResetPasswordFragmentModule.Delegate> delegateProvider) {
    // Java evaluates arguments left to right, so the fragment is fetched before the delegate.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ResetPasswordFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      ResetPasswordFragmentModule.ProviderModule module,
      Provider<ResetPasswordFragment> fragmentProvider,
      Provider<ResetPasswordFragmentModule.Delegate> delegateProvider) {
    return new ResetPasswordFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      ResetPasswordFragmentModule.ProviderModule instance, ResetPasswordFragment fragment,
      ResetPasswordFragmentModule.Delegate delegate) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so a null adapter is never returned from this factory.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
