/*
 * Supplies the permissions screen's style as an Integer. It calls providePermissionsFragmentStyle
 * on a PermissionsFragmentModule.ProviderModule instance, passing a Delegate resolved from a
 * provider. The module object is held directly rather than behind a provider, so every get calls
 * the same module with whatever delegate the provider yields at that moment.
 */
package rogers.platform.feature.networkaid.ui.datacollection.permissions.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsFragmentModule_ProviderModule_ProvidePermissionsFragmentStyleFactory implements Factory<Integer> {
    /**
     * A concrete module instance, not a Provider, because the style is computed by calling a
     * method on it each time get runs.
     */
    public final PermissionsFragmentModule.ProviderModule module;

    public final Provider<PermissionsFragmentModule.Delegate> delegateProvider;

    public PermissionsFragmentModule_ProviderModule_ProvidePermissionsFragmentStyleFactory(
            PermissionsFragmentModule.ProviderModule module,
            Provider<PermissionsFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Integer get() {
        return provideInstance(module, delegateProvider);
    }

    public static PermissionsFragmentModule_ProviderModule_ProvidePermissionsFragmentStyleFactory create(
            PermissionsFragmentModule.ProviderModule module,
            Provider<PermissionsFragmentModule.Delegate> delegateProvider) {
        return new PermissionsFragmentModule_ProviderModule_ProvidePermissionsFragmentStyleFactory(module, delegateProvider);
    }

    public static Integer provideInstance(PermissionsFragmentModule.ProviderModule module,
            Provider<PermissionsFragmentModule.Delegate> delegateProvider) {
        // providePermissionsFragmentStyle returns a primitive int, which is autoboxed to Integer
        // here to satisfy Factory<Integer>. Unlike the adapter factory, no null check is needed
        // because an int cannot be null.
        return providePermissionsFragmentStyle(module, delegateProvider.get());
    }

    public static int providePermissionsFragmentStyle(PermissionsFragmentModule.ProviderModule instance,
            PermissionsFragmentModule.Delegate delegate) {
        return instance.providePermissionsFragmentStyle(delegate);
    }
}
