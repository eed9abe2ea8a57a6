/*
 * Declares the contract for a transaction result screen: constants for action names, request and
 * result codes and intent extra keys; parcelable data classes that describe the toolbar, page,
 * dialogs, messages and an optional new page; and the Interactor, Router, Presenter,
 * PresenterDelegate and View interfaces. TransactionResult bundles the content classes into one
 * Parcelable, so the whole screen description can travel in an Intent or Bundle. The Presenter
 * receives user events, the Router performs navigation and the View renders lists of
 * AdapterViewState.
 */
package rogers.platform.view.ui.transaction

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import rogers.platform.arch.viper.BaseContract
import rogers.platform.common.extensions.emptyOrSelf
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.ui.transaction.providers.TransactionResult.Feature

class TransactionResultContract {

    companion object {

        /**
         * Action names are plain strings, the same type taken by showLeaveAppDialog,
         * onGoToWebRequested and onGoToWebConfirmed.
         */
        const val ACTION_CHECK_BOX = "ACTION_CHECK_BOX"
        const val ACTION_MESSAGE_1_GO_TO_WEB = "ACTION_MESSAGE_1_GO_TO_WEB"
        const val ACTION_MESSAGE_2_GO_TO_WEB = "ACTION_MESSAGE_2_GO_TO_WEB"
        const val ACTION_MESSAGE_3_GO_TO_WEB = "ACTION_MESSAGE_3_GO_TO_WEB"
        const val ACTION_LOGIN_REQUIRED = "ACTION_LOGIN_REQUIRED"
        const val ACCOUNT_DETAILS_EXCEPTION = "ACCOUNT_DETAILS_EXCEPTION"

        /**
         * Codes are compared by value when results come back, so each one must stay distinct from
         * the others here; 3685 to 3688 are consecutive and do not clash.
         */
        const val TELEPHONE_CHANGE_REQUEST_CODE = 4016

        const val REQUEST_CODE_CTN_MANAGE_SUSPENSION = 3687
        const val MANAGE_ADDON_ACTIVITY = 13
        const val RESULT_CODE_SUPPORT_PAGE = 6004

        const val RESULT_CODE_TRANSACTION_RESULT = 3685
        const val RESULT_CODE_TRANSACTION_ACTION = 3686
        /**
         * Extra keys for the values a caller reads back: the result, the chosen action, the
         * checkbox state and header visibility.
         */
        const val KEY_TRANSACTION_RESULT = "KEY_TRANSACTION_RESULT"
        const val KEY_ACTION_SELECTED = "KEY_ACTION_SELECTED"
        const val KEY_CHECK_BOX_SELECTED = "KEY_CHECK_BOX_SELECTED"
        const val KEY_HEADER_VISIBLE = "KEY_HEADER_VISIBLE"
        const val RESULT_CODE_REFRESH_ACTION = 3688
    }

    /**
     * The data field takes any Parcelable, and isNewPage is a nullable Boolean, so it has three
     * states: true, false or unset.
     */
    @Parcelize
    data class TransactionResult(
        val feature: Feature,
        val isError: Boolean = false,
        val toolbarContent: TransactionResultToolbarContent,
        val pageContent: TransactionResultPageContent,
        val leaveAppDialogContent: TransactionResultDialogContent? = null,
        val checkboxDialogContent: TransactionResultDialogContent? = null,
        val data: Parcelable? = null,
        val isNewPage: Boolean? = null,
        val newPageContent: TransactionResultNewPageContent? = null
    ) : Parcelable {
        /** Set when the account refresh of the refresh action failed. */
        @IgnoredOnParcel
        var isApiError: Boolean = false
            private set

        /**
         * This is the only way to change the flag from outside, and it can only go from false to
         * true.
         */
        fun setIsApiError() {
            isApiError = true
        }
    }

    /**
     * pageTitle is a CharSequence rather than a String, so styled text can be passed in.
     */
    @Parcelize
    data class TransactionResultToolbarContent(
        val pageTitle: CharSequence,
        val backContentDescription: String = "",
        val showBackButton: Boolean = false,
        val showCloseButton: Boolean = false
    ) : Parcelable

