/*
 * Supplies the toolbar Fragment to the Dagger graph by asking ActivityToolbarModule to build it
 * from a Delegate. On each get(), a Delegate is pulled from delegateProvider and passed with the
 * module to the static provideToolbarFragment. That method rejects a null result. Nothing is
 * cached here, so every get() asks the module again.
 */
package rogers.platform.feature.ppc.injection.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityToolbarModule_ProvideToolbarFragmentFactory implements Factory<Fragment> {
    public final ActivityToolbarModule module;

    public final Provider<ActivityToolbarModule.Delegate> delegateProvider;

    public ActivityToolbarModule_ProvideToolbarFragmentFactory(ActivityToolbarModule module,
                                                               Provider<ActivityToolbarModule.Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    public static ActivityToolbarModule_ProvideToolbarFragmentFactory create(ActivityToolbarModule module,
                                                                             Provider<ActivityToolbarModule.Delegate> delegateProvider) {
        return new ActivityToolbarModule_ProvideToolbarFragmentFactory(module, delegateProvider);
    }

    public static Fragment provideToolbarFragment(ActivityToolbarModule instance,
                                                       ActivityToolbarModule.Delegate delegate) {
        // If the module returns null, checkNotNull throws a NullPointerException carrying this
        // message, so consumers never receive a null Fragment.
        return Preconditions.checkNotNull(instance.provideToolbarFragment(delegate),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Fragment get() {
        return provideInstance(module, delegateProvider);
    }

    public static Fragment provideInstance(ActivityToolbarModule module,
                                           Provider<ActivityToolbarModule.Delegate> delegateProvider) {
        // The Delegate is resolved at request time rather than when the factory is constructed, so
        // its own dependencies are built only when a Fragment is actually needed.
        return provideToolbarFragment(module, delegateProvider.get());
    }
}
