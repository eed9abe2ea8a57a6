/*
 * Routes the data bytes session screen. The usage and more pages are reached by posting named
 * action messages on the event bus, and the learn-more page by pushing a fragment onto the hosting
 * AppCompatActivity. Errors are shown as a non-cancelable alert dialog. All collaborators are
 * nullable, and cleanUp nulls every one of them, after which each method quietly does nothing.
 */
package rogers.platform.feature.databytes.ui.databytes.session

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.arch.viper.extensions.goToFragment
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.databytes.R
import rogers.platform.feature.databytes.ui.databytes.learnmore.DataBytesLearnMoreFragment
import rogers.platform.view.extensions.showAlertDialog
import unnamed.MiscUtils
import unnamed.UtilityHelpers

/**
 * The collaborators are vars so that cleanUp can release them.
 */
class DataBytesSessionRouter @Inject constructor(private var activity: Activity?,
                                                 private var fragment: Fragment?,
                                                 private var stringProvider: StringProvider?,
                                                 private var themeProvider: ThemeProvider?,
                                                 private var eventBus: EventBusFacade?) : DataBytesSessionContract.Router {

    override fun goToUsagePage() {
        // Posts nothing once cleanUp has cleared the bus.
        eventBus?.let { UtilityHelpers.postEventMessage("ACTION_DATA_BYTES_GO_TO_USAGE", it) }
    }

    override fun goToMorePage() {
        eventBus?.let { UtilityHelpers.postEventMessage("ACTION_DATA_BYTES_GO_TO_MORE", it) }
    }

    override fun goToLearnMorePage() {
        (activity as? AppCompatActivity)?.apply {
            goToFragment(DataBytesLearnMoreFragment.newInstance())
        }
    }

    override fun openErrorDialog(title: String, message: String, action: String) {
        // This check backs the cast and the !! uses below, since vars cannot be smart-cast.
        if (fragment != null && stringProvider != null && themeProvider != null) {
            fragment?.apply {
                val isOnResume = isResumed

                // The dialog is only shown while the fragment is resumed; otherwise the error is
                // dropped, not queued.
                if (isOnResume) {
                    fragmentManager?.apply {
                        showAlertDialog(stringProvider = stringProvider as StringProvider,
                            action = action,
                            theme = themeProvider!!.theme,
                            style = themeProvider!!.style,
                            cancelable = false,
                            title = title,
                            message = message,
                            positiveButtonRes = R.string.dialog_ok_button)
                    }
                }
            }
        }
    }

    /**
     * Call this once the screen is torn down; the router is inert afterwards.
     */
    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
        themeProvider = null
        eventBus = null
    }
}
