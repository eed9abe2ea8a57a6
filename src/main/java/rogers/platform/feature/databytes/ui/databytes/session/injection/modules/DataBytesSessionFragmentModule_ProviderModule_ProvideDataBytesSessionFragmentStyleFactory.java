/*
 * Supplies an int style value for the DataBytes session fragment, computed by
 * ProviderModule.provideDataBytesSessionFragmentStyle from the Delegate obtained through
 * delegateProvider. get() goes through provideInstance, which pulls a Delegate on each call and
 * passes it to the static helper that calls the module, so the value is recomputed each time.
 */
package rogers.platform.feature.databytes.ui.databytes.session.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataBytesSessionFragmentModule_ProviderModule_ProvideDataBytesSessionFragmentStyleFactory implements Factory<Integer> {
  public final DataBytesSessionFragmentModule.ProviderModule module;

  public final Provider<DataBytesSessionFragmentModule.Delegate> delegateProvider;

  public DataBytesSessionFragmentModule_ProviderModule_ProvideDataBytesSessionFragmentStyleFactory(
      DataBytesSessionFragmentModule.ProviderModule module,
      Provider<DataBytesSessionFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static DataBytesSessionFragmentModule_ProviderModule_ProvideDataBytesSessionFragmentStyleFactory create(
      DataBytesSessionFragmentModule.ProviderModule module,
      Provider<DataBytesSessionFragmentModule.Delegate> delegateProvider) {
    return new DataBytesSessionFragmentModule_ProviderModule_ProvideDataBytesSessionFragmentStyleFactory(
        module, delegateProvider);
  }

  public static Integer provideInstance(
      DataBytesSessionFragmentModule.ProviderModule module,
      Provider<DataBytesSessionFragmentModule.Delegate> delegateProvider) {
    // The primitive int from the helper is autoboxed to Integer here to satisfy Factory<Integer>.
    // A primitive can never be null, so no null check is required.
    return provideDataBytesSessionFragmentStyle(module, delegateProvider.get());
  }

  public static int provideDataBytesSessionFragmentStyle(
      DataBytesSessionFragmentModule.ProviderModule instance,
      DataBytesSessionFragmentModule.Delegate delegate) {
    return instance.provideDataBytesSessionFragmentStyle(delegate);
  }
}
