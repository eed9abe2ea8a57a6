/*
 * Injects a YearMonthPickerDialogFragment by calling its single inject method with a
 * StringProvider, a LanguageFacade and an EventBusFacade. The three providers are fixed at
 * construction. Each injectMembers call asks every provider for a value, in that order, then
 * forwards the values through the static injectInject.
 */
package rogers.platform.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;

public final class YearMonthPickerDialogFragment_MembersInjector implements MembersInjector<YearMonthPickerDialogFragment> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<LanguageFacade> languageFacadeProvider;

  private final Provider<EventBusFacade> eventBusFacadeProvider;

  public YearMonthPickerDialogFragment_MembersInjector(
      Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacadeProvider,
      Provider<EventBusFacade> eventBusFacadeProvider) {
    this.stringProvider = stringProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
  }

  public static MembersInjector<YearMonthPickerDialogFragment> create(Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
    return new YearMonthPickerDialogFragment_MembersInjector(stringProvider, languageFacadeProvider, eventBusFacadeProvider);
  }

  @Override
  public void injectMembers(YearMonthPickerDialogFragment instance) {
    // The providers' get runs on every injection and nothing is cached here, so whether two
    // fragments share an instance depends on how the providers were bound.
    injectInject(instance, stringProvider.get(), languageFacadeProvider.get(), eventBusFacadeProvider.get());
  }

  public static void injectInject(YearMonthPickerDialogFragment instance, StringProvider stringProvider,
      LanguageFacade languageFacade, EventBusFacade eventBus) {
    // All three values arrive in one call, so the fragment receives its dependencies together
    // rather than field by field.
    instance.inject(stringProvider, languageFacade, eventBus);
  }
}
