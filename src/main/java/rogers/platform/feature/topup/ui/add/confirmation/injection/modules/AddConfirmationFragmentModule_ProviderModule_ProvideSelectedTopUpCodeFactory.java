/*
 * Supplies the selected top-up code string by asking the provider module to read it from the
 * fragment. get() resolves the fragment through its provider on each call and hands it to the
 * static method. That method forwards the fragment to the module and refuses a null result.
 */
package rogers.platform.feature.topup.ui.add.confirmation.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.ui.add.confirmation.AddConfirmationFragment;

public final class AddConfirmationFragmentModule_ProviderModule_ProvideSelectedTopUpCodeFactory implements Factory<String> {
  public final AddConfirmationFragmentModule.ProviderModule module;

  /**
   * This is the only input besides the module; no delegate is involved in producing this string.
   */
  public final Provider<AddConfirmationFragment> fragmentProvider;

  public AddConfirmationFragmentModule_ProviderModule_ProvideSelectedTopUpCodeFactory(
      AddConfirmationFragmentModule.ProviderModule module,
      Provider<AddConfirmationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, fragmentProvider);
  }

  public static AddConfirmationFragmentModule_ProviderModule_ProvideSelectedTopUpCodeFactory create(
      AddConfirmationFragmentModule.ProviderModule module,
      Provider<AddConfirmationFragment> fragmentProvider) {
    return new AddConfirmationFragmentModule_ProviderModule_ProvideSelectedTopUpCodeFactory(module, fragmentProvider);
  }

  public static String provideInstance(AddConfirmationFragmentModule.ProviderModule module,
      Provider<AddConfirmationFragment> fragmentProvider) {
    return provideSelectedTopUpCode(module, fragmentProvider.get());
  }

  public static String provideSelectedTopUpCode(
      AddConfirmationFragmentModule.ProviderModule instance, AddConfirmationFragment fragment) {
    // If the module yields null, this throws a NullPointerException with the given message, so
    // consumers of this binding can rely on a non-null String.
    return Preconditions.checkNotNull(instance.provideSelectedTopUpCode(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
