/*
 * Builds the ViewHolderAdapter for the recover-username-with-email screen by combining the
 * fragment and its Delegate through the held ProviderModule. Each get() pulls one fragment and one
 * Delegate from their providers and passes them, with the module, to provideViewHolderAdapter,
 * which rejects a null result. The static create and provideInstance methods let callers build the
 * factory or the adapter without keeping an instance around.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail.RecoverUserNameWithEmailFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class RecoverUserNameWithEmailFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final RecoverUserNameWithEmailFragmentModule.ProviderModule module;

  public final Provider<RecoverUserNameWithEmailFragment> fragmentProvider;

  public final Provider<RecoverUserNameWithEmailFragmentModule.Delegate> delegateProvider;

  public RecoverUserNameWithEmailFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      RecoverUserNameWithEmailFragmentModule.ProviderModule module,
      Provider<RecoverUserNameWithEmailFragment> fragmentProvider,
      Provider<RecoverUserNameWithEmailFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static RecoverUserNameWithEmailFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      RecoverUserNameWithEmailFragmentModule.ProviderModule module,
      Provider<RecoverUserNameWithEmailFragment> fragmentProvider,
      Provider<RecoverUserNameWithEmailFragmentModule.Delegate> delegateProvider) {
    return new RecoverUserNameWithEmailFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      RecoverUserNameWithEmailFragmentModule.ProviderModule module,
      Provider<RecoverUserNameWithEmailFragment> fragmentProvider,
      Provider<RecoverUserNameWithEmailFragmentModule.Delegate> delegateProvider) {
    // Java evaluates arguments left to right, so on each call the fragment is obtained before the
    // delegate.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      RecoverUserNameWithEmailFragmentModule.ProviderModule instance,
      RecoverUserNameWithEmailFragment fragment, RecoverUserNameWithEmailFragmentModule.Delegate delegate) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so a null adapter never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
