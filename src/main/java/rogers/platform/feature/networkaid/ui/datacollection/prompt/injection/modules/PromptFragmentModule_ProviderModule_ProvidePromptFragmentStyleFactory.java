/*
 * Supplies an Integer style value to Dagger by calling the provider module's
 * providePromptFragmentStyle with a Delegate taken from its Provider. get() forwards to the static
 * provideInstance, which resolves the Delegate and boxes the int result. The static helpers follow
 * the same path without a factory object. Nothing is cached, so each get() resolves the Delegate
 * again and asks the module again.
 */
package rogers.platform.feature.networkaid.ui.datacollection.prompt.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromptFragmentModule_ProviderModule_ProvidePromptFragmentStyleFactory implements Factory<Integer> {
    public final PromptFragmentModule.ProviderModule module;

    public final Provider<PromptFragmentModule.Delegate> delegateProvider;

    public PromptFragmentModule_ProviderModule_ProvidePromptFragmentStyleFactory(PromptFragmentModule.ProviderModule module, Provider<PromptFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Integer get() {
        return provideInstance(module, delegateProvider);
    }

    public static PromptFragmentModule_ProviderModule_ProvidePromptFragmentStyleFactory create(PromptFragmentModule.ProviderModule module, Provider<PromptFragmentModule.Delegate> delegateProvider) {
        return new PromptFragmentModule_ProviderModule_ProvidePromptFragmentStyleFactory(module, delegateProvider);
    }

    public static Integer provideInstance(PromptFragmentModule.ProviderModule module, Provider<PromptFragmentModule.Delegate> delegateProvider) {
        // The module returns a primitive int, so it is boxed here to fit Factory<Integer>. No null
        // check is needed, because an int can never be null.
        return Integer.valueOf(providePromptFragmentStyle(module, delegateProvider.get()));
    }

    public static int providePromptFragmentStyle(PromptFragmentModule.ProviderModule instance, PromptFragmentModule.Delegate delegate) {
        return instance.providePromptFragmentStyle(delegate);
    }
}
