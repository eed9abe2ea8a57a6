/*
 * Turns a module method into a Factory for AccessoriesDeeplinkStep. get resolves the deeplink
 * handler provider, asks the stored ProviderModule to build the step, and
 * provideAccessoriesDeeplinkStep then rejects a null result. Unlike the handler, the module is
 * held as a plain object rather than a provider, so every get calls the same module instance.
 */
package rogers.platform.feature.usage.ui.accessories.accessories.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.feature.usage.ui.accessories.accessories.AccessoriesDeeplinkStep;

public final class AccessoriesFragmentModule_ProviderModule_ProvideAccessoriesDeeplinkStepFactory implements Factory<AccessoriesDeeplinkStep> {
    @Override
    public AccessoriesDeeplinkStep get() {
        return provideInstance(module, deeplinkHandlerProvider);
    }

    public final AccessoriesFragmentModule.ProviderModule module;
    public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

    public AccessoriesFragmentModule_ProviderModule_ProvideAccessoriesDeeplinkStepFactory(
            AccessoriesFragmentModule.ProviderModule module,
            Provider<DeeplinkHandler> deeplinkHandlerProvider) {
        this.module = module;
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    }

    public static AccessoriesFragmentModule_ProviderModule_ProvideAccessoriesDeeplinkStepFactory create(
            AccessoriesFragmentModule.ProviderModule module,
            Provider<DeeplinkHandler> deeplinkHandlerProvider) {
        return new AccessoriesFragmentModule_ProviderModule_ProvideAccessoriesDeeplinkStepFactory(
                module,
                deeplinkHandlerProvider);
    }

    public static AccessoriesDeeplinkStep provideInstance(
            AccessoriesFragmentModule.ProviderModule module,
            Provider<DeeplinkHandler> deeplinkHandlerProvider) {
        // The handler is fetched on each call and no step is cached here, so repeated get calls
        // ask the module again each time.
        return provideAccessoriesDeeplinkStep(module, deeplinkHandlerProvider.get());
    }

    public static AccessoriesDeeplinkStep provideAccessoriesDeeplinkStep(
            AccessoriesFragmentModule.ProviderModule instance,
            DeeplinkHandler deeplinkHandler) {
        // checkNotNull throws NullPointerException with the given message when the module returns
        // null, so callers of get never receive null.
        return Preconditions.checkNotNull(
                instance.provideAccessoriesDeeplinkStep(deeplinkHandler),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
