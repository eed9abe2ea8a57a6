/*
 * Produces the EquipmentContract.PresenterDelegate for the equipment screen by calling the
 * module's provideEquipmentPresenterDelegate with the EquipmentFragment and a module Delegate. get
 * and provideInstance both resolve the fragment and delegate Providers, then go through the static
 * proxy, which rejects a null result. create only wraps the module and the Providers.
 */
package rogers.platform.feature.internet.ui.equipment.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.internet.ui.equipment.EquipmentContract;
import rogers.platform.feature.internet.ui.equipment.EquipmentFragment;

public final class EquipmentFragmentModule_ProviderModule_ProvideEquipmentPresenterDelegateFactory implements Factory<EquipmentContract.PresenterDelegate> {
  public final EquipmentFragmentModule.ProviderModule module;

  /**
   * This is resolved on each get, so the presenter delegate is built around whichever fragment the
   * binding returns at that time.
   */
  public final Provider<EquipmentFragment> fragmentProvider;

  public final Provider<EquipmentFragmentModule.Delegate> delegateProvider;

  public EquipmentFragmentModule_ProviderModule_ProvideEquipmentPresenterDelegateFactory(EquipmentFragmentModule.ProviderModule module, Provider<EquipmentFragment> fragmentProvider, Provider<EquipmentFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public EquipmentContract.PresenterDelegate get() {
    // The fragment is resolved before the delegate, mirroring the parameter order of the module
    // method.
    return provideEquipmentPresenterDelegate(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static EquipmentFragmentModule_ProviderModule_ProvideEquipmentPresenterDelegateFactory create(EquipmentFragmentModule.ProviderModule module, Provider<EquipmentFragment> fragmentProvider, Provider<EquipmentFragmentModule.Delegate> delegateProvider) {
    return new EquipmentFragmentModule_ProviderModule_ProvideEquipmentPresenterDelegateFactory(module, fragmentProvider, delegateProvider);
  }

  public static EquipmentContract.PresenterDelegate provideInstance(EquipmentFragmentModule.ProviderModule module, Provider<EquipmentFragment> fragmentProvider, Provider<EquipmentFragmentModule.Delegate> delegateProvider) {
    return provideEquipmentPresenterDelegate(module, fragmentProvider.get(), delegateProvider.get());
  }

  /** Proxies {@link EquipmentFragmentModule.ProviderModule#provideEquipmentPresenterDelegate(EquipmentFragment,EquipmentFragmentModule.Delegate)}. */
  public static EquipmentContract.PresenterDelegate provideEquipmentPresenterDelegate(EquipmentFragmentModule.ProviderModule instance, EquipmentFragment fragment, EquipmentFragmentModule.Delegate delegate) {
    // checkNotNull throws a NullPointerException with this message if the module returns null. A
    // null delegate therefore fails at the point it is provided instead of being handed on to
    // whatever consumes it.
    return Preconditions.checkNotNull(instance.provideEquipmentPresenterDelegate(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
