/*
 * Fills an existing FiveGhiPlanDetailsBottomSheetFragment with a view model factory and a
 * CustomChromeTabFacade by assigning its fields directly. injectMembers resolves both providers on
 * each call, the view model factory first, and passes them to static setters that can also be used
 * on their own. injectInject forwards strings and language to the fragment's inject method; no
 * provider in this class supplies those two values.
 */
package com.prilano.platform.feature.fiveghi.views.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;

public final class FiveGhiPlanDetailsBottomSheetFragment_MembersInjector implements MembersInjector<FiveGhiPlanDetailsBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;

  public FiveGhiPlanDetailsBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
  }

  @Override
  public void injectMembers(FiveGhiPlanDetailsBottomSheetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCustomChromeTabFacade(instance, customChromeTabFacadeProvider.get());
  }

  public static void injectViewModelFactory(FiveGhiPlanDetailsBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCustomChromeTabFacade(
      FiveGhiPlanDetailsBottomSheetFragment instance,
      CustomChromeTabFacade customChromeTabFacade) {
    instance.customChromeTabFacade = customChromeTabFacade;
  }

  public static void injectInject(FiveGhiPlanDetailsBottomSheetFragment instance,
      StringProvider stringProvider, LanguageFacade languageFacade) {
    // The fragment's inject method receives the two values in this order and decides how to keep
    // them.
    instance.inject(stringProvider, languageFacade);
  }
}
