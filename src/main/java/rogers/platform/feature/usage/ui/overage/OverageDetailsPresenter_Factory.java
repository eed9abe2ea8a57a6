/*
 * Builds an OverageDetailsPresenter from a view, an interactor contract and a flow router. The
 * factory keeps the providers rather than their values, so each get asks all three providers again
 * and returns a new presenter.
 */
package rogers.platform.feature.usage.ui.overage;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.FlowRouter;
import unnamed.OverageDetailsInteractorContract;
import unnamed.OverageDetailsView;

public final class OverageDetailsPresenter_Factory implements Factory<OverageDetailsPresenter> {
  public final Provider<OverageDetailsView> view;

  public final Provider<OverageDetailsInteractorContract> interactor;

  public final Provider<FlowRouter> router;

  @Override
  public OverageDetailsPresenter get() {
    // Reads happen only here, not at construction, so building the factory creates none of the
    // three dependencies.
    return provideInstance(view, interactor, router);
  }

  public OverageDetailsPresenter_Factory(Provider<OverageDetailsView> view,
      Provider<OverageDetailsInteractorContract> interactor, Provider<FlowRouter> router) {

    this.view = view;
    this.interactor = interactor;
    this.router = router;
  }

  public static OverageDetailsPresenter_Factory create(Provider<OverageDetailsView> view,
      Provider<OverageDetailsInteractorContract> interactor, Provider<FlowRouter> router) {

    return new OverageDetailsPresenter_Factory(view, interactor, router);
  }

  public static OverageDetailsPresenter provideInstance(Provider<OverageDetailsView> view,
      Provider<OverageDetailsInteractorContract> interactor, Provider<FlowRouter> router) {

    // Providers are read in constructor order: view, then interactor, then router.
    return new OverageDetailsPresenter(view.get(), interactor.get(), router.get());
  }
}
