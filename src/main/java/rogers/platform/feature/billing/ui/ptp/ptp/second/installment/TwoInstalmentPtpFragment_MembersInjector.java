/*
 * Supplies a TwoInstalmentPtpFragment with its six collaborators after the fragment already
 * exists, through its inject method rather than its constructor. An injector is built once from
 * six Dagger Providers, via create or the constructor. Each injectMembers call then pulls one
 * value from every provider and hands them to the static injectInject, which forwards them to the
 * fragment in a fixed order. injectInject can also be called directly with ready values, which
 * skips the providers entirely.
 */
package rogers.platform.feature.billing.ui.ptp.ptp.second.installment;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TwoInstalmentPtpFragment_MembersInjector implements MembersInjector<TwoInstalmentPtpFragment> {
    private final Provider<ViewHolderAdapter> adapterProvider;
    private final Provider<TwoInstalmentPtpContract.Presenter> presenterProvider;
    private final Provider<StringProvider> stringProviderProvider;
    private final Provider<LanguageFacade> languageFacadeProvider;
    private final Provider<EventBusFacade> eventBusFacadeProvider;
    private final Provider<SpannableFacade> spannableFacadeProvider;
    /**
     * Only stores the providers and resolves none of them. Any exception a provider throws
     * therefore surfaces when injectMembers runs, not when the injector is built.
     */
    public TwoInstalmentPtpFragment_MembersInjector(Provider<ViewHolderAdapter> adapterProvider, Provider<TwoInstalmentPtpContract.Presenter> presenterProvider, Provider<StringProvider> stringProviderProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<SpannableFacade> spannableFacadeProvider) {
        this.adapterProvider = adapterProvider;
        this.presenterProvider = presenterProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.languageFacadeProvider = languageFacadeProvider;
        this.eventBusFacadeProvider = eventBusFacadeProvider;
        this.spannableFacadeProvider = spannableFacadeProvider;
    }

    /**
     * Static entry point that does the same as the constructor. It lets callers obtain the
     * injector typed as the MembersInjector interface.
     */
    public static MembersInjector<TwoInstalmentPtpFragment> create(Provider<ViewHolderAdapter> adapterProvider, Provider<TwoInstalmentPtpContract.Presenter> presenterProvider, Provider<StringProvider> stringProviderProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<SpannableFacade> spannableFacadeProvider) {
        return new TwoInstalmentPtpFragment_MembersInjector(adapterProvider, presenterProvider, stringProviderProvider, languageFacadeProvider, eventBusFacadeProvider, spannableFacadeProvider);
    }

    @Override
    public void injectMembers(TwoInstalmentPtpFragment instance) {
        // Calls get on every provider on each call, left to right in argument order. Injecting the
        // same fragment twice can hand it new objects unless the bindings behind the providers
        // return shared ones.
        injectInject(instance, adapterProvider.get(), presenterProvider.get(), stringProviderProvider.get(), languageFacadeProvider.get(), eventBusFacadeProvider.get(), spannableFacadeProvider.get());
    }

  /**
   * Static and provider-free, so the same forwarding works with values obtained any other way, for
   * example hand-built objects.
   */
  public static void injectInject(TwoInstalmentPtpFragment instance, ViewHolderAdapter adapter,
      TwoInstalmentPtpContract.Presenter presenter, StringProvider stringProvider,
      LanguageFacade languageFacade, EventBusFacade eventBusFacade,
      SpannableFacade spannableFacade) {
    // The argument order here must match the parameter order of the fragment's inject method,
    // because the values are passed positionally.
    instance.inject(adapter, presenter, stringProvider, languageFacade, eventBusFacade,
        spannableFacade);
  }
}
