/*
 * Supplies the DataBytes session navigation path by handing the fragment from fragmentProvider to
 * ProviderModule.provideDataBytesNavigationPath. get() forwards to the static provideInstance.
 * That method resolves the fragment and then calls the static provideDataBytesNavigationPath, so a
 * caller that already holds a module and a fragment can skip the Provider step. Nothing is cached
 * here: every get() asks for a fragment again and calls the module again.
 */
package rogers.platform.feature.databytes.ui.databytes.session.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionContract;
import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionFragment;

public final class DataBytesSessionFragmentModule_ProviderModule_ProvideDataBytesNavigationPathFactory implements Factory<DataBytesSessionContract.NavigationPath> {
  public final DataBytesSessionFragmentModule.ProviderModule module;

  public final Provider<DataBytesSessionFragment> fragmentProvider;

  public DataBytesSessionFragmentModule_ProviderModule_ProvideDataBytesNavigationPathFactory(
      DataBytesSessionFragmentModule.ProviderModule module,
      Provider<DataBytesSessionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DataBytesSessionContract.NavigationPath get() {
    return provideInstance(module, fragmentProvider);
  }

  public static DataBytesSessionFragmentModule_ProviderModule_ProvideDataBytesNavigationPathFactory create(
      DataBytesSessionFragmentModule.ProviderModule module,
      Provider<DataBytesSessionFragment> fragmentProvider) {
    return new DataBytesSessionFragmentModule_ProviderModule_ProvideDataBytesNavigationPathFactory(
        module, fragmentProvider);
  }

  public static DataBytesSessionContract.NavigationPath provideInstance(
      DataBytesSessionFragmentModule.ProviderModule module,
      Provider<DataBytesSessionFragment> fragmentProvider) {
    // The fragment is fetched at call time, not at construction, so fragmentProvider is consulted
    // only when a navigation path is actually requested.
    return provideDataBytesNavigationPath(module, fragmentProvider.get());
  }

  public static DataBytesSessionContract.NavigationPath provideDataBytesNavigationPath(
      DataBytesSessionFragmentModule.ProviderModule instance,
      DataBytesSessionFragment fragment) {
    // If the module returns null, a NullPointerException carrying this message is thrown, so
    // consumers of this binding never receive a null path.
    return Preconditions.checkNotNull(
        instance.provideDataBytesNavigationPath(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
