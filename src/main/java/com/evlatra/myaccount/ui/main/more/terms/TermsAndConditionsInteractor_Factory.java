/*
 * Builds the terms and conditions interactor from a single analytics facade dependency. Each get()
 * reads the stored provider once and constructs a new interactor, and the factory keeps no
 * instance of its own.
 */
package com.evlatra.myaccount.ui.main.more.terms;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.sdk.omniture.OmnitureFacade;

public final class TermsAndConditionsInteractor_Factory implements Factory<TermsAndConditionsInteractor> {
  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  public TermsAndConditionsInteractor_Factory(Provider<OmnitureFacade> omnitureFacadeProvider) {
    this.omnitureFacadeProvider = omnitureFacadeProvider;
  }

  public static TermsAndConditionsInteractor_Factory create(Provider<OmnitureFacade> omnitureFacadeProvider) {
    return new TermsAndConditionsInteractor_Factory(omnitureFacadeProvider);
  }

  /**
   * Static form of get() for callers that hold the provider but not this factory.
   */
  public static TermsAndConditionsInteractor provideInstance(Provider<OmnitureFacade> omnitureFacadeProvider) {
    return new TermsAndConditionsInteractor(omnitureFacadeProvider.get());
  }

  @Override
  public TermsAndConditionsInteractor get() {
    return provideInstance(this.omnitureFacadeProvider);
  }
}
