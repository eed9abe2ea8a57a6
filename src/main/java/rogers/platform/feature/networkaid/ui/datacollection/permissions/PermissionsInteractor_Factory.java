/*
 * Builds PermissionsInteractor instances for Dagger from a single PermissionFacade provider. get
 * delegates to the static provideInstance, which resolves the facade at call time and constructs a
 * new interactor, so each get on this factory yields a separate interactor. create only wraps the
 * provider and does not resolve it.
 */
package rogers.platform.feature.networkaid.ui.datacollection.permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.permissions.PermissionFacade;

public final class PermissionsInteractor_Factory implements Factory<PermissionsInteractor> {
    public final Provider<PermissionFacade> permissionFacadeProvider;

    public PermissionsInteractor_Factory(
            Provider<PermissionFacade> permissionFacadeProvider) {
        this.permissionFacadeProvider = permissionFacadeProvider;
    }

    @Override
    public PermissionsInteractor get() {
        return provideInstance(permissionFacadeProvider);
    }

    public static PermissionsInteractor_Factory create(
            Provider<PermissionFacade> permissionFacadeProvider) {
        return new PermissionsInteractor_Factory(permissionFacadeProvider);
    }

    public static PermissionsInteractor provideInstance(
            Provider<PermissionFacade> permissionFacadeProvider) {
        return new PermissionsInteractor(permissionFacadeProvider.get());
    }
}
