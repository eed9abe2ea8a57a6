/*
 * Creates DataCollectionRouter objects with the no-argument constructor. The factory is stateless,
 * so create() hands out the one shared INSTANCE, while every get() returns a new router.
 */
package rogers.platform.feature.networkaid.ui.datacollection;

import dagger.internal.Factory;

public final class DataCollectionRouter_Factory implements Factory<DataCollectionRouter> {
    public static final DataCollectionRouter_Factory INSTANCE = new DataCollectionRouter_Factory();

    public DataCollectionRouter_Factory() {
    }

    public static DataCollectionRouter_Factory create() {
        return INSTANCE;
    }

    public static DataCollectionRouter provideInstance() {
        return new DataCollectionRouter();
    }


    @Override
    public DataCollectionRouter get() {
        return provideInstance();
    }
}
