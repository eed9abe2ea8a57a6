/*
 * Supplies the subscription alias string for the add-data activity. Each get() resolves the
 * activity from its provider and hands it, with the module, to the static method. That method
 * returns the module's alias and throws a NullPointerException when it is null.
 */
package rogers.platform.feature.topup.ui.add.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.ui.add.AddDataActivity;

public final class AddDataActivityModule_ProviderModule_ProvideSubscriptionAliasFactory implements Factory<String> {
  public final AddDataActivityModule.ProviderModule module;

  /**
   * Queried once per get() call; the factory keeps no reference to an activity it has resolved.
   */
  public final Provider<AddDataActivity> activityProvider;

  public AddDataActivityModule_ProviderModule_ProvideSubscriptionAliasFactory(
      AddDataActivityModule.ProviderModule module, Provider<AddDataActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, activityProvider);
  }

  public static AddDataActivityModule_ProviderModule_ProvideSubscriptionAliasFactory create(
      AddDataActivityModule.ProviderModule module, Provider<AddDataActivity> activityProvider) {
    return new AddDataActivityModule_ProviderModule_ProvideSubscriptionAliasFactory(module, activityProvider);
  }

  public static String provideInstance(AddDataActivityModule.ProviderModule module,
      Provider<AddDataActivity> activityProvider) {
    return provideSubscriptionAlias(module, activityProvider.get());
  }

  public static String provideSubscriptionAlias(AddDataActivityModule.ProviderModule instance,
      AddDataActivity activity) {
    // The static form lets callers pass an activity they have already resolved; a null result
    // fails here with this message.
    return Preconditions.checkNotNull(instance.provideSubscriptionAlias(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
