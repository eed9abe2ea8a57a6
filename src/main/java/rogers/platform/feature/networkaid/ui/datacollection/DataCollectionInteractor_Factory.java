/*
 * Creates DataCollectionInteractor objects through its no-argument constructor. Because the
 * factory holds no state, create() returns one shared INSTANCE, while each get() still builds a
 * new interactor.
 */
package rogers.platform.feature.networkaid.ui.datacollection;

import dagger.internal.Factory;

public final class DataCollectionInteractor_Factory implements Factory<DataCollectionInteractor> {
    public static final DataCollectionInteractor_Factory INSTANCE = new DataCollectionInteractor_Factory();

    public DataCollectionInteractor_Factory() {
    }

    public static DataCollectionInteractor_Factory create() {
        return INSTANCE;
    }

    public static DataCollectionInteractor provideInstance() {
        return new DataCollectionInteractor();
    }


    @Override
    public DataCollectionInteractor get() {
        return provideInstance();
    }
}
