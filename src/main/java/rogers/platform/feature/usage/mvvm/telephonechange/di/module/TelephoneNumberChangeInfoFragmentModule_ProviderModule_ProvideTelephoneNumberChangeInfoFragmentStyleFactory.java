/*
 * Supplies an int style value to Dagger for the telephone number change info screen. It resolves
 * the delegate from its provider and passes it to the ProviderModule's
 * provideTelephoneNumberChangeInfoFragmentStyle method, returning the result unchanged.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.usage.mvvm.telephonechange.di.module.TelephoneNumberChangeInfoFragmentModule.Delegate;
import rogers.platform.feature.usage.mvvm.telephonechange.di.module.TelephoneNumberChangeInfoFragmentModule.ProviderModule;

public final class TelephoneNumberChangeInfoFragmentModule_ProviderModule_ProvideTelephoneNumberChangeInfoFragmentStyleFactory implements Factory<Integer> {
  public final ProviderModule module;

  /**
   * The source of the delegate handed to the module. It is resolved on each get() call, not stored
   * as a value.
   */
  public final Provider<Delegate> delegateProvider;

  public TelephoneNumberChangeInfoFragmentModule_ProviderModule_ProvideTelephoneNumberChangeInfoFragmentStyleFactory(
      ProviderModule module, Provider<Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static TelephoneNumberChangeInfoFragmentModule_ProviderModule_ProvideTelephoneNumberChangeInfoFragmentStyleFactory create(
      ProviderModule module, Provider<Delegate> delegateProvider) {
    return new TelephoneNumberChangeInfoFragmentModule_ProviderModule_ProvideTelephoneNumberChangeInfoFragmentStyleFactory(module, delegateProvider);
  }

  /**
   * Each call asks the delegate provider again. The int returned below is autoboxed to Integer, as
   * Factory<Integer> requires.
   */
  public static Integer provideInstance(ProviderModule module, Provider<Delegate> delegateProvider) {
    return provideTelephoneNumberChangeInfoFragmentStyle(module, delegateProvider.get());
  }

  /**
   * The result is a primitive int, which cannot be null, so no non-null precondition is applied
   * here.
   */
  public static int provideTelephoneNumberChangeInfoFragmentStyle(ProviderModule instance,
      Delegate delegate) {
    return instance.provideTelephoneNumberChangeInfoFragmentStyle(delegate);
  }
}
