/*
 * Supplies an existing InternetUsagePeriodDialogFragment with its StringProvider by calling the
 * fragment's own inject method instead of setting fields, so the fragment must already be
 * constructed when injection runs.
 */
package rogers.platform.feature.internet.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;

public final class InternetUsagePeriodDialogFragment_MembersInjector
  implements MembersInjector<InternetUsagePeriodDialogFragment> {
  /**
   * The Provider is resolved at call time, so each injection gets whatever instance the binding
   * yields at that moment.
   */
  @Override
  public void injectMembers(InternetUsagePeriodDialogFragment instance) {
    injectInject(instance, mStringProvider.get());
  }

  private final Provider<StringProvider> mStringProvider;

  public InternetUsagePeriodDialogFragment_MembersInjector(
      Provider<StringProvider> stringProvider) {
    mStringProvider = stringProvider;
  }

  public static void injectInject(
      InternetUsagePeriodDialogFragment instance, StringProvider stringProvider) {
    instance.inject(stringProvider);
  }
}
