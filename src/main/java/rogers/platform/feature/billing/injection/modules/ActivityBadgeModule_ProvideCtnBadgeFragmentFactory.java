/*
 * Dagger factory that produces the CTN badge Fragment. get passes through provideInstance, which
 * pulls a Delegate from its provider, and then calls the module's provideCtnBadgeFragment with it.
 */
package rogers.platform.feature.billing.injection.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityBadgeModule_ProvideCtnBadgeFragmentFactory implements Factory<Fragment> {
  public final ActivityBadgeModule module;

  public final Provider<ActivityBadgeModule.Delegate> delegateProvider;

  public ActivityBadgeModule_ProvideCtnBadgeFragmentFactory(ActivityBadgeModule module,
      Provider<ActivityBadgeModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Fragment get() {
    // Nothing is cached here, so each get asks the provider again and calls the module method
    // again.
    return provideInstance(module, delegateProvider);
  }

  public static ActivityBadgeModule_ProvideCtnBadgeFragmentFactory create(
      ActivityBadgeModule module, Provider<ActivityBadgeModule.Delegate> delegateProvider) {
    return new ActivityBadgeModule_ProvideCtnBadgeFragmentFactory(module, delegateProvider);
  }

  public static Fragment provideInstance(ActivityBadgeModule module,
      Provider<ActivityBadgeModule.Delegate> delegateProvider) {
    return provideCtnBadgeFragment(module, delegateProvider.get());
  }

  public static Fragment provideCtnBadgeFragment(ActivityBadgeModule instance,
      ActivityBadgeModule.Delegate delegate) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.provideCtnBadgeFragment(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
