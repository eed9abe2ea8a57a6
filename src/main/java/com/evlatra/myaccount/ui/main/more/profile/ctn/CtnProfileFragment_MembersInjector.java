/*
 * Fills a CtnProfileFragment's dependencies by calling its inject method with an adapter,
 * presenter, preferences facade, logger and event bus. injectMembers resolves the five stored
 * providers and forwards the values to the static injectInject, which makes the single inject call
 * on the fragment.
 */
package com.evlatra.myaccount.ui.main.more.profile.ctn;

import com.evlatra.myaccount.common.FidoLogger;
import com.evlatra.myaccount.common.FidoPreferencesFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class CtnProfileFragment_MembersInjector implements MembersInjector<CtnProfileFragment> {
  @Override
  public void injectMembers(CtnProfileFragment instance) {
    // Java evaluates these arguments left to right, so the providers are asked in this order and
    // once each per injectMembers call; a second call fetches all five again.
    injectInject(instance, adapter.get(), presenter.get(), preferencesFacade.get(), logger.get(), eventBusFacade.get());
  }

  private final Provider<ViewHolderAdapter> adapter;

  private final Provider<CtnProfileContract.Presenter> presenter;

  private final Provider<FidoPreferencesFacade> preferencesFacade;

  private final Provider<FidoLogger> logger;

  private final Provider<EventBusFacade> eventBusFacade;

  public CtnProfileFragment_MembersInjector(Provider<ViewHolderAdapter> adapter,
      Provider<CtnProfileContract.Presenter> presenter,
      Provider<FidoPreferencesFacade> preferencesFacade, Provider<FidoLogger> logger,
      Provider<EventBusFacade> eventBusFacade) {
    this.adapter = adapter;
    this.presenter = presenter;
    this.preferencesFacade = preferencesFacade;
    this.logger = logger;
    this.eventBusFacade = eventBusFacade;
  }

  /**
   * Static so a caller that already holds the five values can inject them without going through
   * the providers.
   */
  public static void injectInject(CtnProfileFragment instance, ViewHolderAdapter adapter,
      CtnProfileContract.Presenter presenter, FidoPreferencesFacade preferencesFacade,
      FidoLogger logger, EventBusFacade eventBusFacade) {
    instance.inject(adapter, presenter, preferencesFacade, logger, eventBusFacade);
  }
}
