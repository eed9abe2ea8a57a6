/*
 * Turns a Fragment obtained from its provider into a BaseToolbarContract.View by calling
 * ActivityToolbarModule.provideToolbarView. Each get runs provideInstance, which fetches the
 * Fragment and then delegates to provideToolbarView.
 */
package rogers.platform.feature.usage.injection.modules;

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
    return provideInstance(module, fragmentProvider);
  }

  public static ActivityToolbarModule_ProvideToolbarViewFactory create(ActivityToolbarModule module,
      Provider<Fragment> fragmentProvider) {
    return new ActivityToolbarModule_ProvideToolbarViewFactory(module, fragmentProvider);
  }

  /**
   * The fragment is fetched before the module call, so an exception from the provider surfaces
   * before provideToolbarView runs.
   */
  public static BaseToolbarContract.View provideInstance(ActivityToolbarModule module,
      Provider<Fragment> fragmentProvider) {
    return provideToolbarView(module, fragmentProvider.get());
  }

  public static BaseToolbarContract.View provideToolbarView(ActivityToolbarModule instance,
      Fragment fragment) {
    // A null view is rejected with NullPointerException carrying this message instead of being
    // passed on to the caller.
    return Preconditions.checkNotNull(instance.provideToolbarView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
