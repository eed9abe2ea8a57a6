/*
 * Supplies an int style value for the data bytes activation screen through Dagger's Factory
 * interface, and leaves the actual choice to
 * ProviderModule.provideDataBytesActivationFragmentStyle. A container calls create once to wire in
 * the module and a Delegate provider, then calls get for each request. get goes through
 * provideInstance, which resolves the Delegate, and then through the static method that calls the
 * module.
 */
package rogers.platform.feature.databytes.ui.databytes.activation.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataBytesActivationFragmentModule_ProviderModule_ProvideDataBytesActivationFragmentStyleFactory
        implements Factory<Integer> {
    /**
     * The module instance whose method decides the style; it is final, so every get uses the same
     * one.
     */
    public final DataBytesActivationFragmentModule.ProviderModule module;
    public final Provider<DataBytesActivationFragmentModule.Delegate> delegateProvider;

    public DataBytesActivationFragmentModule_ProviderModule_ProvideDataBytesActivationFragmentStyleFactory(DataBytesActivationFragmentModule.ProviderModule module,
                                                                                                           Provider<DataBytesActivationFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    public static DataBytesActivationFragmentModule_ProviderModule_ProvideDataBytesActivationFragmentStyleFactory create(DataBytesActivationFragmentModule.ProviderModule module,
                                                                                                                         Provider<DataBytesActivationFragmentModule.Delegate> delegateProvider) {
        return new DataBytesActivationFragmentModule_ProviderModule_ProvideDataBytesActivationFragmentStyleFactory(module, delegateProvider);
    }

    @Override
    public Integer get() {
        return provideInstance(module, delegateProvider);
    }

    public static Integer provideInstance(DataBytesActivationFragmentModule.ProviderModule module,
                                          Provider<DataBytesActivationFragmentModule.Delegate> delegateProvider) {
        // The Delegate is fetched from its provider on each call and no value is cached here, so
        // whether the same Delegate comes back depends on how that provider is scoped.
        return provideDataBytesActivationFragmentStyle(module, delegateProvider.get());
    }

    public static int provideDataBytesActivationFragmentStyle(DataBytesActivationFragmentModule.ProviderModule instance,
                                                                   DataBytesActivationFragmentModule.Delegate delegate) {
        // The module returns a primitive int, which is boxed to Integer on the way out of get, so
        // unlike the object bindings there is no null check on this path.
        return instance.provideDataBytesActivationFragmentStyle(delegate);
    }
}
