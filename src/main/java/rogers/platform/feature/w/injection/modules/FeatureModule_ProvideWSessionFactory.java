/*
 * Turns a WSession.Provider into a WSession as a Dagger Factory, through
 * FeatureModule.provideWSession. Each get() resolves the WSession.Provider from its injected
 * Provider, passes it to the module and throws on a null result. Nothing is cached here.
 */
package rogers.platform.feature.w.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.w.WSession;

public final class FeatureModule_ProvideWSessionFactory implements Factory<WSession> {
    public final FeatureModule module;
    /**
     * This is a javax Provider of a WSession.Provider, so there are two layers. The outer one is
     * resolved on each get(), and the inner value is handed to the module.
     */
    public final Provider<WSession.Provider> sessionProvider;

    public FeatureModule_ProvideWSessionFactory(FeatureModule module, Provider<WSession.Provider> provider) {
        this.module = module;
        this.sessionProvider = provider;
    }

    public static FeatureModule_ProvideWSessionFactory create(FeatureModule module, Provider<WSession.Provider> provider) {
        return new FeatureModule_ProvideWSessionFactory(module, provider);
    }

    public static WSession provideInstance(FeatureModule module, Provider<WSession.Provider> provider) {
        return FeatureModule_ProvideWSessionFactory.provideWSession(module, provider.get());
    }

    public static WSession provideWSession(FeatureModule featureModule, WSession.Provider provider) {
        return Preconditions.checkNotNull(featureModule.provideWSession(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WSession get() {
        return FeatureModule_ProvideWSessionFactory.provideInstance(this.module, this.sessionProvider);
    }
}
