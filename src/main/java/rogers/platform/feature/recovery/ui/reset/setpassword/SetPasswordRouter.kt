/*
 * Handles navigation out of the set-password screen. It shows error dialogs through the fragment's
 * manager and, on success, replaces the reset container's content with a recovery result page
 * built from string resources. The fragment and the string and theme providers are nullable and
 * cleared by cleanUp, after which both methods do nothing. The activity is kept.
 */
package rogers.platform.feature.recovery.ui.reset.setpassword

import androidx.annotation.StringRes
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.recovery.R
import rogers.platform.feature.recovery.ui.reset.ResetContainerActivity
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.providers.TransactionResult
import javax.inject.Inject

/**
 * The Set Password Router Implementation
 */
internal class SetPasswordRouter
@Inject
internal constructor(
        private val activity: ResetContainerActivity,
        private var fragment: SetPasswordFragment?,
        private var stringProvider: StringProvider?,
        private var themeProvider: ThemeProvider?
) : SetPasswordContract.Router {

    // positiveButtonRes is required, while negativeButtonRes may be null.
    override fun showErrorDialog(title: String, message: String, action: String?,
                                 @StringRes positiveButtonRes: Int, positiveButtonAltText: String?, @StringRes negativeButtonRes: Int?) {
        // The mutable fields are copied to locals so the null checks allow smart casts.
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        if (stringProvider != null && themeProvider != null) {
            // Nothing is shown when the fragment or its fragment manager is null, for example once
            // the fragment is detached; a null action becomes an empty string.
            fragment?.fragmentManager?.showAlertDialog(stringProvider = stringProvider,
                    action = action ?: "", theme = themeProvider.theme, style = themeProvider.style,
                    title = title, message = message,
                    positiveButtonRes = positiveButtonRes, positiveContentDescription = positiveButtonAltText,
                    negativeButtonRes = negativeButtonRes)
        }
    }

    override fun goToSuccessPage(result: SetPasswordContract.RecoverPasswordResult) {
        // Without a string provider, as after cleanUp, no navigation happens.
        stringProvider?.let { strings ->
            activity.supportFragmentManager.beginTransaction().apply {
                // Whatever fills reset_container_content is replaced by the result page. The
                // success message is formatted with result.email, the remember-me dialog texts
                // come from resources, and the whole result is passed on as data.
                replace(R.id.reset_container_content,
                        TransactionResultFragment.newInstance(TransactionResultContract.TransactionResult
                        (
                                feature = TransactionResult.Feature.RECOVERY,
                                toolbarContent = TransactionResultContract.TransactionResultToolbarContent
                                (
                                        pageTitle = strings.getString(R.string.recovery_forgot_password_title)
                                ),
                                pageContent = TransactionResultContract.TransactionResultPageContent
                                (
                                        title = strings.getString(R.string.recovery_success_header),
                                        message1 = strings.getString(R.string.recovery_success_msg, result.email),
                                        actionButton = strings.getString(R.string.recovery_success_button),
                                        checkBoxText = strings.getString(R.string.recovery_success_remember_me)
                                ),
                                checkboxDialogContent = TransactionResultContract.TransactionResultDialogContent
                                (
                                        title = strings.getString(R.string.recovery_success_remember_me_dialog_title),
                                        message = strings.getString(R.string.recovery_success_remember_me_dialog_message),
                                        positiveButton = strings.getString(R.string.recovery_success_remember_me_dialog_positive_button),
                                        negativeButton = strings.getString(R.string.recovery_success_remember_me_dialog_negative_button),
                                        false
                                ),
                                data = result
                        ))
                )
                // Because the replace is on the back stack under the result fragment's class name,
                // back navigation reverses it and restores the set-password screen.
                addToBackStack(TransactionResultFragment::class.java.simpleName)
                // commit() schedules the transaction to run later on the main thread rather than
                // immediately.
                commit()
            }
        }
    }

    // Releases the fragment and providers; the activity is a val and is not released.
    override fun cleanUp() {
        fragment = null
        stringProvider = null
        themeProvider = null
    }
}
