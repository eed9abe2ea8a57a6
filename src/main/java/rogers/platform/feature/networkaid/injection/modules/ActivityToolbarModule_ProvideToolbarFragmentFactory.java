/*
 * Supplies the toolbar Fragment by passing a Delegate to
 * ActivityToolbarModule.provideToolbarFragment, with the Delegate taken from its provider at call
 * time. get() routes through provideInstance and then provideToolbarFragment, so each call
 * produces whatever the module returns, and this class caches nothing.
 */
package rogers.platform.feature.networkaid.injection.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityToolbarModule_ProvideToolbarFragmentFactory implements Factory<Fragment> {
    public final ActivityToolbarModule module;
    public final Provider<ActivityToolbarModule.Delegate> delegateProvider;


    @Override
    public Fragment get() {
        return provideInstance(module, delegateProvider);
    }

    public ActivityToolbarModule_ProvideToolbarFragmentFactory(ActivityToolbarModule module, Provider<ActivityToolbarModule.Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    public static ActivityToolbarModule_ProvideToolbarFragmentFactory create(ActivityToolbarModule module, Provider<ActivityToolbarModule.Delegate> delegateProvider) {
        return new ActivityToolbarModule_ProvideToolbarFragmentFactory(module, delegateProvider);
    }

    public static Fragment provideInstance(ActivityToolbarModule module, Provider<ActivityToolbarModule.Delegate> delegateProvider) {
        return provideToolbarFragment(module, delegateProvider.get());
    }

    /**
     * Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
     * module returns null, so consumers of this binding never receive a null Fragment.
     */
    public static Fragment provideToolbarFragment(ActivityToolbarModule module, ActivityToolbarModule.Delegate delegate) {
        return Preconditions.checkNotNull(module.provideToolbarFragment(delegate), "Cannot return null from a non-@Nullable @Provides method");
    }


}
