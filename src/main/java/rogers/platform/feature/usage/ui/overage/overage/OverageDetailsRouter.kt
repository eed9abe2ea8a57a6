/*
 * Routes the overage details screen's actions to dialogs. It can launch the add-data flow, show an
 * "add data unavailable" alert, or show an error alert. Every dependency except themeProvider is
 * nullable, and each route checks the ones it uses first. openAddDataDialog reports a missing
 * dependency as an error Completable, while the other routes just do nothing. A single private
 * helper builds the unavailable-alert config, and both add-data routes use it.
 */
package rogers.platform.feature.usage.ui.overage.overage

import android.app.Activity
import androidx.fragment.app.Fragment
import io.reactivex.Completable
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.topup.AddDataFeature
import rogers.platform.feature.topup.R
import rogers.platform.feature.topup.api.cache.AvailableTopUpCache
import rogers.platform.feature.topup.dialog.AddDataDialogFragment
import rogers.platform.view.dialog.AlertDialogFragment

class OverageDetailsRouter @Inject constructor(
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val stringProvider: StringProvider?,
    private val themeProvider: ThemeProvider,
    private val availableTopUpCache: AvailableTopUpCache?
) : OverageDetailsContract.Router {

    override fun cleanUp() {
        //Not needed for this router
    }

    override fun openAddDataDialog(): Completable {
        // Null when the fragment is null or not attached to a FragmentManager, which sends the
        // call to the error branch.
        val fragmentManager = fragment?.fragmentManager
        return if (activity != null
            && fragmentManager != null
            && availableTopUpCache != null
            && stringProvider != null) {
            // The Completable from launchAddData is returned unchanged. The unavailable config
            // goes along as noTopUpsDialogConfig for the case where there are no top-ups to offer.
            AddDataFeature.launchAddData(
                activity = activity,
                fragmentManager = fragmentManager,
                availableTopUpCache = availableTopUpCache,
                activityRequestCode = 123,
                dialogConfig = AddDataDialogFragment.DialogConfig(
                    theme = themeProvider.theme,
                    style = themeProvider.bottomSheetStyle
                ),
                noTopUpsDialogConfig = buildAddDataUnavailableDialogConfig(stringProvider)
            )
        } else {
            // The Throwable has no message, so callers can only tell that some dependency was
            // missing, not which one.
            Completable.error(Throwable())
        }
    }

    override fun openAddDataUnavailableDialog() {
        // If the fragment manager or string provider is missing, no dialog is created or shown.
        fragment?.fragmentManager?.let { fragmentManager ->
            stringProvider?.let { stringProvider->
                AlertDialogFragment.newInstance(buildAddDataUnavailableDialogConfig(stringProvider)).apply {
                    // Inside apply, tag resolves to the new dialog fragment's own tag property.
                    show(fragmentManager, tag)
                }
            }
        }
    }

    override fun openErrorDialog(title: String, message: String) {
        // The dialog is not cancelable (the false argument), so the user leaves it through the
        // negative confirm button.
        if (fragment != null && stringProvider != null) {
            //present error dialog
            AlertDialogFragment.newInstance(AlertDialogFragment.DialogConfig(
                "overageErrorDialogAction",
                themeProvider.theme,
                themeProvider.style,
                false,
                title = title,
                message = message,
                negativeButton = stringProvider.getString(rogers.platform.feature.usage.R.string.overage_details_error_dialog_confirm_button))).apply {
                // If the fragment has no fragment manager, the dialog is built but never shown.
                fragment.fragmentManager?.let {
                    show(it, tag)
                }
            }
        }

    }

    override fun openWcocDialog() {
        //Not needed yet
    }

    /**
     * The caller passes the checked, non-null StringProvider in, so the helper needs no null
     * handling.
     */
    private fun buildAddDataUnavailableDialogConfig(
        stringProvider: StringProvider
    ): AlertDialogFragment.DialogConfig {
        return AlertDialogFragment.DialogConfig(
            "",
            themeProvider.theme,
            themeProvider.style,
            title = stringProvider.getString(R.string.error_dialog_add_data_unavailable_title),
            message = stringProvider.getString(R.string.error_dialog_add_data_unavailable_message),
            negativeButton = stringProvider.getString(rogers.platform.feature.usage.R.string.dialog_ok_button)
        )
    }
}
