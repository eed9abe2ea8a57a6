/*
 * Supplies the pin validation fragment's style as a boxed Integer for Dagger. get() resolves the
 * Delegate from its provider and hands it, with the stored ProviderModule, to the module's
 * providePinValidationFragmentStyle, whose int result is boxed on return.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinValidationFragmentModule_ProviderModule_ProvidePinValidationFragmentStyleFactory implements Factory<Integer> {
    public final PinValidationFragmentModule.ProviderModule module;
    /**
     * This provider is asked once per get() call, and the class keeps no resolved Delegate between
     * calls.
     */
    public final Provider<PinValidationFragmentModule.Delegate> delegateProvider;

    public PinValidationFragmentModule_ProviderModule_ProvidePinValidationFragmentStyleFactory(PinValidationFragmentModule.ProviderModule module, Provider<PinValidationFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Integer get() {
        return provideInstance(module, delegateProvider);
    }

    public static PinValidationFragmentModule_ProviderModule_ProvidePinValidationFragmentStyleFactory create(PinValidationFragmentModule.ProviderModule module, Provider<PinValidationFragmentModule.Delegate> delegateProvider) {
        return new PinValidationFragmentModule_ProviderModule_ProvidePinValidationFragmentStyleFactory(module, delegateProvider);
    }

    public static Integer provideInstance(PinValidationFragmentModule.ProviderModule module, Provider<PinValidationFragmentModule.Delegate> delegateProvider) {
        return providePinValidationFragmentStyle(module, delegateProvider.get());
    }

    /**
     * The module method returns a primitive int, so unlike the object-returning provides methods
     * there is no null check here, and the caller's Integer return autoboxes it.
     */
    public static int providePinValidationFragmentStyle(PinValidationFragmentModule.ProviderModule instance, PinValidationFragmentModule.Delegate delegate) {
        return instance.providePinValidationFragmentStyle(delegate);
    }
}
