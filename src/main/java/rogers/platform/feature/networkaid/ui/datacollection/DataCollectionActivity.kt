/*
 * Sets up and runs the data-collection screen. When created, it applies the injected theme and
 * inflates its layout. It then places the injected toolbar fragment and a new PromptFragment into
 * their containers and asks the presenter to initialize. Dependencies arrive through the injection
 * method, which must run before onCreate because toolbarFragment is lateinit and would throw if
 * read unset. Activity results go to the permissions facade first. Closing tags a cancel analytics
 * event. onDestroy tells the presenter to clean up and clears every nullable reference.
 */
package rogers.platform.feature.networkaid.ui.datacollection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseActivity
import rogers.platform.common.permissions.SettingsClientPermissionsFacade
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.networkaid.R
import rogers.platform.feature.networkaid.analytics.NetworkAidAnalytics
import rogers.platform.feature.networkaid.analytics.events.NetworkAidInteractionEvent
import rogers.platform.feature.networkaid.ui.datacollection.prompt.PromptFragment
import unnamed.DataCollectionComponent
import unnamed.DataCollectionView

class DataCollectionActivity : BaseActivity(), DataCollectionView {

    private var presenter: DataCollectionComponent? = null

    private lateinit var toolbarFragment: Fragment

    private var analytics: Analytics? = null
    private var networkAidAnalyticsProvider: NetworkAidAnalytics.Provider? = null
    private var settingsClientPermissionsFacade: SettingsClientPermissionsFacade? = null
    private var themeProvider: ThemeProvider? = null

    /**
     * This is the same container that onCreate fills with PromptFragment.
     */
    override fun getFragmentContainerId(): Int = R.id.data_collection_content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the inflated views pick it up. If no provider
        // was injected, the theme is left unchanged.
        themeProvider?.let { setTheme(it.theme) }
        setContentView(R.layout.activity_data_collection)

        // Both containers are filled in one transaction. commit() schedules it, so the fragments
        // are not yet attached when onInitializeRequested runs.
        supportFragmentManager.beginTransaction()
            .replace(R.id.data_collection_toolbar, toolbarFragment)
            .replace(R.id.data_collection_content, PromptFragment.newInstance())
            .commit()

        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        presenter?.onCleanUpRequested()
        presenter = null
        analytics = null
        networkAidAnalyticsProvider = null
        settingsClientPermissionsFacade = null
        themeProvider = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result only when the facade does not return true, including
        // when no facade was injected and the call yields null.
        if (settingsClientPermissionsFacade?.handleActivityResult(requestCode, resultCode, data) != true) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only toolbarFragment, bound under the name "toolbar", and themeProvider are non-null
     * parameters.
     */
    @Inject
    fun inject(presenter: DataCollectionComponent?,
               @javax.inject.Named("toolbar") toolbarFragment: Fragment,
               analytics: Analytics?,
               networkAidAnalyticsProvider: NetworkAidAnalytics.Provider?,
               settingsClientPermissionsFacade: SettingsClientPermissionsFacade?,
               themeProvider: ThemeProvider) {
        this.presenter = presenter
        this.toolbarFragment = toolbarFragment
        this.analytics = analytics
        this.networkAidAnalyticsProvider = networkAidAnalyticsProvider
        this.settingsClientPermissionsFacade = settingsClientPermissionsFacade
        this.themeProvider = themeProvider
    }

    override fun close() {
        // Local copies let the mutable properties be smart-cast after the null check.
        val analytics = analytics
        val networkAidAnalyticsProvider = networkAidAnalyticsProvider
        if (analytics != null && networkAidAnalyticsProvider != null) {
            analytics.tagEvent(NetworkAidInteractionEvent(networkAidAnalyticsProvider,
                networkAidAnalyticsProvider.promptPageName,
                networkAidAnalyticsProvider.cancelEventName))
        }
        // The cancel event is tagged only when both analytics and the provider are present. The
        // base close runs in every case.
        super.close()
    }

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, DataCollectionActivity::class.java)
    }
}
