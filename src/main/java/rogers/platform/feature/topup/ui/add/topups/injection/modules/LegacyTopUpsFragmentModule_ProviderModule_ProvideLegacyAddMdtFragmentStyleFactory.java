/*
 * Supplies an integer style value to Dagger by asking LegacyTopUpsFragmentModule.ProviderModule
 * for it, passing in a Delegate fetched from its provider. get() goes through provideInstance,
 * which resolves the Delegate and hands it to provideLegacyAddMdtFragmentStyle. Nothing is cached,
 * so each get() asks the module again.
 */
package rogers.platform.feature.topup.ui.add.topups.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyTopUpsFragmentModule_ProviderModule_ProvideLegacyAddMdtFragmentStyleFactory implements Factory<Integer> {
  public final LegacyTopUpsFragmentModule.ProviderModule module;

  public final Provider<LegacyTopUpsFragmentModule.Delegate> delegateProvider;

  public LegacyTopUpsFragmentModule_ProviderModule_ProvideLegacyAddMdtFragmentStyleFactory(
      LegacyTopUpsFragmentModule.ProviderModule module,
      Provider<LegacyTopUpsFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static LegacyTopUpsFragmentModule_ProviderModule_ProvideLegacyAddMdtFragmentStyleFactory create(
      LegacyTopUpsFragmentModule.ProviderModule module,
      Provider<LegacyTopUpsFragmentModule.Delegate> delegateProvider) {
    return new LegacyTopUpsFragmentModule_ProviderModule_ProvideLegacyAddMdtFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(LegacyTopUpsFragmentModule.ProviderModule module,
      Provider<LegacyTopUpsFragmentModule.Delegate> delegateProvider) {
    // The primitive int returned by the module is boxed to Integer here to satisfy
    // Factory<Integer>.
    return provideLegacyAddMdtFragmentStyle(module, delegateProvider.get());
  }

  /**
   * Returns the int as-is with no null check, because a primitive cannot be null.
   */
  public static int provideLegacyAddMdtFragmentStyle(
      LegacyTopUpsFragmentModule.ProviderModule instance, LegacyTopUpsFragmentModule.Delegate delegate) {
    return instance.provideLegacyAddMdtFragmentStyle(delegate);
  }
}
