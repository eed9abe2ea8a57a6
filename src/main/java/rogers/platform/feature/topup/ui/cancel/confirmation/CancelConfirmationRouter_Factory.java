/*
 * Creates a CancelConfirmationRouter bound to an Android Activity, which is taken from a provider
 * each time get() runs.
 */
package rogers.platform.feature.topup.ui.cancel.confirmation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelConfirmationRouter_Factory implements Factory<CancelConfirmationRouter> {
  public final Provider<Activity> arg0Provider;

  public CancelConfirmationRouter_Factory(Provider<Activity> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public CancelConfirmationRouter get() {
    return provideInstance(arg0Provider);
  }

  public static CancelConfirmationRouter_Factory create(Provider<Activity> arg0Provider) {
    return new CancelConfirmationRouter_Factory(arg0Provider);
  }

  public static CancelConfirmationRouter provideInstance(Provider<Activity> arg0Provider) {
    // The Activity is resolved on this call, so each new router receives whichever Activity the
    // provider returns at that moment.
    return new CancelConfirmationRouter(arg0Provider.get());
  }
}
