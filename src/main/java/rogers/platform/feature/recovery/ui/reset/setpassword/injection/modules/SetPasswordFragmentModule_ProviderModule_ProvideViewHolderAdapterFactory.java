/*
 * Produces the ViewHolderAdapter for the set-password screen by combining a SetPasswordFragment
 * and a SetPasswordFragmentModule.Delegate through the ProviderModule's provideViewHolderAdapter.
 * Both inputs stay behind providers until get() runs. They then pass through provideInstance into
 * a static method that checks the module's result, so a caller of get() receives either a non-null
 * adapter or an exception.
 */
package rogers.platform.feature.recovery.ui.reset.setpassword.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.recovery.ui.reset.setpassword.SetPasswordFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * A {@link Factory} for {@link ViewHolderAdapter}s provided by {@link SetPasswordFragmentModule.ProviderModule#provideViewHolderAdapter(SetPasswordFragment, SetPasswordFragmentModule.Delegate)}.
 */
public final class SetPasswordFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final SetPasswordFragmentModule.ProviderModule module;

  /**
   * The fragment is reached through a Provider, so the factory can exist before the fragment it
   * will serve is ready.
   */
  public final Provider<SetPasswordFragment> fragmentProvider;

  public final Provider<SetPasswordFragmentModule.Delegate> delegateProvider;

  public SetPasswordFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      SetPasswordFragmentModule.ProviderModule module,
      Provider<SetPasswordFragment> fragmentProvider,
      Provider<SetPasswordFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    // No result is stored, so a second call builds another adapter unless the module or the
    // providers hand back a shared one.
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      SetPasswordFragmentModule.ProviderModule module,
      Provider<SetPasswordFragment> fragmentProvider,
      Provider<SetPasswordFragmentModule.Delegate> delegateProvider) {
    // Arguments are evaluated left to right, so the fragment is obtained before the delegate.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static SetPasswordFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      SetPasswordFragmentModule.ProviderModule module,
      Provider<SetPasswordFragment> fragmentProvider,
      Provider<SetPasswordFragmentModule.Delegate> delegateProvider) {
    return new SetPasswordFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      SetPasswordFragmentModule.ProviderModule instance, SetPasswordFragment fragment,
      SetPasswordFragmentModule.Delegate delegate) {
    // If the module yields null, checkNotNull throws a NullPointerException with this message
    // instead of returning the null.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
