/*
 * Supplies an int style value to Dagger for the telephone number change screen. It passes the
 * delegate from its provider to the ProviderModule's provideTelephoneNumberChangeFragmentStyle
 * method and returns what that method gives back.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.usage.mvvm.telephonechange.di.module.TelephoneNumberChangeFragmentModule.Delegate;
import rogers.platform.feature.usage.mvvm.telephonechange.di.module.TelephoneNumberChangeFragmentModule.ProviderModule;

public final class TelephoneNumberChangeFragmentModule_ProviderModule_ProvideTelephoneNumberChangeFragmentStyleFactory implements Factory<Integer> {
  public final ProviderModule module;

  /**
   * The source of the delegate passed to the module. It is read on each get() call rather than
   * once at construction.
   */
  public final Provider<Delegate> delegateProvider;

  public TelephoneNumberChangeFragmentModule_ProviderModule_ProvideTelephoneNumberChangeFragmentStyleFactory(
      ProviderModule module, Provider<Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static TelephoneNumberChangeFragmentModule_ProviderModule_ProvideTelephoneNumberChangeFragmentStyleFactory create(
      ProviderModule module, Provider<Delegate> delegateProvider) {
    return new TelephoneNumberChangeFragmentModule_ProviderModule_ProvideTelephoneNumberChangeFragmentStyleFactory(module, delegateProvider);
  }

  /**
   * Each call resolves the delegate anew. The primitive int from the method below is autoboxed to
   * Integer to satisfy Factory<Integer>.
   */
  public static Integer provideInstance(ProviderModule module, Provider<Delegate> delegateProvider) {
    return provideTelephoneNumberChangeFragmentStyle(module, delegateProvider.get());
  }

  /**
   * The value returned here is a primitive, so it can never be null and no null check is applied,
   * unlike the adapter factories.
   */
  public static int provideTelephoneNumberChangeFragmentStyle(ProviderModule instance,
      Delegate delegate) {
    return instance.provideTelephoneNumberChangeFragmentStyle(delegate);
  }
}
