/*
 * Creates a VerifyRouter from the hosting PinActivity, a Fragment, a string provider and a
 * preference facade. The providers are kept at construction and resolved together in
 * provideInstance, which get() calls. Each request therefore builds a new router with whatever
 * activity and fragment the providers return at that moment.
 */
package com.evlatra.myaccount.ui.pin.verify;

import androidx.fragment.app.Fragment;

import com.evlatra.myaccount.ui.pin.PinActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.PreferenceFacade;

/**
 * A {@link Factory} that supplies the {@link VerifyRouter}.
 */
public final class VerifyRouter_Factory implements Factory<VerifyRouter> {
  public final Provider<PinActivity> activityProvider;

  /**
   * The type is the general androidx Fragment rather than a specific fragment class, so the router
   * receives whichever fragment the injecting graph binds to Fragment.
   */
  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<PreferenceFacade> preferenceFacadeProvider;

  public VerifyRouter_Factory(Provider<PinActivity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
  }

  @Override
  public VerifyRouter get() {
    return provideInstance(activityProvider, fragmentProvider, stringProviderProvider, preferenceFacadeProvider);
  }

  public static VerifyRouter_Factory create(Provider<PinActivity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider) {
    return new VerifyRouter_Factory(activityProvider, fragmentProvider, stringProviderProvider, preferenceFacadeProvider);
  }

  public static VerifyRouter provideInstance(Provider<PinActivity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider) {
    // The activity is resolved before the fragment. Both are obtained when get() runs, not when
    // the factory is created.
    return new VerifyRouter(activityProvider.get(), fragmentProvider.get(), stringProviderProvider.get(), preferenceFacadeProvider.get());
  }
}
