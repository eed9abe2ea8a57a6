/*
 * Supplies the provideSockOverride string for the add-data activity. get() resolves the activity
 * through its provider and passes it, with the module, to the static method. That method calls the
 * module and throws a NullPointerException if the string is null.
 */
package rogers.platform.feature.topup.ui.add.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.ui.add.AddDataActivity;

/**
 * Uses the same module and activity inputs as the subscription alias factory; only the module
 * method it calls differs.
 */
public final class AddDataActivityModule_ProviderModule_ProvideSockOverrideFactory implements Factory<String> {
  public final AddDataActivityModule.ProviderModule module;

  public final Provider<AddDataActivity> activityProvider;

  public AddDataActivityModule_ProviderModule_ProvideSockOverrideFactory(
      AddDataActivityModule.ProviderModule module, Provider<AddDataActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, activityProvider);
  }

  public static AddDataActivityModule_ProviderModule_ProvideSockOverrideFactory create(
      AddDataActivityModule.ProviderModule module, Provider<AddDataActivity> activityProvider) {
    return new AddDataActivityModule_ProviderModule_ProvideSockOverrideFactory(module, activityProvider);
  }

  public static String provideInstance(AddDataActivityModule.ProviderModule module,
      Provider<AddDataActivity> activityProvider) {
    return provideSockOverride(module, activityProvider.get());
  }

  public static String provideSockOverride(AddDataActivityModule.ProviderModule instance,
      AddDataActivity activity) {
    // A null from the module stops injection here with the message shown, so consumers never
    // receive a null override.
    return Preconditions.checkNotNull(instance.provideSockOverride(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
