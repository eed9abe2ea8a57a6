/*
 * Builds a DataBytesTermsInteractor by passing the AppSession from appSessionProvider to its
 * constructor. create() wraps a provider, and each get() goes through provideInstance, so a new
 * interactor is constructed on every call.
 */
package rogers.platform.feature.databytes.ui.databytes.terms;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.service.AppSession;

public final class DataBytesTermsInteractor_Factory implements Factory<DataBytesTermsInteractor> {
  public final Provider<AppSession> appSessionProvider;

  public DataBytesTermsInteractor_Factory(Provider<AppSession> appSessionProvider) {
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public DataBytesTermsInteractor get() {
    return provideInstance(appSessionProvider);
  }

  public static DataBytesTermsInteractor_Factory create(Provider<AppSession> appSessionProvider) {
    return new DataBytesTermsInteractor_Factory(appSessionProvider);
  }

  public static DataBytesTermsInteractor provideInstance(Provider<AppSession> appSessionProvider) {
    // The session is resolved only at this point, when an interactor is requested, and not when
    // the factory is built.
    return new DataBytesTermsInteractor(appSessionProvider.get());
  }
}
