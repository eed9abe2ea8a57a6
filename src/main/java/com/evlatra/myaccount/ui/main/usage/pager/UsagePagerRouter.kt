package com.evlatra.myaccount.ui.main.usage.pager

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.common.showAlertDialog
import io.reactivex.Completable
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.feature.databytes.ui.databytes.activation.DataBytesActivationFragment
import rogers.platform.feature.databytes.ui.databytes.firsttime.DataBytesFirstTimeFragment
import rogers.platform.feature.databytes.ui.databytes.history.DataBytesHistoryFragment
import rogers.platform.feature.databytes.ui.databytes.learnmore.DataBytesLearnMoreFragment
import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionContract
import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionFragment
import rogers.platform.feature.ppc.presentation.activity.PPCActivity
import rogers.platform.feature.topup.AddDataFeature
import rogers.platform.feature.topup.api.cache.AvailableTopUpCache
import rogers.platform.feature.topup.dialog.AddDataDialogFragment
import rogers.platform.feature.topup.ui.manage.ManageDataActivity
import rogers.platform.feature.usage.ui.talkandtext.TalkAndTextDetailsActivity
import rogers.platform.view.dialog.AlertDialogFragment
import unnamed.UtilityHelpers

/**
 * [UsagePagerRouter] is a Usage Pager Router.
 *
 *
 * It provides the implementation of [UsagePagerContract.Router]
 *
 * Properties:
 * Router is supposed to take care of all the navigation: for transitions between parent fragment
 * and child fragments, for transitions between activities and so on.
 *
 * @property cleanUp sets all the fields to null
 * @property goToDataBytesActivationPage navigates to `DataBytesActivationFragment`
 * @property goToDataBytesFirstTimePage navigates to `DataBytesFirstTimeFragment`
 * @property goToDataBytesHistoryPage navigates to `DataBytesHistoryFragment`
 * @property goToDataBytesLearnMore navigates to `DataBytesLearnMoreFragment`
 * @property goToDataBytesSession navigates to `DataBytesSessionFragment`
 * @property goToManageTopUpPage navigates to `ManageDataActivity`
 * @property goToNativePPCFlow navigates to `PPCActivity`
 * @property goToTalkAndTextDetailsPage navigates to `TalkAndTextDetailsActivity`
 * @property openAddDataDialog opens `AddDataDialogFragment`
 * @property openAddDataUnavailableDialog opens `AlertDialogFragment`
 * @property openDataBytes opens data bytes if `DataBytesFacade` exists
 * @property openErrorDialog opens `AlertDialogFragment`
 * @property openWcocDialog nothing
 * @property postEvent posts the tab event on the event bus
 */

