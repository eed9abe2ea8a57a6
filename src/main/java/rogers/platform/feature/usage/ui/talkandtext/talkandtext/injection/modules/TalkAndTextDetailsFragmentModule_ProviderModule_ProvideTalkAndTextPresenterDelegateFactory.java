/*
 * Builds the talk-and-text presenter delegate through the Dagger Factory interface. get forwards
 * the module and both providers to provideInstance. Java evaluates arguments left to right, so
 * provideInstance resolves the fragment first and then the delegate, and passes both to the
 * module's provider method. The result goes through Preconditions.checkNotNull, so a null from the
 * module surfaces here as a NullPointerException with a fixed message instead of reaching the code
 * that receives the delegate.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.talkandtext.talkandtext.TalkAndTextDetailsContract;
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.TalkAndTextDetailsFragment;

public final class TalkAndTextDetailsFragmentModule_ProviderModule_ProvideTalkAndTextPresenterDelegateFactory implements Factory<TalkAndTextDetailsContract.PresenterDelegate> {
  public final TalkAndTextDetailsFragmentModule.ProviderModule module;

  public final Provider<TalkAndTextDetailsFragment> fragmentProvider;

  public final Provider<TalkAndTextDetailsFragmentModule.Delegate> delegateProvider;

  public TalkAndTextDetailsFragmentModule_ProviderModule_ProvideTalkAndTextPresenterDelegateFactory(
      TalkAndTextDetailsFragmentModule.ProviderModule module,
      Provider<TalkAndTextDetailsFragment> fragmentProvider,
      Provider<TalkAndTextDetailsFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public TalkAndTextDetailsContract.PresenterDelegate get() {
    // Nothing is cached, so each call resolves both providers again and builds through the module
    // again.
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  /**
   * Static alternative to the constructor, taking the same three arguments in the same order.
   */
  public static TalkAndTextDetailsFragmentModule_ProviderModule_ProvideTalkAndTextPresenterDelegateFactory create(
      TalkAndTextDetailsFragmentModule.ProviderModule module,
      Provider<TalkAndTextDetailsFragment> fragmentProvider,
      Provider<TalkAndTextDetailsFragmentModule.Delegate> delegateProvider) {
    return new TalkAndTextDetailsFragmentModule_ProviderModule_ProvideTalkAndTextPresenterDelegateFactory(module, fragmentProvider, delegateProvider);
  }

  public static TalkAndTextDetailsContract.PresenterDelegate provideInstance(
      TalkAndTextDetailsFragmentModule.ProviderModule module,
      Provider<TalkAndTextDetailsFragment> fragmentProvider,
      Provider<TalkAndTextDetailsFragmentModule.Delegate> delegateProvider) {
    return provideTalkAndTextPresenterDelegate(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static TalkAndTextDetailsContract.PresenterDelegate provideTalkAndTextPresenterDelegate(
      TalkAndTextDetailsFragmentModule.ProviderModule module, TalkAndTextDetailsFragment fragment,
      TalkAndTextDetailsFragmentModule.Delegate delegate) {
    // The module method is treated as non-null; when the check fails, the message states that
    // rule.
    return Preconditions.checkNotNull(module.provideTalkAndTextPresenterDelegate(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
