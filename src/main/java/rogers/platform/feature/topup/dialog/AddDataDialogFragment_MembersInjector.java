/*
 * Injects a StringProvider into an AddDataDialogFragment for Dagger. Each injectMembers call takes
 * one value from the stored provider and passes it to the fragment's inject method; the static
 * injectInject does the same for callers that already hold a StringProvider.
 */
package rogers.platform.feature.topup.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;

public final class AddDataDialogFragment_MembersInjector
    implements MembersInjector<AddDataDialogFragment> {
  private final Provider<StringProvider> stringProvider;

  public AddDataDialogFragment_MembersInjector(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public void injectMembers(AddDataDialogFragment instance) {
    injectInject(instance, stringProvider.get());
  }

  public static void injectInject(final AddDataDialogFragment instance,
      final StringProvider stringProvider) {
    instance.inject(stringProvider);
  }
}
