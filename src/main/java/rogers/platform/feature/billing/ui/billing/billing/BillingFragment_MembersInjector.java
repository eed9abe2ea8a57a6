/*
 * Performs member injection on a BillingFragment that already exists. injectMembers resolves seven
 * providers and delivers the values in two steps: six go through the fragment's own inject method,
 * and the last is written straight into a field. The static helpers let each step run on its own,
 * and within this class only create calls the private constructor.
 */
package rogers.platform.feature.billing.ui.billing.billing;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.deeplink.DeeplinkStep;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.sdk.braze.BrazeFacade;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * Holds seven unresolved providers; each injectMembers call invokes get on every one of them.
 */
public final class BillingFragment_MembersInjector implements MembersInjector<BillingFragment> {
  /**
   * Calls inject before assigning the field, so during a first injection the field is still unset
   * while the fragment's inject method runs; every call pulls new values from the providers.
   */
  @Override
  public void injectMembers(BillingFragment instance) {
    injectInject(instance, viewHolderAdapterProvider.get(), billingContractPresenterProvider.get(), schedulerFacadeProvider.get(), deeplinkStepProvider.get(), eventBusFacadeProvider.get(), configEasFacadeProvider.get());
    injectBrazeFacade(instance, brazeFacadeProvider.get());
  }

  public static MembersInjector<BillingFragment> create(
      Provider<ViewHolderAdapter> viewHolderAdapterProvider,
      Provider<BillingContract.Presenter> billingContractPresenterProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<DeeplinkStep> deeplinkStepProvider, Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider,
      Provider<BrazeFacade> brazeFacadeProvider) {
    return new BillingFragment_MembersInjector(viewHolderAdapterProvider, billingContractPresenterProvider, schedulerFacadeProvider, deeplinkStepProvider, eventBusFacadeProvider, configEasFacadeProvider, brazeFacadeProvider);
  }

  /**
   * Method injection: the fragment receives the adapter, presenter, scheduler, deeplink step,
   * event bus and config facade in one call, in this parameter order.
   */
  public static void injectInject(BillingFragment instance, ViewHolderAdapter viewHolderAdapter,
      BillingContract.Presenter billingContractP, SchedulerFacade schedulerFacade,
      DeeplinkStep deeplinkStep, EventBusFacade eventBusFacade, ConfigEasFacade configEasFacade) {
    instance.inject(viewHolderAdapter, billingContractP, schedulerFacade, deeplinkStep, eventBusFacade, configEasFacade);
  }

  /**
   * Direct field write; the target field must be visible from this package, so making it private
   * would break this assignment.
   */
  public static void injectBrazeFacade(BillingFragment instance, BrazeFacade brazeFacade) {
    instance.brazeFacade = brazeFacade;
  }

  /**
   * Private; instances come from create, which passes the providers through unchanged.
   */
  private BillingFragment_MembersInjector(Provider<ViewHolderAdapter> viewHolderAdapterProvider,
      Provider<BillingContract.Presenter> billingContractPresenterProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<DeeplinkStep> deeplinkStepProvider, Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider,
      Provider<BrazeFacade> brazeFacadeProvider) {
    this.viewHolderAdapterProvider = viewHolderAdapterProvider;
    this.billingContractPresenterProvider = billingContractPresenterProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.deeplinkStepProvider = deeplinkStepProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.configEasFacadeProvider = configEasFacadeProvider;
    this.brazeFacadeProvider = brazeFacadeProvider;
  }

  /**
   * Providers stay unresolved between calls, so nothing is fetched until injectMembers runs.
   */
  private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;

  private final Provider<BillingContract.Presenter> billingContractPresenterProvider;

  private final Provider<SchedulerFacade> schedulerFacadeProvider;

  private final Provider<DeeplinkStep> deeplinkStepProvider;

  private final Provider<EventBusFacade> eventBusFacadeProvider;

  private final Provider<ConfigEasFacade> configEasFacadeProvider;

  private final Provider<BrazeFacade> brazeFacadeProvider;
}
