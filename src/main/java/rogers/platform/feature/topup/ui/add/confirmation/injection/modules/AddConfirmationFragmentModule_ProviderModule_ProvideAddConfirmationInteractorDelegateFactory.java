/*
 * Builds the confirmation screen's interactor delegate from a module delegate and the fragment
 * instance. get() goes through provideInstance, which takes one object from each provider. The
 * static method then asks the provider module to build the result and rejects null. Nothing is
 * cached, so each get() call repeats both lookups and the module call.
 */
package rogers.platform.feature.topup.ui.add.confirmation.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.ui.add.confirmation.AddConfirmationContract;
import rogers.platform.feature.topup.ui.add.confirmation.AddConfirmationFragment;

/**
 * The class can also be used without an instance: create() wires the providers, and the static
 * provide method can be called directly with objects that are already resolved.
 */
public final class AddConfirmationFragmentModule_ProviderModule_ProvideAddConfirmationInteractorDelegateFactory implements Factory<AddConfirmationContract.InteractorDelegate> {
  public final AddConfirmationFragmentModule.ProviderModule module;

  public final Provider<AddConfirmationFragmentModule.Delegate> delegateProvider;

  public final Provider<AddConfirmationFragment> fragmentProvider;

  public AddConfirmationFragmentModule_ProviderModule_ProvideAddConfirmationInteractorDelegateFactory(
      AddConfirmationFragmentModule.ProviderModule module,
      Provider<AddConfirmationFragmentModule.Delegate> delegateProvider,
      Provider<AddConfirmationFragment> fragmentProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AddConfirmationContract.InteractorDelegate get() {
    return provideInstance(module, delegateProvider, fragmentProvider);
  }

  public static AddConfirmationFragmentModule_ProviderModule_ProvideAddConfirmationInteractorDelegateFactory create(
      AddConfirmationFragmentModule.ProviderModule module,
      Provider<AddConfirmationFragmentModule.Delegate> delegateProvider,
      Provider<AddConfirmationFragment> fragmentProvider) {
    return new AddConfirmationFragmentModule_ProviderModule_ProvideAddConfirmationInteractorDelegateFactory(module, delegateProvider, fragmentProvider);
  }

  public static AddConfirmationContract.InteractorDelegate provideInstance(
      AddConfirmationFragmentModule.ProviderModule module,
      Provider<AddConfirmationFragmentModule.Delegate> delegateProvider,
      Provider<AddConfirmationFragment> fragmentProvider) {
    // Resolves the delegate first and then the fragment, and passes them in that order to match
    // the module method's parameter list.
    return provideAddConfirmationInteractorDelegate(module, delegateProvider.get(), fragmentProvider.get());
  }

  public static AddConfirmationContract.InteractorDelegate provideAddConfirmationInteractorDelegate(
      AddConfirmationFragmentModule.ProviderModule instance,
      AddConfirmationFragmentModule.Delegate delegate, AddConfirmationFragment fragment) {
    // A null result from the module throws a NullPointerException carrying the message below, so
    // null is never injected into the fragment's graph.
    return Preconditions.checkNotNull(instance.provideAddConfirmationInteractorDelegate(delegate, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
