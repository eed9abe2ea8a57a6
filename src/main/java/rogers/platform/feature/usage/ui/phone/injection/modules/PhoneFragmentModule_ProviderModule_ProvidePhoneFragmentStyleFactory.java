/*
 * Supplies the phone screen's style value to a Dagger graph as a boxed Integer. get resolves the
 * Delegate from its provider on every call and passes it to
 * ProviderModule.providePhoneFragmentStyle, whose int result is boxed on return.
 */
package rogers.platform.feature.usage.ui.phone.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneFragmentModule_ProviderModule_ProvidePhoneFragmentStyleFactory implements Factory<Integer> {
    public final PhoneFragmentModule.ProviderModule module;
    public final Provider<PhoneFragmentModule.Delegate> delegate;

    public PhoneFragmentModule_ProviderModule_ProvidePhoneFragmentStyleFactory(PhoneFragmentModule.ProviderModule module, Provider<PhoneFragmentModule.Delegate> delegate) {
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public Integer get() {
        return provideInstance(this.module, this.delegate);
    }

    public static Integer provideInstance(PhoneFragmentModule.ProviderModule module, Provider<PhoneFragmentModule.Delegate> delegate) {
        return providePhoneFragmentStyle(module, delegate.get());
    }

    public static PhoneFragmentModule_ProviderModule_ProvidePhoneFragmentStyleFactory create(PhoneFragmentModule.ProviderModule module, Provider<PhoneFragmentModule.Delegate> delegate) {
        return new PhoneFragmentModule_ProviderModule_ProvidePhoneFragmentStyleFactory(module, delegate);
    }

    /**
     * Returns a primitive int, so no null check is needed; provideInstance, and through it get,
     * box the value into an Integer.
     */
    public static int providePhoneFragmentStyle(PhoneFragmentModule.ProviderModule instance, PhoneFragmentModule.Delegate delegate) {
        return instance.providePhoneFragmentStyle(delegate);
    }
}
