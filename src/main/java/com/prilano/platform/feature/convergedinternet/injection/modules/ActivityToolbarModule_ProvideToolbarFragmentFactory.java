/*
 * Supplies the toolbar Fragment for injection. Each get() goes through provideInstance and then
 * provideToolbarFragment. On that path it asks the delegate provider once and passes the Delegate
 * to ActivityToolbarModule.provideToolbarFragment.
 */
package com.prilano.platform.feature.convergedinternet.injection.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityToolbarModule_ProvideToolbarFragmentFactory implements Factory<Fragment> {
    public final ActivityToolbarModule module;

    public final Provider<ActivityToolbarModule.Delegate> delegateProvider;

    /**
     * Only stores the module and the provider. No delegate is fetched until get() or
     * provideInstance runs.
     */
    public ActivityToolbarModule_ProvideToolbarFragmentFactory(ActivityToolbarModule module,
            Provider<ActivityToolbarModule.Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Fragment get() {
        return provideInstance(module, delegateProvider);
    }

    public static ActivityToolbarModule_ProvideToolbarFragmentFactory create(ActivityToolbarModule module,
            Provider<ActivityToolbarModule.Delegate> delegateProvider) {
        return new ActivityToolbarModule_ProvideToolbarFragmentFactory(module, delegateProvider);
    }

    /**
     * This static form serves callers that hold the module and provider but no factory object. The
     * delegate is resolved here, at call time.
     */
    public static Fragment provideInstance(ActivityToolbarModule module,
            Provider<ActivityToolbarModule.Delegate> delegateProvider) {
        return provideToolbarFragment(module, delegateProvider.get());
    }

    public static Fragment provideToolbarFragment(ActivityToolbarModule instance,
            ActivityToolbarModule.Delegate delegate) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so no null Fragment leaves this method.
        return Preconditions.checkNotNull(instance.provideToolbarFragment(delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
