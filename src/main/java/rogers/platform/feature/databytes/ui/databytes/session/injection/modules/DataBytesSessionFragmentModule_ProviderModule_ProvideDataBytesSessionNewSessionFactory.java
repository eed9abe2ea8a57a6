/*
 * Supplies a boolean flag for the DataBytes session by asking
 * ProviderModule.provideDataBytesSessionNewSession about the fragment taken from fragmentProvider.
 * get() calls provideInstance, which resolves the fragment on every call, and the static helper
 * then calls the module, so the flag is recomputed each time rather than stored.
 */
package rogers.platform.feature.databytes.ui.databytes.session.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionFragment;

public final class DataBytesSessionFragmentModule_ProviderModule_ProvideDataBytesSessionNewSessionFactory implements Factory<Boolean> {
  public final DataBytesSessionFragmentModule.ProviderModule module;

  public final Provider<DataBytesSessionFragment> fragmentProvider;

  public DataBytesSessionFragmentModule_ProviderModule_ProvideDataBytesSessionNewSessionFactory(
      DataBytesSessionFragmentModule.ProviderModule module,
      Provider<DataBytesSessionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    return provideInstance(module, fragmentProvider);
  }

  public static DataBytesSessionFragmentModule_ProviderModule_ProvideDataBytesSessionNewSessionFactory create(
      DataBytesSessionFragmentModule.ProviderModule module,
      Provider<DataBytesSessionFragment> fragmentProvider) {
    return new DataBytesSessionFragmentModule_ProviderModule_ProvideDataBytesSessionNewSessionFactory(
        module, fragmentProvider);
  }

  public static Boolean provideInstance(
      DataBytesSessionFragmentModule.ProviderModule module,
      Provider<DataBytesSessionFragment> fragmentProvider) {
    // The primitive boolean is autoboxed to Boolean for Factory<Boolean>. Because it is primitive
    // it can never be null, so there is no non-null check here, unlike the factories that return
    // objects.
    return provideDataBytesSessionNewSession(module, fragmentProvider.get());
  }

  public static boolean provideDataBytesSessionNewSession(
      DataBytesSessionFragmentModule.ProviderModule instance, DataBytesSessionFragment fragment) {
    return instance.provideDataBytesSessionNewSession(fragment);
  }
}
