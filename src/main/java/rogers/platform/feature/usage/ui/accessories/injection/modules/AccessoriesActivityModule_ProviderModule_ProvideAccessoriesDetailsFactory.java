/*
 * Supplies the AccessoriesDetails model by resolving the AccessoriesActivity provider and asking
 * the activity-level ProviderModule to derive the details from that activity. Each get resolves
 * the activity again and calls the module anew, so no details object is kept by the factory. A
 * null result is rejected with a NullPointerException.
 */
package rogers.platform.feature.usage.ui.accessories.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.accessories.AccessoriesActivity;
import rogers.platform.feature.usage.ui.accessories.common.AccessoriesDetails;

public final class AccessoriesActivityModule_ProviderModule_ProvideAccessoriesDetailsFactory implements Factory<AccessoriesDetails> {
    public final Provider<AccessoriesActivity> activityProvider;
    public final AccessoriesActivityModule.ProviderModule module;

    public AccessoriesActivityModule_ProviderModule_ProvideAccessoriesDetailsFactory(AccessoriesActivityModule.ProviderModule providerModule, Provider<AccessoriesActivity> activityProvider) {
        this.module = providerModule;
        this.activityProvider = activityProvider;
    }

    public static AccessoriesActivityModule_ProviderModule_ProvideAccessoriesDetailsFactory create(AccessoriesActivityModule.ProviderModule providerModule, Provider<AccessoriesActivity> activityProvider) {
        return new AccessoriesActivityModule_ProviderModule_ProvideAccessoriesDetailsFactory(providerModule, activityProvider);
    }

    /**
     * This is static so that code holding only the module and an activity provider can get details
     * without making a factory.
     */
    public static AccessoriesDetails provideInstance(AccessoriesActivityModule.ProviderModule providerModule, Provider<AccessoriesActivity> activityProvider) {
        return provideAccessoriesDetails(providerModule, activityProvider.get());
    }

    public static AccessoriesDetails provideAccessoriesDetails(AccessoriesActivityModule.ProviderModule providerModule, AccessoriesActivity activity) {
        // checkNotNull returns its argument unchanged when it is not null, so the module's object
        // is passed on as is; a null throws with the given message.
        return Preconditions.checkNotNull(providerModule.provideAccessoriesDetails(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccessoriesDetails get() {
        return provideInstance(this.module, this.activityProvider);
    }
}
