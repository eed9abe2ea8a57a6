/*
 * Creates a DataBytesFirstTimeRouter from an Activity provider. Each get() asks the provider for
 * the Activity and builds a new router, with no caching.
 */
package rogers.platform.feature.databytes.ui.databytes.firsttime;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataBytesFirstTimeRouter_Factory implements Factory<DataBytesFirstTimeRouter> {

    public final Provider<Activity> activityProvider;

    public DataBytesFirstTimeRouter_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public DataBytesFirstTimeRouter get() {
        return provideInstance(activityProvider);
    }

    public static DataBytesFirstTimeRouter provideInstance(Provider<Activity> activityProvider) {
        // The Activity is resolved only here, on each call. create() and the constructor merely
        // store the provider.
        return new DataBytesFirstTimeRouter(activityProvider.get());
    }

    public static DataBytesFirstTimeRouter_Factory create(Provider<Activity> activityProvider) {
        return new DataBytesFirstTimeRouter_Factory(activityProvider);
    }
}
