/*
 * Supplies the AddDataType for the add-data activity by passing the activity to the provider
 * module. get() resolves the activity from its provider each time. The static method returns the
 * module's result and rejects null with a NullPointerException.
 */
package rogers.platform.feature.topup.ui.add.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.ui.add.AddDataActivity;
import rogers.platform.feature.topup.ui.add.AddDataType;

public final class AddDataActivityModule_ProviderModule_ProvideAddDataTypeFactory implements Factory<AddDataType> {
  public final AddDataActivityModule.ProviderModule module;

  /**
   * Source of the activity handed to the module; it is queried again on every get() call.
   */
  public final Provider<AddDataActivity> activityProvider;

  public AddDataActivityModule_ProviderModule_ProvideAddDataTypeFactory(
      AddDataActivityModule.ProviderModule module, Provider<AddDataActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddDataType get() {
    return provideInstance(module, activityProvider);
  }

  public static AddDataActivityModule_ProviderModule_ProvideAddDataTypeFactory create(
      AddDataActivityModule.ProviderModule module, Provider<AddDataActivity> activityProvider) {
    return new AddDataActivityModule_ProviderModule_ProvideAddDataTypeFactory(module, activityProvider);
  }

  public static AddDataType provideInstance(AddDataActivityModule.ProviderModule module,
      Provider<AddDataActivity> activityProvider) {
    return provideAddDataType(module, activityProvider.get());
  }

  /**
   * Can be called directly with an activity that is already resolved, bypassing the providers; the
   * null check still applies.
   */
  public static AddDataType provideAddDataType(AddDataActivityModule.ProviderModule instance,
      AddDataActivity activity) {
    return Preconditions.checkNotNull(instance.provideAddDataType(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
