/*
 * Produces the toolbar Fragment by passing an ActivityToolbarModule.Delegate, resolved from its
 * provider, to the module's provideToolbarFragment. get() runs through provideInstance and then
 * the static provideToolbarFragment, which calls the module and checks that the result is not
 * null. The same module also has provideToolbarView, which takes a Fragment.
 */
package rogers.platform.feature.esim.injection.modules;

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
    // The delegate is fetched at this point on each call, not when the factory is created.
    return provideToolbarFragment(module, delegateProvider.get());
  }

  public static Fragment provideToolbarFragment(ActivityToolbarModule instance,
      ActivityToolbarModule.Delegate delegate) {
    // Because this binding is not marked nullable, a null from the module method throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideToolbarFragment(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
