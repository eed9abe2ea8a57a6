/*
 * Supplies the accessories details fragment style as an Integer, asking the ProviderModule to
 * compute it from a Delegate. The module is held directly and the delegate through a provider, and
 * get resolves the delegate on every call. The style value is therefore recomputed each time
 * rather than stored.
 */
package rogers.platform.feature.usage.ui.accessories.details.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessoriesDetailsFragmentModule_ProviderModule_ProvideAccessoriesDetailsFragmentStyleFactory implements Factory<Integer> {
    public final Provider<AccessoriesDetailsFragmentModule.Delegate> delegateProvider;
    public final AccessoriesDetailsFragmentModule.ProviderModule module;

    public AccessoriesDetailsFragmentModule_ProviderModule_ProvideAccessoriesDetailsFragmentStyleFactory(AccessoriesDetailsFragmentModule.ProviderModule providerModule, Provider<AccessoriesDetailsFragmentModule.Delegate> delegateProvider) {
        this.module = providerModule;
        this.delegateProvider = delegateProvider;
    }

    public static AccessoriesDetailsFragmentModule_ProviderModule_ProvideAccessoriesDetailsFragmentStyleFactory create(AccessoriesDetailsFragmentModule.ProviderModule providerModule, Provider<AccessoriesDetailsFragmentModule.Delegate> delegateProvider) {
        return new AccessoriesDetailsFragmentModule_ProviderModule_ProvideAccessoriesDetailsFragmentStyleFactory(providerModule, delegateProvider);
    }

    /**
     * The helper returns int and this method returns Integer, so the result is autoboxed here; for
     * example, 5 becomes Integer.valueOf(5).
     */
    public static Integer provideInstance(AccessoriesDetailsFragmentModule.ProviderModule providerModule, Provider<AccessoriesDetailsFragmentModule.Delegate> delegateProvider) {
        return provideAccessoriesDetailsFragmentStyle(providerModule, delegateProvider.get());
    }

    /**
     * Unlike the adapter and details factories, this method applies no null check, since the
     * module returns a primitive int that cannot be null.
     */
    public static int provideAccessoriesDetailsFragmentStyle(AccessoriesDetailsFragmentModule.ProviderModule providerModule, AccessoriesDetailsFragmentModule.Delegate delegate) {
        return providerModule.provideAccessoriesDetailsFragmentStyle(delegate);
    }

    @Override
    public Integer get() {
        return provideInstance(this.module, this.delegateProvider);
    }
}
