/*
 * Yields the equipment fragment's style as a boxed Integer by asking
 * EquipmentFragmentModule.ProviderModule for it, given a Delegate. get resolves the Delegate
 * Provider and passes the module and the delegate to the static proxy. The proxy's int result is
 * then boxed with Integer.valueOf. provideInstance does the same without a factory object.
 */
package rogers.platform.feature.internet.ui.equipment.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentFragmentModule_ProviderModule_ProvideEquipmentFragmentFragmentStyleFactory implements Factory<Integer> {
  public final EquipmentFragmentModule.ProviderModule module;

  public final Provider<EquipmentFragmentModule.Delegate> delegateProvider;

  public EquipmentFragmentModule_ProviderModule_ProvideEquipmentFragmentFragmentStyleFactory(EquipmentFragmentModule.ProviderModule module, Provider<EquipmentFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    // Boxing is needed because the Factory is typed on Integer while the module method returns a
    // primitive int. Integer.valueOf may hand back a cached object for small values.
    return Integer.valueOf(provideEquipmentFragmentFragmentStyle(module, delegateProvider.get()));
  }

  public static EquipmentFragmentModule_ProviderModule_ProvideEquipmentFragmentFragmentStyleFactory create(EquipmentFragmentModule.ProviderModule module, Provider<EquipmentFragmentModule.Delegate> delegateProvider) {
    return new EquipmentFragmentModule_ProviderModule_ProvideEquipmentFragmentFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(EquipmentFragmentModule.ProviderModule module, Provider<EquipmentFragmentModule.Delegate> delegateProvider) {
    return Integer.valueOf(provideEquipmentFragmentFragmentStyle(module, delegateProvider.get()));
  }

  /** Proxies {@link EquipmentFragmentModule.ProviderModule#provideEquipmentFragmentFragmentStyle(EquipmentFragmentModule.Delegate)}. */
  public static int provideEquipmentFragmentFragmentStyle(EquipmentFragmentModule.ProviderModule instance, EquipmentFragmentModule.Delegate delegate) {
    return instance.provideEquipmentFragmentFragmentStyle(delegate);
  }
}
