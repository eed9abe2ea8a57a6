/*
 * Obtains a ProjectWApi as a Dagger Factory by resolving a ProjectWApi.Provider and passing it to
 * WApiModule.provideProjectWApi. Every get() repeats the resolution and the module call, and it
 * fails with NullPointerException if the module returns null.
 */
package rogers.platform.feature.w.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.w.api.w.ProjectWApi;

public final class WApiModule_ProvideProjectWApiFactory implements Factory<ProjectWApi> {
    public final WApiModule module;
    /**
     * The outer javax Provider yields the ProjectWApi.Provider. It is read again on every get(),
     * not at construction.
     */
    public final Provider<ProjectWApi.Provider> projectApiProvider;

    public WApiModule_ProvideProjectWApiFactory(WApiModule module, Provider<ProjectWApi.Provider> provider) {
        this.module = module;
        this.projectApiProvider = provider;
    }

    public static WApiModule_ProvideProjectWApiFactory create(WApiModule module, Provider<ProjectWApi.Provider> provider) {
        return new WApiModule_ProvideProjectWApiFactory(module, provider);
    }

    /**
     * Being static, this gives the same resolution path to callers that hold only the module and
     * the provider.
     */
    public static ProjectWApi provideInstance(WApiModule module, Provider<ProjectWApi.Provider> provider) {
        return WApiModule_ProvideProjectWApiFactory.provideProjectWApi(module, provider.get());
    }

    public static ProjectWApi provideProjectWApi(WApiModule wApiModule, ProjectWApi.Provider provider) {
        return Preconditions.checkNotNull(wApiModule.provideProjectWApi(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProjectWApi get() {
        return WApiModule_ProvideProjectWApiFactory.provideInstance(this.module, this.projectApiProvider);
    }
}
