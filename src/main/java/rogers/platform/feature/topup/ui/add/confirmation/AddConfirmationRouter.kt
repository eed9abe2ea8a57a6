/*
 * Turns the confirmation screen's navigation requests into Android actions: finishing the hosting
 * activity, opening a URL in a custom Chrome tab, starting the splash screen, and showing
 * AlertDialogFragment dialogs for success, errors, session timeout and the Wcoc prompt. The
 * activity, the fragment and the string, language, deep-link and Chrome tab helpers are kept in
 * nullable fields that cleanUp clears. Each method copies the ones it needs and does nothing if
 * any is missing, so every call after cleanUp is a no-op. Every dialog is built the same way: a
 * DialogConfig takes the ThemeProvider's theme and style plus its own action string, and is shown
 * through the fragment's fragmentManager.
 */
package rogers.platform.feature.topup.ui.add.confirmation

import android.app.Activity

import androidx.fragment.app.Fragment

import java.util.Date

import javax.inject.Inject

import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.topup.R
import rogers.platform.feature.topup.api.topup.response.model.TopUp
import rogers.platform.feature.topup.extensions.asLocalizedDataSize
import rogers.platform.feature.topup.ui.add.AddDataType
import rogers.platform.feature.topup.ui.add.AddDataType.ONE_TIME_TOP_UP
import rogers.platform.feature.topup.ui.add.AddDataType.SPEED_PASS_DATA_TOP_UP
import rogers.platform.view.dialog.AlertDialogFragment

/**
 * themeProvider and interactorDelegate stay constructor vals that cleanUp leaves in place; the
 * other dependencies are copied into the clearable fields below.
 */
