package rogers.platform.feature.usage.mvvm.telephonechange.presentation;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.resources.StringProvider;

/**
 * All four parameters of injectInject have distinct types, so the argument order is checked at
 * compile time. The int layoutID is the exception, and any int compiles there.
 */
public final class TelephoneNumberChangeActivity_MembersInjector implements MembersInjector<TelephoneNumberChangeActivity> {
  /**
   * Hands both dependencies to the activity's own inject method in one call. Nothing is kept in
   * this class.
   */
  public static void injectInject(TelephoneNumberChangeActivity instance, Fragment fragment,
      StringProvider stringProvider) {
    instance.inject(fragment, stringProvider);
  }
}
