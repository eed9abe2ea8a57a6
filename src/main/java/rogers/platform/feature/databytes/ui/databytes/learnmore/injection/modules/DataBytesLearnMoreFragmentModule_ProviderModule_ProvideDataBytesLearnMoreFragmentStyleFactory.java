/*
 * Supplies the learn-more fragment's style as an Integer under Dagger's Factory contract. The
 * stored ProviderModule computes the style from a Delegate. The module instance is held directly,
 * while the delegate is fetched again from its provider on each get call.
 */
package rogers.platform.feature.databytes.ui.databytes.learnmore.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataBytesLearnMoreFragmentModule_ProviderModule_ProvideDataBytesLearnMoreFragmentStyleFactory implements Factory<Integer> {
    public final DataBytesLearnMoreFragmentModule.ProviderModule module;
    public final Provider<DataBytesLearnMoreFragmentModule.Delegate> delegateProvider;

    @Override
    public Integer get() {
        return provideInstance(module, delegateProvider);
    }

    public static DataBytesLearnMoreFragmentModule_ProviderModule_ProvideDataBytesLearnMoreFragmentStyleFactory
    create(DataBytesLearnMoreFragmentModule.ProviderModule module, Provider<DataBytesLearnMoreFragmentModule.Delegate> delegateProvider) {
        return new DataBytesLearnMoreFragmentModule_ProviderModule_ProvideDataBytesLearnMoreFragmentStyleFactory(module, delegateProvider);
    }

    /**
     * The module method returns a primitive int. provideInstance autoboxes it into its Integer
     * return type, so this path never yields null.
     */
    public static int
    provideDataBytesLearnMoreFragmentStyle(DataBytesLearnMoreFragmentModule.ProviderModule instance,
                                                DataBytesLearnMoreFragmentModule.Delegate delegate) {
        return instance.provideDataBytesLearnMoreFragmentStyle(delegate);
    }

    /**
     * Resolves the delegate first and then calls the static helper above. For example, two get
     * calls fetch the delegate twice and call the module method twice.
     */
    public static Integer
    provideInstance(DataBytesLearnMoreFragmentModule.ProviderModule module, Provider<DataBytesLearnMoreFragmentModule.Delegate> delegateProvider) {
        return provideDataBytesLearnMoreFragmentStyle(module, delegateProvider.get());
    }

    public DataBytesLearnMoreFragmentModule_ProviderModule_ProvideDataBytesLearnMoreFragmentStyleFactory(DataBytesLearnMoreFragmentModule.ProviderModule module, Provider<DataBytesLearnMoreFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }
}
