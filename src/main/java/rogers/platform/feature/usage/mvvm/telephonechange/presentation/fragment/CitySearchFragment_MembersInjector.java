/*
 * Delivers nine dependencies to a CitySearchFragment through Dagger member injection. The
 * constructor, or the static create, keeps one provider per dependency. injectMembers asks each
 * provider for a value in a fixed order and passes all nine to the fragment's inject method in one
 * call, so the fragment receives them together rather than field by field. The static injectInject
 * lets a caller that already holds the values skip the providers.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeDelegate;
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class CitySearchFragment_MembersInjector implements MembersInjector<CitySearchFragment> {
  /**
   * Declared as Provider<Integer> but consumed as an int, so the value is unboxed at injection. A
   * provider that yields null would throw NullPointerException before inject runs.
   */
  private final Provider<Integer> layoutIDProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<EventBusFacade> eventBusFacadeProvider;
  private final Provider<ViewHolderAdapter> adapterProvider;
  private final Provider<SpannableFacade> spannableFacadeProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  /**
   * Supplies the TelephoneNumberChangeDelegate, which is passed to inject in the newDelegate
   * position, right before the TelephoneNumberChangeProvider from contractProvider.
   */
  private final Provider<TelephoneNumberChangeDelegate> newDelegateProvider;
  private final Provider<TelephoneNumberChangeProvider> contractProvider;
  private final Provider<ThemeProvider> themeProviderProvider;

  public CitySearchFragment_MembersInjector(Provider<Integer> layoutIDProvider, Provider<StringProvider> stringProviderProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<ViewHolderAdapter> adapterProvider, Provider<SpannableFacade> spannableFacadeProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TelephoneNumberChangeDelegate> newDelegateProvider, Provider<TelephoneNumberChangeProvider> contractProvider, Provider<ThemeProvider> themeProviderProvider) {
    this.layoutIDProvider = layoutIDProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.adapterProvider = adapterProvider;
    this.spannableFacadeProvider = spannableFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.newDelegateProvider = newDelegateProvider;
    this.contractProvider = contractProvider;
    this.themeProviderProvider = themeProviderProvider;
  }

  /**
   * Builds the same injector as the constructor, so callers can obtain one through a static
   * method.
   */
  public static MembersInjector<CitySearchFragment> create(Provider<Integer> layoutIDProvider, Provider<StringProvider> stringProviderProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<ViewHolderAdapter> adapterProvider, Provider<SpannableFacade> spannableFacadeProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TelephoneNumberChangeDelegate> newDelegateProvider, Provider<TelephoneNumberChangeProvider> contractProvider, Provider<ThemeProvider> themeProviderProvider) {
    return new CitySearchFragment_MembersInjector(layoutIDProvider, stringProviderProvider, eventBusFacadeProvider, adapterProvider, spannableFacadeProvider, viewModelFactoryProvider, newDelegateProvider, contractProvider, themeProviderProvider);
  }

  @Override
  public void injectMembers(CitySearchFragment instance) {
    // Java evaluates these arguments left to right, so the providers are queried in this order. If
    // one throws, the later ones are never queried and inject is never called.
    injectInject(instance, layoutIDProvider.get(), stringProviderProvider.get(), eventBusFacadeProvider.get(), adapterProvider.get(), spannableFacadeProvider.get(), viewModelFactoryProvider.get(), newDelegateProvider.get(), contractProvider.get(), themeProviderProvider.get());
  }

  /**
   * Takes already-resolved values instead of providers and forwards them unchanged, in the same
   * order, to the fragment.
   */
  public static void injectInject(CitySearchFragment instance, int layoutID, StringProvider stringProvider,
      EventBusFacade eventBusFacade, ViewHolderAdapter adapter, SpannableFacade spannableFacade,
      ViewModelProvider.Factory viewModelFactory, TelephoneNumberChangeDelegate newDelegate,
      TelephoneNumberChangeProvider contract, ThemeProvider themeProvider) {
    instance.inject(layoutID, stringProvider, eventBusFacade, adapter, spannableFacade, viewModelFactory,
        newDelegate, contract, themeProvider);
  }
}
