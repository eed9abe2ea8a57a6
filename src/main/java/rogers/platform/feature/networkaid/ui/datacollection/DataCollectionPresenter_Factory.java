/*
 * Builds a DataCollectionPresenter from three providers: a DataCollectionView, a LegacyInteractor
 * and a PlatformRouter, with the router held in the field named viewStateProvider. get() delegates
 * to provideInstance, which resolves all three at call time and passes them by position to the
 * presenter's constructor, so each get() yields a new presenter.
 */
package rogers.platform.feature.networkaid.ui.datacollection;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.DataCollectionView;
import unnamed.LegacyInteractor;
import unnamed.PlatformRouter;

public final class DataCollectionPresenter_Factory implements Factory<DataCollectionPresenter> {
    public final Provider<DataCollectionView> viewProvider;
    public final Provider<LegacyInteractor> interactorProvider;
    public final Provider<PlatformRouter> viewStateProvider;



    @Override
    public DataCollectionPresenter get() {
        return provideInstance(viewProvider, interactorProvider, viewStateProvider);
    }

    public DataCollectionPresenter_Factory(Provider<DataCollectionView> viewProvider, Provider<LegacyInteractor> interactorProvider, Provider<PlatformRouter> viewStateProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static DataCollectionPresenter_Factory create(Provider<DataCollectionView> viewProvider, Provider<LegacyInteractor> interactorProvider, Provider<PlatformRouter> viewStateProvider) {
        return new DataCollectionPresenter_Factory(viewProvider, interactorProvider, viewStateProvider);
    }

    /**
     * The providers are resolved in the order view, interactor, router, so any side effects of
     * building them happen in that order. The resolved values are not checked for null before they
     * reach the constructor.
     */
    public static DataCollectionPresenter provideInstance(Provider<DataCollectionView> viewProvider, Provider<LegacyInteractor> interactorProvider, Provider<PlatformRouter> viewStateProvider) {
        return new DataCollectionPresenter(viewProvider.get(), interactorProvider.get(), viewStateProvider.get());
    }
}
