/*
 * Hands a TelephoneNumberChangeActivity its Fragment and StringProvider through Dagger member
 * injection. The two stored providers are read on each injectMembers call, and both values go into
 * the activity's single inject method.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.common.resources.StringProvider;

public final class TelephoneNumberChangeActivity_MembersInjector implements MembersInjector<TelephoneNumberChangeActivity> {
  private final Provider<Fragment> fragmentProvider;
  private final Provider<StringProvider> stringProviderProvider;

  public TelephoneNumberChangeActivity_MembersInjector(Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider) {
    this.fragmentProvider = fragmentProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<TelephoneNumberChangeActivity> create(Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider) {
    return new TelephoneNumberChangeActivity_MembersInjector(fragmentProvider, stringProviderProvider);
  }

  @Override
  public void injectMembers(TelephoneNumberChangeActivity instance) {
    // Both providers are queried on every call, so injecting the same activity twice calls inject
    // twice, with whatever values the providers return at that moment.
    injectInject(instance, fragmentProvider.get(), stringProviderProvider.get());
  }

  public static void injectInject(TelephoneNumberChangeActivity instance, Fragment fragment,
      StringProvider stringProvider) {
    instance.inject(fragment, stringProvider);
  }
}
