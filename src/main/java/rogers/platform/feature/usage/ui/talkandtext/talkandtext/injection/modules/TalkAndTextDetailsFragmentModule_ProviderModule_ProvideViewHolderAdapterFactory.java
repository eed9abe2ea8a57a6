/*
 * Supplies the ViewHolderAdapter for the talk-and-text details fragment through the Dagger Factory
 * interface. get calls provideInstance, which takes one value from the fragment provider and then
 * one from the delegate provider and passes both to the module. The module's result is checked, so
 * the adapter handed out is never null.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.talkandtext.talkandtext.TalkAndTextDetailsFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TalkAndTextDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final TalkAndTextDetailsFragmentModule.ProviderModule module;

  public final Provider<TalkAndTextDetailsFragment> fragmentProvider;

  public final Provider<TalkAndTextDetailsFragmentModule.Delegate> delegateProvider;

  public TalkAndTextDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      TalkAndTextDetailsFragmentModule.ProviderModule module,
      Provider<TalkAndTextDetailsFragment> fragmentProvider,
      Provider<TalkAndTextDetailsFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    // Each get builds through the module again, so one adapter is shared across calls only if the
    // module itself returns the same object.
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  /**
   * Static alternative to the constructor, with the same argument order.
   */
  public static TalkAndTextDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      TalkAndTextDetailsFragmentModule.ProviderModule module,
      Provider<TalkAndTextDetailsFragment> fragmentProvider,
      Provider<TalkAndTextDetailsFragmentModule.Delegate> delegateProvider) {
    return new TalkAndTextDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      TalkAndTextDetailsFragmentModule.ProviderModule module,
      Provider<TalkAndTextDetailsFragment> fragmentProvider,
      Provider<TalkAndTextDetailsFragmentModule.Delegate> delegateProvider) {
    // The fragment is resolved before the delegate because Java evaluates arguments left to right.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      TalkAndTextDetailsFragmentModule.ProviderModule module, TalkAndTextDetailsFragment fragment,
      TalkAndTextDetailsFragmentModule.Delegate delegate) {
    // A null adapter from the module throws NullPointerException here with this message, so
    // callers of get never see null.
    return Preconditions.checkNotNull(module.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
