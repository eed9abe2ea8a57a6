/*
 * Builds a DataBytesHistoryInteractor for Dagger from five providers: the details cache, session,
 * facade, string provider and features manager. The factory only stores the providers when it is
 * created and resolves them when get is called. Each get call asks every provider once and
 * constructs a new interactor. Whether the inputs are shared instances depends on what the
 * providers return.
 */
package rogers.platform.feature.databytes.ui.databytes.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.databytes.DataBytesFacade;
import rogers.platform.feature.databytes.DataBytesSession;
import rogers.platform.feature.databytes.api.cache.DataBytesDetailsCache;
import rogers.platform.service.akamai.manager.features.FeaturesManager;

public final class DataBytesHistoryInteractor_Factory implements Factory<DataBytesHistoryInteractor> {
    public final Provider<DataBytesDetailsCache> detailsCache;
    public final Provider<DataBytesFacade> dataBytesFacade;
    public final Provider<FeaturesManager> featuresManager;
    public final Provider<DataBytesSession> session;
    public final Provider<StringProvider> stringProvider;

    /**
     * Parameters arrive in the interactor's constructor order (cache, session, facade, strings,
     * features), which differs from the alphabetical field order; keep this mapping intact when
     * adding or reordering a dependency.
     */
    public DataBytesHistoryInteractor_Factory(Provider<DataBytesDetailsCache> provider, Provider<DataBytesSession> provider2, Provider<DataBytesFacade> provider3, Provider<StringProvider> provider4, Provider<FeaturesManager> provider5) {
        this.detailsCache = provider;
        this.session = provider2;
        this.dataBytesFacade = provider3;
        this.stringProvider = provider4;
        this.featuresManager = provider5;
    }

    @Override // javax.inject.Provider
    public DataBytesHistoryInteractor get() {
        return provideInstance(this.detailsCache, this.session, this.dataBytesFacade, this.stringProvider, this.featuresManager);
    }

    public static DataBytesHistoryInteractor_Factory create(Provider<DataBytesDetailsCache> provider, Provider<DataBytesSession> provider2, Provider<DataBytesFacade> provider3, Provider<StringProvider> provider4, Provider<FeaturesManager> provider5) {
        return new DataBytesHistoryInteractor_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Static so a caller can build an interactor straight from providers without a factory
     * instance; the argument order must match the interactor constructor exactly.
     */
    public static DataBytesHistoryInteractor provideInstance(Provider<DataBytesDetailsCache> provider, Provider<DataBytesSession> provider2, Provider<DataBytesFacade> provider3, Provider<StringProvider> provider4, Provider<FeaturesManager> provider5) {
        return new DataBytesHistoryInteractor(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get());
    }
}
