/*
 * Supplies a DataBytesSession for injection. It resolves a DataBytesSession.Provider and passes it
 * to FeatureModule.provideDataBytesSession. Each call to get goes through provideInstance, which
 * asks the provider for a fresh value every time, so this factory caches nothing.
 */
package rogers.platform.feature.databytes.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.databytes.DataBytesSession;

public final class FeatureModule_ProvideDataBytesSessionFactory implements Factory<DataBytesSession> {
    public final FeatureModule module;

    public final Provider<DataBytesSession.Provider> providerProvider;

    public FeatureModule_ProvideDataBytesSessionFactory(FeatureModule module,
            Provider<DataBytesSession.Provider> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public DataBytesSession get() {
        return provideInstance(module, providerProvider);
    }

    /**
     * Static equivalent of the constructor. It stores the module and the provider and resolves
     * nothing yet.
     */
    public static FeatureModule_ProvideDataBytesSessionFactory create(FeatureModule module,
            Provider<DataBytesSession.Provider> providerProvider) {
        return new FeatureModule_ProvideDataBytesSessionFactory(module, providerProvider);
    }

    public static DataBytesSession provideInstance(FeatureModule module,
            Provider<DataBytesSession.Provider> providerProvider) {
        return provideDataBytesSession(module, providerProvider.get());
    }

    public static DataBytesSession provideDataBytesSession(FeatureModule instance,
            DataBytesSession.Provider provider) {
        // If the module method returns null, checkNotNull throws NullPointerException with this
        // message instead of handing null to the dependents.
        return Preconditions.checkNotNull(instance.provideDataBytesSession(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
