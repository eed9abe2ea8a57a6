/*
 * Builds the toolbar's BaseToolbarContract.View by passing a Fragment to
 * ActivityToolbarModule.provideToolbarView. The Fragment is pulled from fragmentProvider on every
 * get call, then the module result is checked for null before it is returned.
 */
package rogers.platform.feature.addon.injection.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;

/** A {@link Factory} for provideToolbarView. */
public final class ActivityToolbarModule_ProvideToolbarViewFactory implements Factory<BaseToolbarContract.View> {
  public final ActivityToolbarModule module;

  /**
   * Source of the fragment the view is taken from; no fragment is obtained at construction.
   */
  public final Provider<Fragment> fragmentProvider;

  public ActivityToolbarModule_ProvideToolbarViewFactory(
      ActivityToolbarModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseToolbarContract.View get() {
    return provideInstance(module, fragmentProvider);
  }

  public static ActivityToolbarModule_ProvideToolbarViewFactory create(
      ActivityToolbarModule module, Provider<Fragment> fragmentProvider) {
    return new ActivityToolbarModule_ProvideToolbarViewFactory(module, fragmentProvider);
  }

  public static BaseToolbarContract.View provideInstance(
      ActivityToolbarModule module, Provider<Fragment> fragmentProvider) {
    // Resolving the fragment here means a view request also triggers whatever work the fragment
    // provider does.
    return provideToolbarView(module, fragmentProvider.get());
  }

  public static BaseToolbarContract.View provideToolbarView(
      ActivityToolbarModule instance, Fragment fragment) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideToolbarView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
