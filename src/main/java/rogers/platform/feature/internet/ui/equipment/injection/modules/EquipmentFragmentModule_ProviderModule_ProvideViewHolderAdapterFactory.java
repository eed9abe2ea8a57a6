/*
 * Produces the ViewHolderAdapter for the equipment screen by asking
 * EquipmentFragmentModule.ProviderModule for it, given the EquipmentFragment and a module
 * Delegate. get and provideInstance each resolve both Providers and pass them to the static proxy,
 * which throws if the module returns null. create only wraps the module and the Providers.
 */
package rogers.platform.feature.internet.ui.equipment.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.internet.ui.equipment.EquipmentFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class EquipmentFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final EquipmentFragmentModule.ProviderModule module;

  public final Provider<EquipmentFragment> fragmentProvider;

  public final Provider<EquipmentFragmentModule.Delegate> delegateProvider;

  public EquipmentFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(EquipmentFragmentModule.ProviderModule module, Provider<EquipmentFragment> fragmentProvider, Provider<EquipmentFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    // Each call asks the module again, so a fresh adapter is produced per call unless the module
    // itself returns a shared one.
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static EquipmentFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(EquipmentFragmentModule.ProviderModule module, Provider<EquipmentFragment> fragmentProvider, Provider<EquipmentFragmentModule.Delegate> delegateProvider) {
    return new EquipmentFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(EquipmentFragmentModule.ProviderModule module, Provider<EquipmentFragment> fragmentProvider, Provider<EquipmentFragmentModule.Delegate> delegateProvider) {
    return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  /** Proxies {@link EquipmentFragmentModule.ProviderModule#provideViewHolderAdapter(EquipmentFragment,EquipmentFragmentModule.Delegate)}. */
  public static ViewHolderAdapter provideViewHolderAdapter(EquipmentFragmentModule.ProviderModule instance, EquipmentFragment fragment, EquipmentFragmentModule.Delegate delegate) {
    // A null from the module becomes a NullPointerException carrying this message, so no caller of
    // this factory ever receives a null adapter.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