    /**
     * Headers and message2 default to empty-text messages rather than null. Callers that pass
     * plain CharSequence values get the secondary constructor instead. There a null message2
     * becomes TransactionResultMessage(""), so message2 = null and message2 = "" give equal
     * objects.
     */
    @Parcelize
    data class TransactionResultPageContent(
        val title: String,
        val header1: TransactionResultMessage = TransactionResultMessage(""),
        val header2: TransactionResultMessage = TransactionResultMessage(""),
        val message1: TransactionResultMessage,
        val message2: TransactionResultMessage = TransactionResultMessage(""),
        val checkBoxText: CharSequence? = null,
        val showErrorImage: Boolean = false,
        val imageContentDescription: String = "",
        val actionButton: String = "",
        val closeButton: String = "",
        val refreshAction: String = "",
        val webActionButton: Pair<String, String> = Pair("", ""),
        val actionButtonContentDescription: String? = null,
        val closeButtonContentDescription: String? = null
    ) : Parcelable {
        // Wraps plain texts into messages without actions.
        constructor(
            title: String,
            header1: CharSequence = "",
            header2: CharSequence = "",
            message1: CharSequence,
            message2: CharSequence? = null,
            checkBoxText: CharSequence? = null,
            showErrorImage: Boolean = false,
            imageContentDescription: String = "",
            actionButton: String = "",
            closeButton: String = "",
            webActionButton: Pair<String, String> = Pair("", ""),
            refreshAction: String = "",
            actionButtonContentDescription: String? = null,
            closeButtonContentDescription: String? = null
        ) : this(
            title = title,
            header1 = TransactionResultMessage(header1),
            header2 = TransactionResultMessage(header2),
            message1 = TransactionResultMessage(message1),
            message2 = TransactionResultMessage(message2 ?: ""),
            checkBoxText = checkBoxText,
            showErrorImage = showErrorImage,
            imageContentDescription = imageContentDescription,
            actionButton = actionButton,
            closeButton = closeButton,
            refreshAction = refreshAction,
            webActionButton = webActionButton,
            actionButtonContentDescription = actionButtonContentDescription,
            closeButtonContentDescription = closeButtonContentDescription
        )
    }

    /**
     * A null action means the message is shown as text only.
     */
    @Parcelize
    data class TransactionResultMessage(
        val text: CharSequence,
        val action: TransactionResultAction? = null
    ) : Parcelable

    /**
     * negativeButton may be null. cancellable defaults to true.
     */
    @Parcelize
    data class TransactionResultDialogContent(
        val title: CharSequence,
        val message: CharSequence,
        val positiveButton: CharSequence,
        val negativeButton: CharSequence? = null,
        val cancellable: Boolean = true
    ) : Parcelable

    /**
     * type says what kind of target data holds, for example a URL or a phone number.
     */
    @Parcelize
    data class TransactionResultAction(
        val type: TransactionResultActionType,
        val clickableText: String,
        val data: String
    ) : Parcelable

    /**
     * Each text defaults to empty, and both image flags default to false.
     */
    @Parcelize
    data class TransactionResultNewPageContent(
        val title: String,
        val message1: String = "",
        val message2: String = "",
        val showSuccessImage: Boolean = false,
        val showErrorImage: Boolean = false,
        val closeAction: String = ""
    ) : Parcelable

    /**
     * Adds nothing to the base interactor apart from restating cleanUp.
     */
    interface Interactor : BaseContract.Interactor {
        override fun cleanUp()
    }

    /**
     * action, close, loginWebActionClose and goToMainActivity all carry the header-visible and
     * checkbox-selected flags, so the screen state goes along with each navigation.
     */
    interface Router : BaseContract.Router {
        override fun cleanUp()
        fun action(isHeaderVisible: Boolean, isCheckBoxSelected: Boolean)
        fun close(isHeaderVisible: Boolean, isCheckBoxSelected: Boolean)
        fun launchPhone(number: String)
        fun goToLoginPage(reason: LoginReason)
        fun loginWebActionClose(isHeaderVisible: Boolean, isCheckBoxSelected: Boolean)
        fun goToEasLoginPage(reason: LoginReason)
        fun showLoginRequiredDialog(action: LoginReason)
        fun showLeaveAppDialog(action: String)
        fun showCheckConfirmationDialog()
        fun goToWebPage(url: String)
        fun goToMainActivity(isHeaderVisible: Boolean, isCheckBoxSelected: Boolean, errorCode: String)
        fun doOnCacheGlobalContextDataDone(data: Parcelable?)
    }

    /**
     * Login events take the same LoginReason that the Router uses for its login pages and dialog.
     */
    interface Presenter : BaseContract.Presenter {
        override fun onInitializeRequested()
        override fun onCleanUpRequested()
        fun onActionRequested()
        fun onCloseRequested()
        fun onLoginSuccessful(reason: LoginReason)
        fun onLoginWebActionCloseRequested()
        fun onCheckBoxRequested(checked: Boolean)
        fun onLoginConfirmedRequested(reason: LoginReason)
        fun onLaunchPhoneRequested(number: String)
        fun onCheckBoxConfirmed(accepted: Boolean)
        fun onGoToWebConfirmed(action: String)
        fun onGoToWebRequested(action: String)
    }

    /**
     * Supplies the login and main intents, keeping intent construction out of the presenter.
     */
    interface PresenterDelegate {
        val loginIntent: Intent
        val mainIntent: Intent
    }

    /**
     * The main content and the bottom area are rendered from separate lists.
     */
    interface View {
        fun clearView()
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun showBottomViewStates(viewStates: List<AdapterViewState>)
    }

    /**
     * activityRequestCode is abstract, so every constant must override it, and a new constant will
     * not compile without one. The value 455 differs from REQUEST_CODE_CTN_MANAGE_SUSPENSION
     * (3687).
     */
    enum class LoginReason {
        VIEW_MANAGE_SUSPENSION {
            override val activityRequestCode: Int = 455
        };

        abstract val activityRequestCode: Int
    }

    /**
     * The kinds of target a TransactionResultAction can carry.
     */
    enum class TransactionResultActionType {
        URL,
        PHONE,
        TEMPORARY_SUSPENSION_URL
    }
}
