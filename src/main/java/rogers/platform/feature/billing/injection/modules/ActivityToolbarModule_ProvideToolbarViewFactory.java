/*
 * Dagger factory for the toolbar's BaseToolbarContract.View. It takes a Fragment from its provider
 * and asks the module's provideToolbarView to derive the view from it.
 */
package rogers.platform.feature.billing.injection.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;

public final class ActivityToolbarModule_ProvideToolbarViewFactory implements Factory<BaseToolbarContract.View> {
  public final ActivityToolbarModule module;

  public final Provider<Fragment> fragmentProvider;

  public ActivityToolbarModule_ProvideToolbarViewFactory(ActivityToolbarModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseToolbarContract.View get() {
    // Nothing is cached here, so each get requests a Fragment again and calls the module method
    // again.
    return provideInstance(module, fragmentProvider);
  }

  public static ActivityToolbarModule_ProvideToolbarViewFactory create(ActivityToolbarModule module,
      Provider<Fragment> fragmentProvider) {
    return new ActivityToolbarModule_ProvideToolbarViewFactory(module, fragmentProvider);
  }

  public static BaseToolbarContract.View provideInstance(ActivityToolbarModule module,
      Provider<Fragment> fragmentProvider) {
    return provideToolbarView(module, fragmentProvider.get());
  }

  public static BaseToolbarContract.View provideToolbarView(ActivityToolbarModule instance,
      Fragment fragment) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.provideToolbarView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
