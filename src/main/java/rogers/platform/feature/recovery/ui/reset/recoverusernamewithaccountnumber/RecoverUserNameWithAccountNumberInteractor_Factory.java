/*
 * Builds a RecoverUserNameWithAccountNumberInteractor for Dagger from four providers: the loading
 * handler, the recovery API, the analytics facade and the features manager. get() forwards the
 * stored providers to the static provideInstance, which resolves each one and calls the interactor
 * constructor, while create() is the static way to build the factory itself.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.akamai.manager.features.FeaturesManager;
import rogers.platform.service.api.microservices.profile.RecoveryApi;

public final class RecoverUserNameWithAccountNumberInteractor_Factory implements Factory<RecoverUserNameWithAccountNumberInteractor> {
    public final Provider<LoadingHandler> loadingHandlerProvider;
    public final Provider<RecoveryApi> recoveryApiProvider;
    public final Provider<OmnitureFacade> omnitureFacadeProvider;
    public final Provider<FeaturesManager> featuresManagerProvider;

    /**
     * The constructor stores providers only, and no dependency is resolved until get() or
     * provideInstance runs.
     */
    public RecoverUserNameWithAccountNumberInteractor_Factory(Provider<LoadingHandler> loadingHandlerProvider, Provider<RecoveryApi> recoveryApiProvider, Provider<OmnitureFacade> omnitureFacadeProvider, Provider<FeaturesManager> featuresManagerProvider) {
        this.loadingHandlerProvider = loadingHandlerProvider;
        this.recoveryApiProvider = recoveryApiProvider;
        this.omnitureFacadeProvider = omnitureFacadeProvider;
        this.featuresManagerProvider = featuresManagerProvider;
    }

    /**
     * Delegating to the static path means both entry points build the interactor the same way.
     */
    @Override
    public RecoverUserNameWithAccountNumberInteractor get() {
        return provideInstance(loadingHandlerProvider, recoveryApiProvider, omnitureFacadeProvider, featuresManagerProvider);
    }

    public static RecoverUserNameWithAccountNumberInteractor_Factory create(Provider<LoadingHandler> loadingHandlerProvider, Provider<RecoveryApi> recoveryApiProvider, Provider<OmnitureFacade> omnitureFacadeProvider, Provider<FeaturesManager> featuresManagerProvider) {
        return new RecoverUserNameWithAccountNumberInteractor_Factory(loadingHandlerProvider, recoveryApiProvider, omnitureFacadeProvider, featuresManagerProvider);
    }

    public static RecoverUserNameWithAccountNumberInteractor provideInstance(Provider<LoadingHandler> loadingHandlerProvider, Provider<RecoveryApi> recoveryApiProvider, Provider<OmnitureFacade> omnitureFacadeProvider, Provider<FeaturesManager> featuresManagerProvider) {
        // Every call resolves all four providers in argument order and constructs a new
        // interactor, and this factory keeps no instance between calls.
        return new RecoverUserNameWithAccountNumberInteractor(loadingHandlerProvider.get(), recoveryApiProvider.get(), omnitureFacadeProvider.get(), featuresManagerProvider.get());
    }
}
