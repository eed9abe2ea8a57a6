/*
 * Provides the ViewHolderAdapter used by the phone fragment. get resolves the PhoneFragment and
 * the module Delegate from their providers and passes both to
 * ProviderModule.provideViewHolderAdapter. No instance is kept, so each get call asks the module
 * again.
 */
package rogers.platform.feature.usage.ui.phone.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.phone.PhoneFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PhoneFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    public final PhoneFragmentModule.ProviderModule module;
    public final Provider<PhoneFragmentModule.Delegate> delegate;
    public final Provider<PhoneFragment> view;

    public PhoneFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(PhoneFragmentModule.ProviderModule module, Provider<PhoneFragment> view, Provider<PhoneFragmentModule.Delegate> delegate) {
        this.module = module;
        this.view = view;
        this.delegate = delegate;
    }

    @Override
    public ViewHolderAdapter get() {
        return provideInstance(this.module, this.view, this.delegate);
    }

    /**
     * Takes providers rather than values, so the fragment and the Delegate are looked up only when
     * an adapter is actually requested.
     */
    public static ViewHolderAdapter provideInstance(PhoneFragmentModule.ProviderModule module, Provider<PhoneFragment> view, Provider<PhoneFragmentModule.Delegate> delegate) {
        return provideViewHolderAdapter(module, view.get(), delegate.get());
    }

    public static PhoneFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(PhoneFragmentModule.ProviderModule module, Provider<PhoneFragment> view, Provider<PhoneFragmentModule.Delegate> delegate) {
        return new PhoneFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, view, delegate);
    }

    /**
     * Throws a NullPointerException with the given message when the module returns null; otherwise
     * it returns the module's adapter as is.
     */
    public static ViewHolderAdapter provideViewHolderAdapter(PhoneFragmentModule.ProviderModule instance, PhoneFragment view, PhoneFragmentModule.Delegate delegate) {
        return Preconditions.checkNotNull(instance.provideViewHolderAdapter(view, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
