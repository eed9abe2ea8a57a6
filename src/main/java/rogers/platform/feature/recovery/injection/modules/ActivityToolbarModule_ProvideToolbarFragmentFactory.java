/*
 * Supplies the toolbar Fragment by fetching an ActivityToolbarModule.Delegate from its Provider
 * and passing it to the stored module's provideToolbarFragment. get, provideInstance and
 * provideToolbarFragment form one chain: fetch the delegate, call the module, then reject a null
 * result.
 */
package rogers.platform.feature.recovery.injection.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityToolbarModule_ProvideToolbarFragmentFactory implements Factory<Fragment> {
    public final ActivityToolbarModule module;
    public final Provider<ActivityToolbarModule.Delegate> delegateProvider;

    public ActivityToolbarModule_ProvideToolbarFragmentFactory(ActivityToolbarModule module, Provider<ActivityToolbarModule.Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Fragment get() {
        return provideInstance(this.module, this.delegateProvider);
    }

    public static ActivityToolbarModule_ProvideToolbarFragmentFactory create(ActivityToolbarModule module, Provider<ActivityToolbarModule.Delegate> delegateProvider) {
        return new ActivityToolbarModule_ProvideToolbarFragmentFactory(module, delegateProvider);
    }

    public static Fragment provideInstance(ActivityToolbarModule module, Provider<ActivityToolbarModule.Delegate> delegateProvider) {
        // Nothing is cached here, so each get calls the module again with a freshly fetched
        // Delegate.
        return provideToolbarFragment(module, delegateProvider.get());
    }

    public static Fragment provideToolbarFragment(ActivityToolbarModule instance, ActivityToolbarModule.Delegate delegate) {
        // A null Fragment from the module throws NullPointerException with this message instead of
        // being returned to the caller.
        return Preconditions.checkNotNull(instance.provideToolbarFragment(delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
