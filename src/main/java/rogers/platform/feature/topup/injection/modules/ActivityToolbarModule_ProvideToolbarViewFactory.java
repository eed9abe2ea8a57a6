/*
 * Supplies the BaseToolbarContract.View for the toolbar contract by passing a Fragment to
 * ActivityToolbarModule.provideToolbarView. get calls provideInstance, which takes the Fragment
 * from fragmentProvider and passes it to provideToolbarView, where a null result throws. A view
 * can therefore only be made once some binding for Fragment is available.
 */
package rogers.platform.feature.topup.injection.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;

public final class ActivityToolbarModule_ProvideToolbarViewFactory implements Factory<BaseToolbarContract.View> {
  public final ActivityToolbarModule module;

  /**
   * Source of the Fragment given to the module; it is asked again on each get, never at
   * construction.
   */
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

  public static ActivityToolbarModule_ProvideToolbarViewFactory create(
      ActivityToolbarModule module, Provider<Fragment> fragmentProvider) {
    return new ActivityToolbarModule_ProvideToolbarViewFactory(module, fragmentProvider);
  }

  public static BaseToolbarContract.View provideInstance(ActivityToolbarModule module,
      Provider<Fragment> fragmentProvider) {
    // The Fragment is fetched before the module runs, so an exception from the Fragment provider
    // stops the call before provideToolbarView is reached.
    return provideToolbarView(module, fragmentProvider.get());
  }

  public static BaseToolbarContract.View provideToolbarView(ActivityToolbarModule instance, Fragment fragment) {
    // A null view from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideToolbarView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
