/*
 * Builds DataBytesSessionInteractor instances under Dagger's Factory contract, from a
 * details-cache provider and an NtpFacade provider. The create method and the constructor only
 * store both providers. Each get call forwards them to provideInstance, which resolves each
 * provider and constructs a new interactor every time.
 */
package rogers.platform.feature.databytes.ui.databytes.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.NtpFacade;
import rogers.platform.feature.databytes.api.cache.DataBytesDetailsCache;

public final class DataBytesSessionInteractor_Factory implements Factory<DataBytesSessionInteractor> {
    public final Provider<DataBytesDetailsCache> detailsCacheProvider;
    public final Provider<NtpFacade> ntpFacadeProvider;

    public static DataBytesSessionInteractor_Factory
    create(final Provider<DataBytesDetailsCache> detailsCacheProvider, final Provider<NtpFacade> ntpFacadeProvider) {
        return new DataBytesSessionInteractor_Factory(detailsCacheProvider, ntpFacadeProvider);
    }

    @Override
    public DataBytesSessionInteractor get() {
        return provideInstance(detailsCacheProvider, ntpFacadeProvider);
    }

    /**
     * Resolves the details cache before the NtpFacade and passes them positionally. The order must
     * match the interactor constructor's parameter order.
     */
    public static DataBytesSessionInteractor
    provideInstance(final Provider<DataBytesDetailsCache> detailsCacheProvider, final Provider<NtpFacade> ntpFacadeProvider) {
        return new DataBytesSessionInteractor(detailsCacheProvider.get(), ntpFacadeProvider.get());
    }

    public DataBytesSessionInteractor_Factory(final Provider<DataBytesDetailsCache> detailsCacheProvider,
                                              final Provider<NtpFacade> ntpFacadeProvider) {
        this.detailsCacheProvider = detailsCacheProvider;
        this.ntpFacadeProvider = ntpFacadeProvider;
    }
}
