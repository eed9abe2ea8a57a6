/*
 * Builds a new DataBytesActivationInteractor each time get is called. It resolves the details
 * cache, the DataBytes facade and the features manager from their providers and passes them to the
 * interactor constructor. The constructor and create only store the three providers, so nothing is
 * resolved until get or provideInstance runs.
 */
package rogers.platform.feature.databytes.ui.databytes.activation;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.databytes.DataBytesFacade;
import rogers.platform.feature.databytes.api.cache.DataBytesDetailsCache;
import rogers.platform.service.akamai.manager.features.FeaturesManager;

public final class DataBytesActivationInteractor_Factory implements Factory<DataBytesActivationInteractor> {
    public final Provider<DataBytesDetailsCache> detailsCacheProvider;

    public final Provider<DataBytesFacade> facadeProvider;

    public final Provider<FeaturesManager> featuresManagerProvider;

    public DataBytesActivationInteractor_Factory(Provider<DataBytesDetailsCache> detailsCacheProvider,
            Provider<DataBytesFacade> facadeProvider, Provider<FeaturesManager> featuresManagerProvider) {
        this.detailsCacheProvider = detailsCacheProvider;
        this.facadeProvider = facadeProvider;
        this.featuresManagerProvider = featuresManagerProvider;
    }

    @Override
    public DataBytesActivationInteractor get() {
        return provideInstance(detailsCacheProvider, facadeProvider, featuresManagerProvider);
    }

    /**
     * Static counterpart of the constructor, taking the same three providers in the same order.
     */
    public static DataBytesActivationInteractor_Factory create(Provider<DataBytesDetailsCache> detailsCacheProvider,
            Provider<DataBytesFacade> facadeProvider, Provider<FeaturesManager> featuresManagerProvider) {
        return new DataBytesActivationInteractor_Factory(detailsCacheProvider, facadeProvider, featuresManagerProvider);
    }

    public static DataBytesActivationInteractor provideInstance(
            Provider<DataBytesDetailsCache> detailsCacheProvider, Provider<DataBytesFacade> facadeProvider,
            Provider<FeaturesManager> featuresManagerProvider) {
        // Java evaluates arguments left to right, so the cache is resolved first and the features
        // manager last. If one provider throws, construction stops before the providers after it
        // are asked.
        return new DataBytesActivationInteractor(detailsCacheProvider.get(), facadeProvider.get(), featuresManagerProvider.get());
    }
}