class AddConfirmationRouter @Inject constructor(
    activity: Activity?,
    fragment: Fragment?,
    stringProvider: StringProvider?,
    languageFacade: LanguageFacade?,
    private val addDataType: AddDataType,
    private val themeProvider: ThemeProvider?,
    deeplinkHandler: DeeplinkHandler?,
    customChromeTabFacade: CustomChromeTabFacade?,
    private val interactorDelegate: AddConfirmationContract.InteractorDelegate
) : AddConfirmationContract.Router {

    /**
     * cleanUp sets all six of these fields to null.
     */
    private var activity: Activity? = activity
    private var fragment: Fragment? = fragment
    private var stringProvider: StringProvider? = stringProvider
    private var languageFacade: LanguageFacade? = languageFacade
    private var deeplinkHandler: DeeplinkHandler? = deeplinkHandler
    private var customChromeTabFacade: CustomChromeTabFacade? = customChromeTabFacade

    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
        languageFacade = null
        deeplinkHandler = null
        customChromeTabFacade = null
    }

    /**
     * Has no effect once cleanUp has cleared the activity.
     */
    override fun close() {
        activity?.finish()
    }

    /**
     * Opens url only when the activity, the deep-link handler and the Chrome tab facade are all
     * present, and passes the handler's deepLinkQueryParams along with it. Otherwise the request
     * is dropped without any signal to the caller.
     */
    override fun goToWcoc(url: String) {
        val activity = activity
        val deepLinkHandler = deeplinkHandler
        val customChromeTabFacade = customChromeTabFacade

        if (null != activity && null != deepLinkHandler && null != customChromeTabFacade) {
            customChromeTabFacade.launchChromeTab(activity, url, deepLinkHandler.deepLinkQueryParams)
        }
    }

    /**
     * Shows the caller's own title and message with a single button labelled from
     * add_data_confirm_dialog_error_button.
     */
    override fun openErrorDialog(title: String, message: String) {
        val fragment = fragment
        val stringProvider = stringProvider
        if (fragment != null && stringProvider != null) {
            // Without a ThemeProvider the config is null and no dialog appears, even when the
            // fragment and stringProvider are present.
            val config = themeProvider?.let {
                AlertDialogFragment.DialogConfig(
                        action = "purchaseErrorAction",
                        theme = it.theme,
                        style = it.style,
                        title = title,
                        spanTextClickable = false,
                        message = message,
                        positiveButton = stringProvider.getString(R.string.add_data_confirm_dialog_error_button)
                )
            }

            if (config != null) {
                val dialog = AlertDialogFragment.newInstance(config)
                // When the fragment has no fragmentManager, as when it is not attached, the dialog
                // is built but never shown.
                fragment.fragmentManager?.let { dialog.show(it, dialog.tag) }
            }
        }
    }

    /**
     * Unlike openErrorDialog, the title, message and button text all come from the session timeout
     * string resources.
     */
    override fun openSessionExpiredDialog() {
        val fragment = fragment
        val stringProvider = stringProvider
        if (fragment != null && stringProvider != null) {
            val config = themeProvider?.let {
                AlertDialogFragment.DialogConfig(
                        action = "sessionTimeOutErrorAction",
                        theme = it.theme,
                        style = it.style,
                        title = stringProvider.getString(R.string.api_error_session_timeout_title),
                        spanTextClickable = false,
                        message = stringProvider.getString(R.string.api_error_session_timeout),
                        positiveButton = stringProvider.getString(R.string.api_error_session_timeout_cta)
                )
            }

            if (config != null) {
                val dialog = AlertDialogFragment.newInstance(config)
                fragment.fragmentManager?.let { dialog.show(it, dialog.tag) }
            }
        }
    }

    /**
     * Needs the activity, the fragment and a splash intent from interactorDelegate; a null intent
     * does nothing. Otherwise the activity is finished first and the intent is then started from
     * the fragment for a result.
     */
    override fun openSplashPage() {
        val fragment = fragment
        val activity = activity

        if (activity != null && fragment != null) {
            interactorDelegate.getSplashIntent()?.let { intent ->
                activity.finish()
                fragment.startActivityForResult(intent, 455)
            }
        }
    }

    /**
     * billCycleEndDate may be null; the date is then an empty string in the messages that use it.
     */
    override fun openSuccessDialog(topUp: TopUp, billCycleEndDate: Date?) {
        val fragment = fragment
        val stringProvider = stringProvider
        val languageFacade = languageFacade
        if (fragment != null && stringProvider != null && languageFacade != null) {
            val config = themeProvider?.let {
                // topUp.size is localized once and reused in both the title and the speed-pass
                // message.
                val value = topUp.size.asLocalizedDataSize(
                        stringProvider = stringProvider,
                        languageFacade = languageFacade
                )
                AlertDialogFragment.DialogConfig(
                        action = "purchaseSuccessAction",
                        theme = it.theme,
                        style = it.style,
                        title = if (addDataType == SPEED_PASS_DATA_TOP_UP) { stringProvider.getString(R.string.speed_pass_topup_confirmation_dialog_title, value) }
                        else { stringProvider.getString(R.string.add_data_confirm_dialog_success_title, value) },
                        spanTextClickable = false,
                        message = when (addDataType) {
                            // One-time purchases format only the bill-cycle end date, localized
                            // with languageFacade.
                            ONE_TIME_TOP_UP -> stringProvider.getString(
                                    R.string.add_data_confirm_dialog_success_ott_message,
                                    billCycleEndDate?.run { asLocalizedMonthDayYear(languageFacade)
                                    } ?: ""
                            )
                            // Speed pass formats the size and the same date. Any other type falls
                            // through to the monthly message, which takes no arguments.
                            SPEED_PASS_DATA_TOP_UP ->  stringProvider.getString(
                                    R.string.speed_pass_topup_confirmation_dialog_message,
                                    value,
                                    billCycleEndDate?.run { asLocalizedMonthDayYear(languageFacade) } ?: ""
                            )
                            else -> stringProvider.getString(
                                    R.string.add_data_confirm_dialog_success_mdt_message
                            )
                        },
                        positiveButton = stringProvider.getString(
                                R.string.add_data_confirm_dialog_success_button
                        )
                )
            }

            if (config != null) {
                val dialog = AlertDialogFragment.newInstance(config)
                fragment.fragmentManager?.let { dialog.show(it, dialog.tag) }
            }
        }
    }

    /**
     * This is the only dialog with a negative button, pairing confirm and cancel labels under the
     * "purchaseWcocAction" action. What follows either button is handled outside this method.
     */
    override fun openWcocDialog() {
        val fragment = fragment
        val stringProvider = stringProvider
        if (fragment != null && stringProvider != null) {
            val config = themeProvider?.let {
                AlertDialogFragment.DialogConfig(
                    action = "purchaseWcocAction",
                    theme = it.theme,
                    style = it.style,
                    title = stringProvider.getString(R.string.add_data_confirm_dialog_wcoc_title),
                    spanTextClickable = false,
                    message = stringProvider.getString(R.string.add_data_confirm_dialog_wcoc_message),
                    positiveButton = stringProvider.getString(R.string.add_data_confirm_dialog_wcoc_confirm_button),
                    negativeButton = stringProvider.getString(R.string.add_data_confirm_dialog_wcoc_cancel_button)
                )
            }

            if (config != null) {
                val dialog = AlertDialogFragment.newInstance(config)
                fragment.fragmentManager?.let { dialog.show(it, dialog.tag) }
            }
        }
    }
}
