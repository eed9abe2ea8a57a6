/*
 * Creates a DataBytesCountdownInteractor from a details cache and a DataBytesFacade, each taken
 * from its own provider. create stores the two providers, and every get builds a new interactor
 * through provideInstance.
 */
package rogers.platform.feature.databytes.ui.databytes.countdown;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.databytes.DataBytesFacade;
import rogers.platform.feature.databytes.api.cache.DataBytesDetailsCache;

public final class DataBytesCountdownInteractor_Factory implements Factory<DataBytesCountdownInteractor> {

    /**
     * Read on each get, so whether interactors share one cache depends on how this provider is
     * scoped, not on this factory.
     */
    public final Provider<DataBytesDetailsCache> dataBytesDetailsCacheProvider;

    public final Provider<DataBytesFacade> dataBytesFacadeProvider;

    public DataBytesCountdownInteractor_Factory(Provider<DataBytesDetailsCache> dataBytesDetailsCacheProvider, Provider<DataBytesFacade> dataBytesFacadeProvider) {
        this.dataBytesDetailsCacheProvider = dataBytesDetailsCacheProvider;
        this.dataBytesFacadeProvider = dataBytesFacadeProvider;
    }

    public static DataBytesCountdownInteractor_Factory create(Provider<DataBytesDetailsCache> dataBytesDetailsCacheProvider, Provider<DataBytesFacade> dataBytesFacadeProvider) {
        return new DataBytesCountdownInteractor_Factory(dataBytesDetailsCacheProvider, dataBytesFacadeProvider);
    }

    @Override
    public DataBytesCountdownInteractor get() {
        return provideInstance(dataBytesDetailsCacheProvider, dataBytesFacadeProvider);
    }

    public static DataBytesCountdownInteractor provideInstance(Provider<DataBytesDetailsCache> dataBytesDetailsCacheProvider, Provider<DataBytesFacade> dataBytesFacadeProvider) {
        // The cache is resolved before the facade because Java evaluates arguments left to right,
        // and their order must match the interactor constructor's parameters.
        return new DataBytesCountdownInteractor(dataBytesDetailsCacheProvider.get(), dataBytesFacadeProvider.get());
    }
}
