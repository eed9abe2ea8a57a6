/*
 * Supplies BaseToolbarContract.View by handing a Fragment, taken from fragmentProvider, to
 * ActivityToolbarModule.provideToolbarView. The static provideToolbarView rejects a null result.
 * If fragmentProvider is the toolbar Fragment factory, each request for the view first requests a
 * Delegate, then a Fragment, then the View. Because no instance is held here, every get() runs
 * that whole chain again.
 */
package rogers.platform.feature.ppc.injection.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;

public final class ActivityToolbarModule_ProvideToolbarViewFactory implements Factory<BaseToolbarContract.View> {
    public final ActivityToolbarModule module;

    public final Provider<Fragment> fragmentProvider;

    public ActivityToolbarModule_ProvideToolbarViewFactory(ActivityToolbarModule module,
                                                           Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static ActivityToolbarModule_ProvideToolbarViewFactory create(ActivityToolbarModule module,
                                                                         Provider<Fragment> fragmentProvider) {
        return new ActivityToolbarModule_ProvideToolbarViewFactory(module, fragmentProvider);
    }

    public static BaseToolbarContract.View provideToolbarView(ActivityToolbarModule instance,
                                                                   Fragment fragment) {
        // A null from the module triggers a NullPointerException with this message, keeping the
        // binding non-null for every consumer of the view.
        return Preconditions.checkNotNull(instance.provideToolbarView(fragment),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseToolbarContract.View get() {
        return provideInstance(module, fragmentProvider);
    }

    public static BaseToolbarContract.View provideInstance(ActivityToolbarModule module,
                                                           Provider<Fragment> fragmentProvider) {
        // The Fragment is fetched only when the View is requested, so building this factory does
        // not create a fragment.
        return provideToolbarView(module, fragmentProvider.get());
    }
}
