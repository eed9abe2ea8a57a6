/*
 * Supplies the history fragment's style id as a boxed Integer for Dagger. It asks the module's
 * provideDataBytesHistoryFragmentStyle method, passing the delegate resolved from its provider on
 * each get call.
 */
package rogers.platform.feature.databytes.ui.databytes.history.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataBytesHistoryFragmentModule_ProviderModule_ProvideDataBytesHistoryFragmentStyleFactory implements Factory<Integer> {
    public final Provider<DataBytesHistoryFragmentModule.Delegate> delegate;
    /**
     * The module instance is held directly rather than through a provider, because the module
     * object itself computes the style.
     */
    public final DataBytesHistoryFragmentModule.ProviderModule module;

    public DataBytesHistoryFragmentModule_ProviderModule_ProvideDataBytesHistoryFragmentStyleFactory(DataBytesHistoryFragmentModule.ProviderModule providerModule, Provider<DataBytesHistoryFragmentModule.Delegate> provider) {
        this.module = providerModule;
        this.delegate = provider;
    }

    @Override // javax.inject.Provider
    public Integer get() {
        return provideInstance(this.module, this.delegate);
    }

    public static DataBytesHistoryFragmentModule_ProviderModule_ProvideDataBytesHistoryFragmentStyleFactory create(DataBytesHistoryFragmentModule.ProviderModule providerModule, Provider<DataBytesHistoryFragmentModule.Delegate> provider) {
        return new DataBytesHistoryFragmentModule_ProviderModule_ProvideDataBytesHistoryFragmentStyleFactory(providerModule, provider);
    }

    public static Integer provideInstance(DataBytesHistoryFragmentModule.ProviderModule providerModule, Provider<DataBytesHistoryFragmentModule.Delegate> provider) {
        // Resolves the delegate on each call and boxes the module's int result, since
        // Factory<Integer> must return an object.
        return Integer.valueOf(provideDataBytesHistoryFragmentStyle(providerModule, provider.get()));
    }

    /**
     * Returns a primitive int, so unlike object-returning provides methods no null check is needed
     * before the value is boxed.
     */
    public static int provideDataBytesHistoryFragmentStyle(DataBytesHistoryFragmentModule.ProviderModule providerModule, DataBytesHistoryFragmentModule.Delegate delegate) {
        return providerModule.provideDataBytesHistoryFragmentStyle(delegate);
    }
}
