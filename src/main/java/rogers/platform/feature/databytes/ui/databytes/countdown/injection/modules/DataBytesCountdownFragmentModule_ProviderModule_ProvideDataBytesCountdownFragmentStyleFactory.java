/*
 * Supplies the countdown screen's style as an Integer through Dagger's Factory interface. get()
 * passes the stored module and delegate provider to provideInstance, which fetches a delegate and
 * lets the module's provideDataBytesCountdownFragmentStyle choose the value. Nothing is cached, so
 * every get() fetches a delegate again and calls the module again.
 */
package rogers.platform.feature.databytes.ui.databytes.countdown.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.databytes.ui.databytes.countdown.injection.modules.DataBytesCountdownFragmentModule.Delegate;
import rogers.platform.feature.databytes.ui.databytes.countdown.injection.modules.DataBytesCountdownFragmentModule.ProviderModule;

public final class DataBytesCountdownFragmentModule_ProviderModule_ProvideDataBytesCountdownFragmentStyleFactory implements Factory<Integer> {

    public final ProviderModule module;

    public final Provider<Delegate> delegateProvider;

    public DataBytesCountdownFragmentModule_ProviderModule_ProvideDataBytesCountdownFragmentStyleFactory(ProviderModule module, Provider<Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Integer get() {
        return provideInstance(module, delegateProvider);
    }

    /**
     * The int from the static helper is boxed to Integer here, so this result is never null.
     */
    public static Integer provideInstance(ProviderModule module, Provider<Delegate> delegateProvider) {
        return provideDataBytesCountdownFragmentStyle(module, delegateProvider.get());
    }

    public static DataBytesCountdownFragmentModule_ProviderModule_ProvideDataBytesCountdownFragmentStyleFactory create(ProviderModule module, Provider<Delegate> delegateProvider) {
        return new DataBytesCountdownFragmentModule_ProviderModule_ProvideDataBytesCountdownFragmentStyleFactory(module, delegateProvider);
    }

    /**
     * Returns a primitive int, which is why no null check is made here, unlike the adapter
     * factories.
     */
    public static int provideDataBytesCountdownFragmentStyle(ProviderModule instance, Delegate delegate) {
        return instance.provideDataBytesCountdownFragmentStyle(delegate);
    }
}
