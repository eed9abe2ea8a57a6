/*
 * Supplies an Integer style value from ProvinceSelectorFragmentModule.ProviderModule. Each get()
 * call fetches a ProvinceSelectorFragmentModule.Delegate and passes it to the module's
 * provideTelephoneNumberChangeFragmentStyle method. The method name refers to the telephone number
 * change fragment, but both the module and the delegate belong to the province selector, and this
 * factory binds the value in that module's graph.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvinceSelectorFragmentModule_ProviderModule_ProvideTelephoneNumberChangeFragmentStyleFactory implements Factory<Integer> {
  public final ProvinceSelectorFragmentModule.ProviderModule module;

  /**
   * The delegate is the sole input to the style choice, so the returned value follows whatever
   * this provider yields.
   */
  public final Provider<ProvinceSelectorFragmentModule.Delegate> delegateProvider;

  public ProvinceSelectorFragmentModule_ProviderModule_ProvideTelephoneNumberChangeFragmentStyleFactory(
      ProvinceSelectorFragmentModule.ProviderModule module, Provider<ProvinceSelectorFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static ProvinceSelectorFragmentModule_ProviderModule_ProvideTelephoneNumberChangeFragmentStyleFactory create(
      ProvinceSelectorFragmentModule.ProviderModule module, Provider<ProvinceSelectorFragmentModule.Delegate> delegateProvider) {
    return new ProvinceSelectorFragmentModule_ProviderModule_ProvideTelephoneNumberChangeFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(ProvinceSelectorFragmentModule.ProviderModule module, Provider<ProvinceSelectorFragmentModule.Delegate> delegateProvider) {
    // The delegate is re-fetched on every call with no caching, so a changed delegate binding
    // shows up in the next result.
    return provideTelephoneNumberChangeFragmentStyle(module, delegateProvider.get());
  }

  /**
   * Returns a primitive int, so no null check applies, and provideInstance autoboxes it to
   * Integer.
   */
  public static int provideTelephoneNumberChangeFragmentStyle(ProvinceSelectorFragmentModule.ProviderModule instance,
      ProvinceSelectorFragmentModule.Delegate delegate) {
    return instance.provideTelephoneNumberChangeFragmentStyle(delegate);
  }
}
