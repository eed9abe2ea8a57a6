/*
 * Fills a CancelDataActivity with a CancelDataPresenter and a Fragment by calling the activity's
 * inject method with both values fetched from providers.
 */
package rogers.platform.feature.topup.ui.cancel;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;


public final class CancelDataActivity_MembersInjector implements MembersInjector<CancelDataActivity> {
  private final Provider<CancelDataPresenter> arg0Provider;

  private final Provider<Fragment> arg1Provider;

  public CancelDataActivity_MembersInjector(Provider<CancelDataPresenter> arg0Provider,
      Provider<Fragment> arg1Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public void injectMembers(CancelDataActivity instance) {
    // The presenter is fetched before the fragment, and both come fresh from their providers on
    // every injectMembers call.
    injectInject(instance, arg0Provider.get(), arg1Provider.get());
  }

  public static void injectInject(CancelDataActivity instance, CancelDataPresenter presenter,
      Fragment fragment) {
    instance.inject(presenter, fragment);
  }
}
