/*
 * Builds the toolbar Fragment by pulling an ActivityToolbarModule.Delegate from its provider and
 * handing it to the module's provideToolbarFragment. get, provideInstance and
 * provideToolbarFragment form one chain, so the static methods give the same result without a
 * factory instance.
 */
package rogers.platform.feature.usage.injection.modules;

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
    return provideInstance(module, delegateProvider);
  }

  public static ActivityToolbarModule_ProvideToolbarFragmentFactory create(
      ActivityToolbarModule module, Provider<ActivityToolbarModule.Delegate> delegateProvider) {
    return new ActivityToolbarModule_ProvideToolbarFragmentFactory(module, delegateProvider);
  }

  public static Fragment provideInstance(ActivityToolbarModule module,
      Provider<ActivityToolbarModule.Delegate> delegateProvider) {
    // The delegate is resolved at call time, so each get uses whatever the provider returns at
    // that moment.
    return provideToolbarFragment(module, delegateProvider.get());
  }

  public static Fragment provideToolbarFragment(ActivityToolbarModule instance,
      ActivityToolbarModule.Delegate delegate) {
    // A null from the module fails here with NullPointerException and this message, so callers
    // never receive a null Fragment.
    return Preconditions.checkNotNull(instance.provideToolbarFragment(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
