/*
 * Supplies the toolbar view for injection. Each get() fetches one Fragment from fragmentProvider
 * and hands it to ActivityToolbarModule.provideToolbarView, going through provideInstance and
 * provideToolbarView in turn.
 */
package com.prilano.platform.feature.convergedinternet.injection.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;

public final class ActivityToolbarModule_ProvideToolbarViewFactory implements Factory<BaseToolbarContract.View> {
    public final ActivityToolbarModule module;

    public final Provider<Fragment> fragmentProvider;

    /**
     * Keeps references only. Neither the constructor nor create() asks the Fragment provider for
     * anything.
     */
    public ActivityToolbarModule_ProvideToolbarViewFactory(ActivityToolbarModule module,
            Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public BaseToolbarContract.View get() {
        return provideInstance(module, fragmentProvider);
    }

    public static ActivityToolbarModule_ProvideToolbarViewFactory create(ActivityToolbarModule module,
            Provider<Fragment> fragmentProvider) {
        return new ActivityToolbarModule_ProvideToolbarViewFactory(module, fragmentProvider);
    }

    public static BaseToolbarContract.View provideInstance(ActivityToolbarModule module,
            Provider<Fragment> fragmentProvider) {
        // The Fragment is requested only when a view is requested, and a new request is made on
        // every call.
        return provideToolbarView(module, fragmentProvider.get());
    }

    public static BaseToolbarContract.View provideToolbarView(ActivityToolbarModule instance, Fragment fragment) {
        // A null view from the module is rejected here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideToolbarView(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
