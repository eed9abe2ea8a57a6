/*
 * Builds PromptInteractor instances for Dagger from a single OmnitureFacade provider. get
 * delegates to the static provideInstance, which resolves the facade when called and constructs a
 * new interactor, so each get yields a separate interactor. create only wraps the provider and
 * does not resolve it.
 */
package rogers.platform.feature.networkaid.ui.datacollection.prompt;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.sdk.omniture.OmnitureFacade;

public final class PromptInteractor_Factory implements Factory<PromptInteractor> {
    public final Provider<OmnitureFacade> omnitureFacadeProvider;

    public PromptInteractor_Factory(Provider<OmnitureFacade> omnitureFacadeProvider) {
        this.omnitureFacadeProvider = omnitureFacadeProvider;
    }

    @Override
    public PromptInteractor get() {
        return provideInstance(omnitureFacadeProvider);
    }

    public static PromptInteractor_Factory create(
            Provider<OmnitureFacade> omnitureFacadeProvider) {
        return new PromptInteractor_Factory(omnitureFacadeProvider);
    }

    public static PromptInteractor provideInstance(
            Provider<OmnitureFacade> omnitureFacadeProvider) {
        return new PromptInteractor(omnitureFacadeProvider.get());
    }
}
