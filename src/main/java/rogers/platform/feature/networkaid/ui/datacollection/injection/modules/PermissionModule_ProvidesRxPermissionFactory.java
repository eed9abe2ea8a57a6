/*
 * Produces a PermissionFacade by passing a Fragment and a SettingsClientPermissionsFacade to
 * PermissionModule.providesRxPermission. Both inputs are fetched from their providers only when
 * get() runs, fragment first and facade second. Nothing is cached, so every call goes back to the
 * module.
 */
package rogers.platform.feature.networkaid.ui.datacollection.injection.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.permissions.PermissionFacade;
import rogers.platform.common.permissions.SettingsClientPermissionsFacade;

public final class PermissionModule_ProvidesRxPermissionFactory implements Factory<PermissionFacade> {
    public final PermissionModule module;
    public final Provider<Fragment> fragmentProvider;
    public final Provider<SettingsClientPermissionsFacade> facadeProvider;



    @Override
    public PermissionFacade get() {
        return provideInstance(module, fragmentProvider, facadeProvider);
    }

    public PermissionModule_ProvidesRxPermissionFactory(PermissionModule module, Provider<Fragment> fragmentProvider, Provider<SettingsClientPermissionsFacade> facadeProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.facadeProvider = facadeProvider;
    }

    public static PermissionModule_ProvidesRxPermissionFactory create(PermissionModule module, Provider<Fragment> fragmentProvider, Provider<SettingsClientPermissionsFacade> facadeProvider) {
        return new PermissionModule_ProvidesRxPermissionFactory(module, fragmentProvider, facadeProvider);
    }

    /**
     * Resolving the providers here rather than in the constructor keeps construction from
     * triggering either binding.
     */
    public static PermissionFacade provideInstance(PermissionModule module, Provider<Fragment> fragmentProvider, Provider<SettingsClientPermissionsFacade> facadeProvider) {
        return providesRxPermission(module, fragmentProvider.get(), facadeProvider.get());
    }

    /**
     * Callers that already hold both inputs can call this directly. The module's result passes
     * through Preconditions.checkNotNull, so a null return throws a NullPointerException with the
     * message shown instead of reaching dependents.
     */
    public static PermissionFacade providesRxPermission(PermissionModule module, Fragment fragment, SettingsClientPermissionsFacade facade) {
        return Preconditions.checkNotNull(module.providesRxPermission(fragment, facade), "Cannot return null from a non-@Nullable @Provides method");
    }


}
