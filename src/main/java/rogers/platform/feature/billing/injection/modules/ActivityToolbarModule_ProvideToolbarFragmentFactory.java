/*
 * Dagger factory for the toolbar Fragment. get passes through provideInstance, which pulls a
 * Delegate from its provider and then calls the module's provideToolbarFragment with it.
 */
package rogers.platform.feature.billing.injection.modules;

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

  @Override
  public Fragment get() {
    // Nothing is cached here, so each get asks the provider again and calls the module method
    // again.
    return provideInstance(module, delegateProvider);
  }

  public static ActivityToolbarModule_ProvideToolbarFragmentFactory create(
      ActivityToolbarModule module, Provider<ActivityToolbarModule.Delegate> delegateProvider) {
    return new ActivityToolbarModule_ProvideToolbarFragmentFactory(module, delegateProvider);
  }

  public static Fragment provideInstance(ActivityToolbarModule module,
      Provider<ActivityToolbarModule.Delegate> delegateProvider) {
    return provideToolbarFragment(module, delegateProvider.get());
  }

  public static Fragment provideToolbarFragment(ActivityToolbarModule instance,
      ActivityToolbarModule.Delegate delegate) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.provideToolbarFragment(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
