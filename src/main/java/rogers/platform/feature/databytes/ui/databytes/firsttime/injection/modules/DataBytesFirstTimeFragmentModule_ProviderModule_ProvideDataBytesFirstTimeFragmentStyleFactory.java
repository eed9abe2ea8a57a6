/*
 * Supplies the first-time screen's style as an Integer through Dagger's Factory interface. get()
 * passes the stored module and delegate provider to provideInstance, which fetches a delegate and
 * lets the module's provideDataBytesFirstTimeFragmentStyle choose the value. Nothing is cached, so
 * every get() fetches a delegate again and calls the module again.
 */
package rogers.platform.feature.databytes.ui.databytes.firsttime.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.databytes.ui.databytes.firsttime.injection.modules.DataBytesFirstTimeFragmentModule.Delegate;
import rogers.platform.feature.databytes.ui.databytes.firsttime.injection.modules.DataBytesFirstTimeFragmentModule.ProviderModule;

public final class DataBytesFirstTimeFragmentModule_ProviderModule_ProvideDataBytesFirstTimeFragmentStyleFactory implements Factory<Integer> {

    public final ProviderModule module;

    public final Provider<Delegate> delegateProvider;

    public DataBytesFirstTimeFragmentModule_ProviderModule_ProvideDataBytesFirstTimeFragmentStyleFactory(ProviderModule module, Provider<Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Integer get() {
        return provideInstance(module, delegateProvider);
    }

    public static Integer provideInstance(ProviderModule module, Provider<Delegate> delegateProvider) {
        // The int from the static helper is boxed to Integer here, so this result is never null.
        return provideDataBytesFirstTimeFragmentStyle(module, delegateProvider.get());
    }

    public static DataBytesFirstTimeFragmentModule_ProviderModule_ProvideDataBytesFirstTimeFragmentStyleFactory create(ProviderModule module, Provider<Delegate> delegateProvider) {
        return new DataBytesFirstTimeFragmentModule_ProviderModule_ProvideDataBytesFirstTimeFragmentStyleFactory(module, delegateProvider);
    }

    /**
     * Returns a primitive int, which is why no null check is made here, unlike the adapter
     * factories.
     */
    public static int provideDataBytesFirstTimeFragmentStyle(ProviderModule instance, Delegate delegate) {
        return instance.provideDataBytesFirstTimeFragmentStyle(delegate);
    }
}
