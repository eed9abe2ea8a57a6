/*
 * Turns a Fragment, resolved from its provider, into a BaseToolbarContract.View through
 * ActivityToolbarModule.provideToolbarView. The result has the type that
 * BaseComposeFragment_MembersInjector writes into a fragment's toolBarView field. get() passes
 * through provideInstance and the static provideToolbarView, which rejects a null result.
 */
package rogers.platform.feature.esim.injection.modules;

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

  public static ActivityToolbarModule_ProvideToolbarViewFactory create(
      ActivityToolbarModule module, Provider<Fragment> fragmentProvider) {
    return new ActivityToolbarModule_ProvideToolbarViewFactory(module, fragmentProvider);
  }

  public static BaseToolbarContract.View provideInstance(ActivityToolbarModule module,
      Provider<Fragment> fragmentProvider) {
    // The fragment is requested again on every get(), so repeated calls can receive different
    // fragments if the binding is unscoped.
    return provideToolbarView(module, fragmentProvider.get());
  }

  public static BaseToolbarContract.View provideToolbarView(ActivityToolbarModule instance,
      Fragment fragment) {
    // If the module method returns null, this throws a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(instance.provideToolbarView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
