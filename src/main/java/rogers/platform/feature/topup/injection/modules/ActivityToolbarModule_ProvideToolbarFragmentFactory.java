/*
 * Supplies the toolbar Fragment by passing an ActivityToolbarModule.Delegate to the module's
 * provideToolbarFragment. A request runs get, then provideInstance, which takes the delegate from
 * its provider, then provideToolbarFragment, which turns a null result into an exception. The
 * Fragment type produced here is the type the toolbar-view factory in the same package takes as
 * input.
 */
package rogers.platform.feature.topup.injection.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityToolbarModule_ProvideToolbarFragmentFactory implements Factory<Fragment> {
  public final ActivityToolbarModule module;

  /**
   * Resolved only when a fragment is requested, not when the factory is built, so building the
   * factory needs no delegate yet.
   */
  public final Provider<ActivityToolbarModule.Delegate> delegateProvider;

  public ActivityToolbarModule_ProvideToolbarFragmentFactory(ActivityToolbarModule module,
      Provider<ActivityToolbarModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Fragment get() {
    return provideInstance(module, delegateProvider);
  }

  public static ActivityToolbarModule_ProvideToolbarFragmentFactory create(
      ActivityToolbarModule module, Provider<ActivityToolbarModule.Delegate> delegateProvider) {
    return new ActivityToolbarModule_ProvideToolbarFragmentFactory(module, delegateProvider);
  }

  public static Fragment provideInstance(ActivityToolbarModule module,
      Provider<ActivityToolbarModule.Delegate> delegateProvider) {
    // Each call asks the delegate provider again; the module is handed whatever that provider
    // returns at this moment.
    return provideToolbarFragment(module, delegateProvider.get());
  }

  public static Fragment provideToolbarFragment(ActivityToolbarModule instance,
      ActivityToolbarModule.Delegate delegate) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of handing a null Fragment to the caller.
    return Preconditions.checkNotNull(instance.provideToolbarFragment(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
