/*
 * Builds the phone screen's PhoneContract.PresenterDelegate for Dagger. get pulls the fragment,
 * the module Delegate and the ConfigManager from their providers, in that order, and hands them to
 * ProviderModule.providePhonePresenterDelegate. The factory caches nothing, so each get call
 * resolves all three providers again and calls the module method again. Any scoping or reuse must
 * come from whatever holds this factory.
 */
package rogers.platform.feature.usage.ui.phone.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.phone.PhoneContract;
import rogers.platform.feature.usage.ui.phone.PhoneFragment;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class PhoneFragmentModule_ProviderModule_ProvidePhonePresenterDelegateFactory implements Factory<PhoneContract.PresenterDelegate> {
    public final Provider<PhoneFragmentModule.Delegate> delegate;
    public final PhoneFragmentModule.ProviderModule module;
    public final Provider<ConfigManager> configManagerProvider;
    public final Provider<PhoneFragment> view;

    public PhoneFragmentModule_ProviderModule_ProvidePhonePresenterDelegateFactory(PhoneFragmentModule.ProviderModule module, Provider<PhoneFragment> view, Provider<PhoneFragmentModule.Delegate> delegate, Provider<ConfigManager> configManagerProvider) {
        this.module = module;
        this.view = view;
        this.delegate = delegate;
        this.configManagerProvider = configManagerProvider;
    }

    @Override
    public PhoneContract.PresenterDelegate get() {
        return provideInstance(this.module, this.view, this.delegate, this.configManagerProvider);
    }

    /**
     * Static so a caller can build the delegate from providers without a factory instance; the
     * arguments are evaluated left to right, so view.get runs before delegate.get and
     * configManagerProvider.get.
     */
    public static PhoneContract.PresenterDelegate provideInstance(PhoneFragmentModule.ProviderModule module, Provider<PhoneFragment> view, Provider<PhoneFragmentModule.Delegate> delegate, Provider<ConfigManager> configManagerProvider) {
        return providePhonePresenterDelegate(module, view.get(), delegate.get(), configManagerProvider.get());
    }

    public static PhoneFragmentModule_ProviderModule_ProvidePhonePresenterDelegateFactory create(PhoneFragmentModule.ProviderModule module, Provider<PhoneFragment> view, Provider<PhoneFragmentModule.Delegate> delegate, Provider<ConfigManager> configManagerProvider) {
        return new PhoneFragmentModule_ProviderModule_ProvidePhonePresenterDelegateFactory(module, view, delegate, configManagerProvider);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException with the quoted message when the
     * module returns null, so a missing delegate is caught where it is provided rather than where
     * it is later used.
     */
    public static PhoneContract.PresenterDelegate providePhonePresenterDelegate(PhoneFragmentModule.ProviderModule instance, PhoneFragment view, PhoneFragmentModule.Delegate delegate, ConfigManager configManager) {
        return Preconditions.checkNotNull(instance.providePhonePresenterDelegate(view, delegate, configManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
