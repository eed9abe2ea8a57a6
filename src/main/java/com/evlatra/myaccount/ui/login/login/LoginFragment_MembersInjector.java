/*
 * Injects a LoginFragment with a view holder adapter, the login presenter, an event bus facade and
 * a config manager. injectMembers reads the four stored providers when called and hands the values
 * to the static injectInject. injectInject makes one call to the fragment's inject method, and
 * code that already holds the values can call it directly.
 */
package com.evlatra.myaccount.ui.login.login;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewHolderAdapter> adapterProvider;

  private final Provider<LoginContract.Presenter> presenterProvider;

  private final Provider<EventBusFacade> facadeProvider;

  private final Provider<ConfigManager> managerProvider;

  public LoginFragment_MembersInjector(Provider<ViewHolderAdapter> adapterProvider,
      Provider<LoginContract.Presenter> presenterProvider,
      Provider<EventBusFacade> facadeProvider,
      Provider<ConfigManager> managerProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.facadeProvider = facadeProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<ViewHolderAdapter> adapterProvider,
      Provider<LoginContract.Presenter> presenterProvider,
      Provider<EventBusFacade> facadeProvider,
      Provider<ConfigManager> managerProvider) {
    return new LoginFragment_MembersInjector(adapterProvider, presenterProvider, facadeProvider, managerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // All four values are obtained before inject runs, so a provider that throws leaves the
    // fragment untouched by this injector. The argument order must match the parameter order of
    // injectInject.
    injectInject(instance, adapterProvider.get(), presenterProvider.get(), facadeProvider.get(), managerProvider.get());
  }

  public static void injectInject(LoginFragment instance, ViewHolderAdapter adapter,
      LoginContract.Presenter presenter, EventBusFacade facade, ConfigManager manager) {
    instance.inject(adapter, presenter, facade, manager);
  }
}
