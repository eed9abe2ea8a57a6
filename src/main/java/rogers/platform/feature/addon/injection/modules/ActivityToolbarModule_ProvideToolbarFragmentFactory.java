/*
 * Produces the toolbar Fragment by handing a Delegate to
 * ActivityToolbarModule.provideToolbarFragment. Calls run in a chain: get forwards the stored
 * fields, provideInstance resolves the delegate from its provider, and provideToolbarFragment
 * calls the module and rejects null.
 */
package rogers.platform.feature.addon.injection.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** A {@link Factory} for provideToolbarFragment. */
public final class ActivityToolbarModule_ProvideToolbarFragmentFactory implements Factory<Fragment> {
  public final ActivityToolbarModule module;

  public final Provider<ActivityToolbarModule.Delegate> delegateProvider;

  public ActivityToolbarModule_ProvideToolbarFragmentFactory(
      ActivityToolbarModule module, Provider<ActivityToolbarModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Fragment get() {
    return provideInstance(module, delegateProvider);
  }

  /**
   * Static equivalent of the constructor; it only stores the module and provider and calls
   * neither.
   */
  public static ActivityToolbarModule_ProvideToolbarFragmentFactory create(
      ActivityToolbarModule module,
      Provider<ActivityToolbarModule.Delegate> delegateProvider) {
    return new ActivityToolbarModule_ProvideToolbarFragmentFactory(module, delegateProvider);
  }

  public static Fragment provideInstance(
      ActivityToolbarModule module,
      Provider<ActivityToolbarModule.Delegate> delegateProvider) {
    // The delegate is fetched anew on each request, not cached by this factory.
    return provideToolbarFragment(module, delegateProvider.get());
  }

  public static Fragment provideToolbarFragment(
      ActivityToolbarModule instance, ActivityToolbarModule.Delegate delegate) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideToolbarFragment(delegate),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
