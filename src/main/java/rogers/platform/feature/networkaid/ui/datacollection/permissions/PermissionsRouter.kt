/*
 * Carries out navigation for the permissions screen: it finishes the data collection activity,
 * swaps the content container to the prompt page, or shows the background location alert. The
 * answer to that alert returns over the "ACTION_BACKGROUND_LOCATION" event bus channel that
 * PermissionsFragment listens to. Every dependency sits in a nullable field that cleanUp clears,
 * after which each action returns without effect.
 */
package rogers.platform.feature.networkaid.ui.datacollection.permissions

import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.networkaid.R
import rogers.platform.feature.networkaid.ui.datacollection.DataCollectionActivity
import rogers.platform.feature.networkaid.ui.datacollection.prompt.PromptFragment
import rogers.platform.view.extensions.showAlertDialog

internal class PermissionsRouter @Inject constructor(
    activity: DataCollectionActivity?,
    fragment: Fragment?,
    stringProvider: StringProvider?,
    themeProvider: ThemeProvider?
) : PermissionsContract.Router {

    // region Fields

    private var activity: DataCollectionActivity? = activity
    private var fragment: Fragment? = fragment
    private var stringProvider: StringProvider? = stringProvider
    private var themeProvider: ThemeProvider? = themeProvider

    // endregion

    // region PermissionsContract.Router Implementation

    override fun closeDataCollection() {
        // Ends the whole data collection flow, not just this fragment.
        activity?.finish()
    }


    override fun goToPromptPage() {
        // replace swaps whatever occupies data_collection_content for a new PromptFragment, and no
        // back stack entry is added, so Back does not bring the previous fragment back. commit
        // schedules the transaction rather than running it at once, and throws
        // IllegalStateException if the activity's state is already saved.
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(R.id.data_collection_content, PromptFragment.newInstance())
            ?.commit()
    }


    override fun openBackgroundLocationDialog() {
        // A missing dependency, or a fragment with no FragmentManager, silently skips the dialog.
        val fragment = fragment ?: return
        val stringProvider = stringProvider ?: return
        val themeProvider = themeProvider ?: return
        val manager = fragment.fragmentManager ?: return
        val theme = themeProvider.theme
        val style = themeProvider.style

        // The tag must match the channel that PermissionsFragment registers on, or the presenter
        // never hears the user's answer.
        manager.showAlertDialog(
            stringProvider,
            "ACTION_BACKGROUND_LOCATION",
            theme,
            style,
            false,
            titleRes = R.string.data_collection_permissions_location_background_title,
            messageRes = R.string.data_collection_permissions_location_background_message,
            positiveButtonRes = R.string.data_collection_permissions_location_background_positive,
            negativeButtonRes = R.string.data_collection_permissions_location_background_negative
        )
    }

    // endregion

    // region BaseContract.Router Implementation

    override fun cleanUp() {
        // Dropping the activity and fragment keeps this router from holding them after the
        // screen's cleanup.
        activity = null
        fragment = null
        stringProvider = null
        themeProvider = null
    }

    // endregion
}
