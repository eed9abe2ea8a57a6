/*
 * Creates a ManageAddonViewModel by pulling one instance from each of six providers and passing
 * them to its constructor in a fixed order: session, submit use case, submission use case,
 * delegate, strings, add-on service. get, create and provideInstance all keep that order. The
 * factory holds only providers, never built objects, so every get call builds a new view model and
 * asks each provider again.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.addon.domain.usecase.GetChangeRequestSubmissionUseCase;
import rogers.platform.feature.addon.domain.usecase.SubmitAddOnsChangeUseCase;
import rogers.platform.feature.addon.ui.provider.AddonDelegate;
import rogers.platform.feature.shop.models.AddOnsService;
import rogers.platform.service.AppSession;

public final class ManageAddonViewModel_Factory implements Factory<ManageAddonViewModel> {
  /**
   * Each provider field is read only when a view model is built, not when the factory is
   * constructed.
   */
  public final Provider<AppSession> appSessionProvider;

  public final Provider<SubmitAddOnsChangeUseCase> submitAddOnsChangeUseCaseProvider;

  public final Provider<GetChangeRequestSubmissionUseCase> getChangeRequestSubmissionUseCaseProvider;

  public final Provider<AddonDelegate> addonDelegateProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<AddOnsService> addOnsServiceProvider;

  /**
   * Stores the six providers without calling any of them.
   */
  public ManageAddonViewModel_Factory(Provider<AppSession> appSessionProvider,
      Provider<SubmitAddOnsChangeUseCase> submitAddOnsChangeUseCaseProvider,
      Provider<GetChangeRequestSubmissionUseCase> getChangeRequestSubmissionUseCaseProvider,
      Provider<AddonDelegate> addonDelegateProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<AddOnsService> addOnsServiceProvider) {
    this.appSessionProvider = appSessionProvider;
    this.submitAddOnsChangeUseCaseProvider = submitAddOnsChangeUseCaseProvider;
    this.getChangeRequestSubmissionUseCaseProvider = getChangeRequestSubmissionUseCaseProvider;
    this.addonDelegateProvider = addonDelegateProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.addOnsServiceProvider = addOnsServiceProvider;
  }

  @Override
  public ManageAddonViewModel get() {
    return provideInstance(appSessionProvider, submitAddOnsChangeUseCaseProvider, getChangeRequestSubmissionUseCaseProvider, addonDelegateProvider, stringProviderProvider, addOnsServiceProvider);
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static ManageAddonViewModel_Factory create(Provider<AppSession> appSessionProvider,
      Provider<SubmitAddOnsChangeUseCase> submitAddOnsChangeUseCaseProvider,
      Provider<GetChangeRequestSubmissionUseCase> getChangeRequestSubmissionUseCaseProvider,
      Provider<AddonDelegate> addonDelegateProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<AddOnsService> addOnsServiceProvider) {
    return new ManageAddonViewModel_Factory(appSessionProvider, submitAddOnsChangeUseCaseProvider, getChangeRequestSubmissionUseCaseProvider, addonDelegateProvider, stringProviderProvider, addOnsServiceProvider);
  }

  /**
   * Static form of get that works with providers held elsewhere; arguments are evaluated left to
   * right, so the session provider is queried first and the service provider last.
   */
  public static ManageAddonViewModel provideInstance(Provider<AppSession> appSessionProvider,
      Provider<SubmitAddOnsChangeUseCase> submitAddOnsChangeUseCaseProvider,
      Provider<GetChangeRequestSubmissionUseCase> getChangeRequestSubmissionUseCaseProvider,
      Provider<AddonDelegate> addonDelegateProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<AddOnsService> addOnsServiceProvider) {
    // Each provider is invoked once per view model; if one throws, no view model is created and
    // the providers after it are not called.
    return new ManageAddonViewModel(appSessionProvider.get(), submitAddOnsChangeUseCaseProvider.get(), getChangeRequestSubmissionUseCaseProvider.get(), addonDelegateProvider.get(), stringProviderProvider.get(), addOnsServiceProvider.get());
  }
}
