/*
 * Supplies the terms fragment's style as an Integer: get passes the stored module and a Delegate
 * from delegateProvider to the module's provideDataBytesTermsFragmentStyle, and the int it returns
 * is boxed on the way out of provideInstance.
 */
package rogers.platform.feature.databytes.ui.databytes.terms.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataBytesTermsFragmentModule_ProviderModule_ProvideDataBytesTermsFragmentStyleFactory implements Factory<Integer> {
  public final DataBytesTermsFragmentModule.ProviderModule module;

  public final Provider<DataBytesTermsFragmentModule.Delegate> delegateProvider;

  public DataBytesTermsFragmentModule_ProviderModule_ProvideDataBytesTermsFragmentStyleFactory(DataBytesTermsFragmentModule.ProviderModule module,
      Provider<DataBytesTermsFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static Integer provideInstance(DataBytesTermsFragmentModule.ProviderModule module,
      Provider<DataBytesTermsFragmentModule.Delegate> delegateProvider) {
    return provideDataBytesTermsFragmentStyle(module, delegateProvider.get());
  }

  /**
   * create only stores the module and provider; nothing is resolved until get is called.
   */
  public static DataBytesTermsFragmentModule_ProviderModule_ProvideDataBytesTermsFragmentStyleFactory create(DataBytesTermsFragmentModule.ProviderModule module,
      Provider<DataBytesTermsFragmentModule.Delegate> delegateProvider) {
    return new DataBytesTermsFragmentModule_ProviderModule_ProvideDataBytesTermsFragmentStyleFactory(module, delegateProvider);
  }

  /**
   * The module method returns a primitive int, which cannot be null, so unlike the view-holder
   * adapter factory no null check is made here.
   */
  public static int provideDataBytesTermsFragmentStyle(DataBytesTermsFragmentModule.ProviderModule instance,
      DataBytesTermsFragmentModule.Delegate delegate) {
    return instance.provideDataBytesTermsFragmentStyle(delegate);
  }
}
