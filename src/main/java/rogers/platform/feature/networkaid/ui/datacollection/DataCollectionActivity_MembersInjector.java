/*
 * Gives a DataCollectionActivity its dependencies through one call to the activity's inject method
 * rather than by setting fields. injectInject forwards, in order, the component, the toolbar
 * fragment, both analytics objects, the permissions facade and the theme provider.
 */
package rogers.platform.feature.networkaid.ui.datacollection;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.permissions.SettingsClientPermissionsFacade;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.networkaid.analytics.NetworkAidAnalytics;

import unnamed.DataCollectionComponent;

public final class DataCollectionActivity_MembersInjector implements MembersInjector<DataCollectionActivity> {
    public DataCollectionActivity_MembersInjector() {
    }

    /**
     * Performs no null checks, so whatever the caller passes reaches the activity unchanged.
     */
    public static void injectInject(DataCollectionActivity instance, DataCollectionComponent dataCollectionComponent, Fragment toolbarFragment, Analytics analytics, NetworkAidAnalytics.Provider analyticsProvider, SettingsClientPermissionsFacade settingsClientPermissionsFacade, ThemeProvider themeProvider) {
        instance.inject(dataCollectionComponent, toolbarFragment, analytics, analyticsProvider, settingsClientPermissionsFacade, themeProvider);
    }


    @Override
    public void injectMembers(DataCollectionActivity instance) {

    }
}
