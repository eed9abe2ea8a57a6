/*
 * Wraps the module's style method as a Factory of Integer. get resolves the Delegate provider,
 * passes the delegate to the stored ProviderModule, and returns the int it gives, boxed on the way
 * out of provideInstance.
 */
package rogers.platform.feature.usage.ui.accessories.accessories.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessoriesFragmentModule_ProviderModule_ProvideAccessoriesFragmentStyleFactory implements Factory<Integer> {
    @Override
    public Integer get() {
        return provideInstance(module, delegateProvider);
    }

    /**
     * The module is stored directly and shared across calls; only the delegate is resolved on each
     * get.
     */
    public final AccessoriesFragmentModule.ProviderModule module;
    public final Provider<AccessoriesFragmentModule.Delegate> delegateProvider;

    public AccessoriesFragmentModule_ProviderModule_ProvideAccessoriesFragmentStyleFactory(
            AccessoriesFragmentModule.ProviderModule module,
            Provider<AccessoriesFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    public static AccessoriesFragmentModule_ProviderModule_ProvideAccessoriesFragmentStyleFactory create(
            AccessoriesFragmentModule.ProviderModule module,
            Provider<AccessoriesFragmentModule.Delegate> delegateProvider) {
        return new AccessoriesFragmentModule_ProviderModule_ProvideAccessoriesFragmentStyleFactory(
                module,
                delegateProvider);
    }

    /**
     * There is no null check here, unlike the sibling factories, because the module method returns
     * a primitive int that cannot be null; the value is autoboxed on return.
     */
    public static Integer provideInstance(
            AccessoriesFragmentModule.ProviderModule module,
            Provider<AccessoriesFragmentModule.Delegate> delegateProvider) {
        return provideAccessoriesFragmentStyle(module, delegateProvider.get());
    }

    public static int provideAccessoriesFragmentStyle(
            AccessoriesFragmentModule.ProviderModule instance,
            AccessoriesFragmentModule.Delegate delegate) {
        return instance.provideAccessoriesFragmentStyle(delegate);
    }
}
