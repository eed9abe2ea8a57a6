/*
 * Creates a SetPasswordInteractor from a RecoveryApi and a FeaturesManager, each taken from its
 * own provider at the moment get() is called. create() only wraps the two providers, and get() and
 * the static provideInstance build through the same constructor call.
 */
package rogers.platform.feature.recovery.ui.reset.setpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.service.akamai.manager.features.FeaturesManager;
import rogers.platform.service.api.microservices.profile.RecoveryApi;

/**
 * A {@link Factory} for {@link SetPasswordInteractor}s.
 */
public final class SetPasswordInteractor_Factory implements Factory<SetPasswordInteractor> {
  public final Provider<RecoveryApi> recoveryApiProvider;

  public final Provider<FeaturesManager> featuresManagerProvider;

  public SetPasswordInteractor_Factory(Provider<RecoveryApi> recoveryApiProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.recoveryApiProvider = recoveryApiProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  @Override
  public SetPasswordInteractor get() {
    return provideInstance(recoveryApiProvider, featuresManagerProvider);
  }

  public static SetPasswordInteractor provideInstance(Provider<RecoveryApi> recoveryApiProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    // A new interactor is constructed on every call and no instance is kept. The providers are
    // read in order: the API first, then the features manager.
    return new SetPasswordInteractor(recoveryApiProvider.get(), featuresManagerProvider.get());
  }

  public static SetPasswordInteractor_Factory create(Provider<RecoveryApi> recoveryApiProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new SetPasswordInteractor_Factory(recoveryApiProvider, featuresManagerProvider);
  }
}