class UsagePagerRouter @Inject constructor(
    private var activity: Activity?,
    private var fragment: Fragment?,
    private var availableTopUpCache: AvailableTopUpCache?,
    private var stringProvider: StringProvider?,
    private var eventBusFacade: EventBusFacade?,
    private var platformDataBytesFacade: DataBytesFacade?,
    val themeProvider: ThemeProvider
) : UsagePagerContract.Router {

    /**
     * Clears every nullable collaborator. Afterwards the navigation methods return without acting,
     * openAddDataDialog returns an error Completable and postEvent drops the event. themeProvider
     * is a val and is not cleared.
     */
    override fun cleanUp() {
        activity = null
        fragment = null
        availableTopUpCache = null
        stringProvider = null
        eventBusFacade = null
        platformDataBytesFacade = null
    }

    /**
     * Replaces the main_content container with `DataBytesActivationFragment`
     */
    override fun goToDataBytesActivationPage() {
        // The safe cast returns early when the activity was cleared or is not an
        // AppCompatActivity, since only that type exposes supportFragmentManager.
        val activity = (activity as? AppCompatActivity) ?: return

        // replace removes whatever fragments are in main_content, so this page takes over the
        // container instead of being added on top.
        UtilityHelpers.addFragmentToBackStack(
            DataBytesActivationFragment::class.java,
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.main_content, DataBytesActivationFragment.newInstance())
        )
    }

    /**
     * Replaces the main_content container with [DataBytesFirstTimeFragment]
     */
    override fun goToDataBytesFirstTimePage() {
        val activity = (activity as? AppCompatActivity) ?: return

        UtilityHelpers.addFragmentToBackStack(
            DataBytesFirstTimeFragment::class.java,
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.main_content, DataBytesFirstTimeFragment.newInstance())
        )
    }

    /**
     * Replaces the main_content container with [DataBytesHistoryFragment]
     */
    override fun goToDataBytesHistoryPage() {
        val activity = (activity as? AppCompatActivity) ?: return

        UtilityHelpers.addFragmentToBackStack(
            DataBytesHistoryFragment::class.java,
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.main_content, DataBytesHistoryFragment.newInstance())
        )
    }

    /**
     * Replaces the main_content container with [DataBytesLearnMoreFragment]
     */
    override fun goToDataBytesLearnMore() {
        val activity = (activity as? AppCompatActivity) ?: return

        UtilityHelpers.addFragmentToBackStack(
            DataBytesLearnMoreFragment::class.java,
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.main_content, DataBytesLearnMoreFragment.newInstance())
        )
    }

    /**
     * Replaces the main_content container with [DataBytesSessionFragment]
     */
    override fun goToDataBytesSession() {
        val activity = (activity as? AppCompatActivity) ?: return

        // The session page is opened with the ACTIVE navigation path here.
        UtilityHelpers.addFragmentToBackStack(
            DataBytesSessionFragment::class.java,
            activity.supportFragmentManager.beginTransaction()
                .replace(
                    R.id.main_content,
                    DataBytesSessionFragment.newInstance(DataBytesSessionContract.NavigationPath.ACTIVE)
                )
        )
    }

    /**
     * Starts `ManageDataActivity`
     */
    override fun goToManageTopUpPage() {
        // Does nothing once activity has been cleared.
        activity?.run { startActivity(ManageDataActivity.getStartIntent(this)) }
    }

    /**
     * Starts `PPCActivity`
     */
    override fun goToNativePPCFlow() {
        activity?.run { startActivity(PPCActivity.getStartIntent(this)) }
    }


    /**
     * Starts `TalkAndTextDetailsActivity`
     */
    override fun goToTalkAndTextDetailsPage() {
        activity?.run { startActivity(TalkAndTextDetailsActivity.getStartIntent(this)) }
    }


    /**
     * Launches the add data flow with [AddDataDialogFragment], or returns an error
     * if one of the required fields is missing
     *
     * @return `Completable`
     */
    override fun openAddDataDialog(): Completable {
        // Copied to locals because mutable properties cannot be smart-cast, and so the null checks
        // below hold for the rest of the call.
        val activity = activity
        // Dialogs use the fragment's manager, not the activity's supportFragmentManager. It is
        // null while the fragment is not attached.
        val fragmentManager = fragment?.fragmentManager
        val availableTopUpCache = availableTopUpCache
        val stringProvider = stringProvider

        // A missing dependency becomes an error Completable rather than a silent no-op, so the
        // subscriber sees the failure.
        return if (activity == null || fragmentManager == null || availableTopUpCache == null || stringProvider == null) {
            UtilityHelpers.errorCompletable("error(...)")
        } else {
            // openAddDataUnavailableDialog builds the unavailable-screen config the same way, so
            // both paths show the same texts.
            AddDataFeature.launchAddData(
                activity = activity,
                fragmentManager = fragmentManager,
                availableTopUpCache = availableTopUpCache,
                activityRequestCode = 123,
                dialogConfig = AddDataDialogFragment.DialogConfig(
                    theme = R.style.FidoTheme,
                    style = R.style.FidoBottomSheetDialogStyle
                ),
                noTopUpsDialogConfig = buildAddDataUnavailableConfig(stringProvider)
            )
        }
    }

    /**
     * Opens `AlertDialogFragment`
     */
    override fun openAddDataUnavailableDialog() {
        // Unlike openAddDataDialog, a missing dependency here skips the dialog and gives no
        // signal.
        val fragmentManager = fragment?.fragmentManager
        val stringProvider = stringProvider
        if (fragmentManager != null && stringProvider != null) {
            // The dialog's own tag is used as the tag for show.
            AlertDialogFragment.newInstance(buildAddDataUnavailableConfig(stringProvider))
                .let { it.show(fragmentManager, it.tag) }
        }
    }

    /**
     * Opens data bytes if `DataBytesFacade` exists
     */
    override fun openDataBytes() {
        // The activity is passed even when it is null. The call is skipped only when the facade is
        // null.
        platformDataBytesFacade?.openDataBytes(activity)
    }


    /**
     * Opens `AlertDialogFragment` with the parameters
     *
     * @param [action] dialog action, empty if null
     * @param [titleResId] title resource id
     * @param [messageResId] message resource id
     * @param [positiveButtonResId] positive button resource id
     * @param [negativeButtonResId] negative button resource id
     * @param [cancelable] boolean used to set if `AlertDialogFragment` should be cancelable
     */
    override fun openErrorDialog(
        action: String?,
        @StringRes titleResId: Int,
        @StringRes messageResId: Int?,
        @StringRes positiveButtonResId: Int,
        @StringRes negativeButtonResId: Int?,
        cancelable: Boolean
    ) {
        val manager = fragment?.fragmentManager
        val stringProvider = stringProvider
        if (manager != null && stringProvider != null) {
            // A null action is passed as an empty string. The nullable message and negative-button
            // ids are passed on as they are.
            manager.showAlertDialog(
                stringProvider = stringProvider,
                action = action.orEmpty(),
                theme = R.style.FidoTheme,
                alertDialogTheme = R.style.FidoAlertDialog,
                cancelable = cancelable,
                titleRes = titleResId,
                messageRes = messageResId,
                positiveButtonRes = positiveButtonResId,
                negativeButtonRes = negativeButtonResId
            )
        }
    }

    /**
     *  Does nothing
     */
    override fun openWcocDialog() {

    }

    /**
     * posts the tab event as String
     */
    override fun postEvent(tabEvent: String) {
        // The event is dropped without error once the facade is cleared.
        eventBusFacade?.let { UtilityHelpers.postEventMessage(tabEvent, it) }
    }

    companion object {

        /**
         * Builds the config of the dialog shown when adding data is unavailable
         *
         * @return the config with the parameters described above
         */
        private fun buildAddDataUnavailableConfig(stringProvider: StringProvider): AlertDialogFragment.DialogConfig {
            // The strings are read from the provider on each call, not cached.
            return AlertDialogFragment.DialogConfig(
                "",
                theme = R.style.FidoTheme,
                style = R.style.FidoAlertDialog,
                title = stringProvider.getString(R.string.error_dialog_add_data_unavailable_title),
                message = stringProvider.getString(R.string.error_dialog_add_data_unavailable_message),
                positiveButton = stringProvider.getString(R.string.dialog_ok_button)
            )
        }
    }
}
