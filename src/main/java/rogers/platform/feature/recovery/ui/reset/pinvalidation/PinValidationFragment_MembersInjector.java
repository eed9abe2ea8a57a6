/*
 * Completes a PinValidationFragment by handing it a presenter and a view-holder adapter through
 * the fragment's own inject method rather than through field assignment. The instance method pulls
 * both values from providers held since construction, then delegates to the static method, which
 * does the actual call.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PinValidationFragment_MembersInjector implements MembersInjector<PinValidationFragment> {
  private final Provider<PinValidationContract.Presenter> presenterProvider;
  private final Provider<ViewHolderAdapter> viewHolderViewHolderAdapterProvider;

  public PinValidationFragment_MembersInjector(Provider<PinValidationContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> viewHolderViewHolderAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.viewHolderViewHolderAdapterProvider = viewHolderViewHolderAdapterProvider;
  }

  public static MembersInjector<PinValidationFragment> create(Provider<PinValidationContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> viewHolderViewHolderAdapterProvider) {
    return new PinValidationFragment_MembersInjector(presenterProvider, viewHolderViewHolderAdapterProvider);
  }

  @Override
  public void injectMembers(PinValidationFragment instance) {
    // Both providers are queried on every injection, so the providers alone decide whether the
    // fragment gets a fresh or a shared presenter and adapter; both values are resolved before
    // inject runs.
    injectInject(instance, presenterProvider.get(), viewHolderViewHolderAdapterProvider.get());
  }


  /**
   * Takes already-resolved values so callers can inject without providers; it only forwards them
   * to inject in presenter-then-adapter order.
   */
  public static void injectInject(PinValidationFragment instance, PinValidationContract.Presenter presenter, ViewHolderAdapter viewHolderViewHolderAdapter) {
    instance.inject(presenter, viewHolderViewHolderAdapter);
  }
}
