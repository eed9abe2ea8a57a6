/*
 * Turns a Fragment into the toolbar's BaseToolbarContract.View by handing it to
 * ActivityToolbarModule.provideToolbarView. The Fragment is read from its provider only when get()
 * runs, so every call asks the module afresh and nothing is kept between calls.
 */
package rogers.platform.feature.networkaid.injection.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;

public final class ActivityToolbarModule_ProvideToolbarViewFactory implements Factory<BaseToolbarContract.View> {
    public final ActivityToolbarModule module;
    public final Provider<Fragment> fragmentProvider;

    public ActivityToolbarModule_ProvideToolbarViewFactory(ActivityToolbarModule module, Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static ActivityToolbarModule_ProvideToolbarViewFactory create(ActivityToolbarModule module, Provider<Fragment> fragmentProvider) {
        return new ActivityToolbarModule_ProvideToolbarViewFactory(module, fragmentProvider);
    }

    public static BaseToolbarContract.View provideInstance(ActivityToolbarModule module, Provider<Fragment> fragmentProvider) {
        return provideToolbarView(module, fragmentProvider.get());
    }

    /**
     * Lets a caller that already holds a Fragment skip the provider. A null from the module is not
     * returned; it raises a NullPointerException with the message shown.
     */
    public static BaseToolbarContract.View provideToolbarView(ActivityToolbarModule module, Fragment fragment) {
        return Preconditions.checkNotNull(module.provideToolbarView(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }


    @Override
    public BaseToolbarContract.View get() {
        return provideInstance(module, fragmentProvider);
    }
}
