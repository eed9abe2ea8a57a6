/*
 * Turns a Fragment into the toolbar view contract through ActivityToolbarModule, using the same
 * get, provideInstance and provideToolbarView chain as the other module factories in this package.
 * The Fragment it consumes has the type that ActivityToolbarModule_ProvideToolbarFragmentFactory
 * produces.
 */
package rogers.platform.feature.recovery.injection.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;

/**
 * Supplies BaseToolbarContract.View by taking a Fragment from fragmentProvider on every get() and
 * passing it to ActivityToolbarModule.provideToolbarView.
 */
public final class ActivityToolbarModule_ProvideToolbarViewFactory implements Factory<BaseToolbarContract.View> {
    public final ActivityToolbarModule module;
    public final Provider<Fragment> fragmentProvider;

    public ActivityToolbarModule_ProvideToolbarViewFactory(ActivityToolbarModule module, Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public BaseToolbarContract.View get() {
        return provideInstance(this.module, this.fragmentProvider);
    }

    public static ActivityToolbarModule_ProvideToolbarViewFactory create(ActivityToolbarModule module, Provider<Fragment> fragmentProvider) {
        return new ActivityToolbarModule_ProvideToolbarViewFactory(module, fragmentProvider);
    }

    public static BaseToolbarContract.View provideInstance(ActivityToolbarModule module, Provider<Fragment> fragmentProvider) {
        // Fetches the Fragment before calling the module, so any failure inside fragmentProvider
        // surfaces first.
        return provideToolbarView(module, fragmentProvider.get());
    }

    public static BaseToolbarContract.View provideToolbarView(ActivityToolbarModule instance, Fragment fragment) {
        // A null view from the module throws NullPointerException carrying this message, so
        // callers of get never receive null.
        return Preconditions.checkNotNull(instance.provideToolbarView(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
