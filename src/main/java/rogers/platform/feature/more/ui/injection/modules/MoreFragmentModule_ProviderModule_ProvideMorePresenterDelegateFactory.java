/*
 * Supplies the MoreContract.PresenterDelegate. get fetches the MoreFragment and the module
 * Delegate and asks the held ProviderModule's provideMorePresenterDelegate to build the delegate.
 * A null result is rejected with Preconditions.checkNotNull. The interactor, presenter, router and
 * deeplink step factories in this package all request this delegate type.
 */
package rogers.platform.feature.more.ui.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.more.ui.MoreContract;
import rogers.platform.feature.more.ui.MoreFragment;

public final class MoreFragmentModule_ProviderModule_ProvideMorePresenterDelegateFactory implements Factory<MoreContract.PresenterDelegate> {
  public final MoreFragmentModule.ProviderModule providerModule;

  public final Provider<MoreFragment> fragmentProvider;

  public final Provider<MoreFragmentModule.Delegate> delegateProvider;

  public MoreFragmentModule_ProviderModule_ProvideMorePresenterDelegateFactory(MoreFragmentModule.ProviderModule providerModule,
      Provider<MoreFragment> fragmentProvider,
      Provider<MoreFragmentModule.Delegate> delegateProvider) {
    this.providerModule = providerModule;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public MoreContract.PresenterDelegate get() {
    return provideInstance(providerModule, fragmentProvider, delegateProvider);
  }

  public static MoreFragmentModule_ProviderModule_ProvideMorePresenterDelegateFactory create(MoreFragmentModule.ProviderModule providerModule,
      Provider<MoreFragment> fragmentProvider,
      Provider<MoreFragmentModule.Delegate> delegateProvider) {
    return new MoreFragmentModule_ProviderModule_ProvideMorePresenterDelegateFactory(providerModule, fragmentProvider, delegateProvider);
  }

  /**
   * Fetches the fragment first and the delegate second. The argument order here fixes the order of
   * the two get calls.
   */
  public static MoreContract.PresenterDelegate provideInstance(MoreFragmentModule.ProviderModule providerModule,
      Provider<MoreFragment> fragmentProvider,
      Provider<MoreFragmentModule.Delegate> delegateProvider) {
    return provideMorePresenterDelegate(providerModule, fragmentProvider.get(), delegateProvider.get());
  }

  /**
   * A null from the module throws a NullPointerException with the fixed message, rather than
   * passing null on to the classes that take a presenter delegate.
   */
  public static MoreContract.PresenterDelegate provideMorePresenterDelegate(MoreFragmentModule.ProviderModule instance,
      MoreFragment fragment, MoreFragmentModule.Delegate delegate) {
    return Preconditions.checkNotNull(instance.provideMorePresenterDelegate(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
