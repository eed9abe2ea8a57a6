/*
 * Defines the contract for a transaction-result screen: the presenter receives user intents such
 * as action, close, leave-app confirmation and checkbox confirmation; the view renders a main list
 * and a bottom list of adapter view states; the router opens web pages, dials numbers, closes the
 * screen and shows dialogs. Parcelable data classes describe the screen's content so it can be
 * written to a Parcel. ViewDetailsTransactionResult groups toolbar, page and optional dialog
 * content under a Feature tag, with an optional extra payload.
 */
package rogers.platform.feature.billing.ui.viewdetailstransaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rogers.platform.arch.viper.BaseContract
import rogers.platform.common.extensions.emptyOrSelf
import rogers.platform.feature.billing.ui.viewdetailstransaction.providers.ViewDetailsTransactionResult.Feature
import rogers.platform.view.adapter.AdapterViewState

object ViewDetailsTransactionResultContract {

    interface Presenter : BaseContract.Presenter {
        fun onActionRequested()
        fun onCloseRequested()
        fun onGoToWebConfirmed(action: String)
        fun onCheckBoxConfirmed(accepted: Boolean)
    }

    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun showBottomViewStates(viewStates: List<AdapterViewState>)
        fun clearView()
    }

    interface Router : BaseContract.Router {
        fun goToWebPage(url: String)
        fun launchPhone(number: String)
        /**
         * Both close and action receive the header-visibility and checkbox-selection state, so the
         * router can act on them.
         */
        fun close(isHeaderVisible: Boolean, isCheckBoxSelected: Boolean)
        fun action(isHeaderVisible: Boolean, isCheckBoxSelected: Boolean)
        fun showCheckConfirmationDialog()
        fun showLeaveAppDialog(action: String)
    }

    /**
     * Pairs a shown clickableText with a data target; type distinguishes URL from PHONE targets.
     */
    @Parcelize
    data class TransactionResultAction(
        val type: TransactionResultActionType,
        val clickableText: String,
        val data: String,
    ) : Parcelable

    enum class TransactionResultActionType {
        URL,
        PHONE
    }

    /**
     * A null action means the message is plain text with nothing clickable.
     */
    @Parcelize
    data class TransactionResultMessage(
        val text: CharSequence,
        val action: TransactionResultAction? = null
    ) : Parcelable

    /**
     * Both dialog contents are optional and null when absent; data holds any extra Parcelable the
     * caller attaches.
     */
    @Parcelize
    data class ViewDetailsTransactionResult(
        val feature: Feature,
        val isError: Boolean = false,
        val toolbarContent: TransactionResultToolbarContent,
        val pageContent: TransactionResultPageContent,
        val leaveAppDialogContent: TransactionResultDialogContent? = null,
        val checkboxDialogContent: TransactionResultDialogContent? = null,
        val data: Parcelable? = null
    ) : Parcelable

    @Parcelize
    data class TransactionResultToolbarContent(
        val pageTitle: CharSequence,
        val backContentDescription: String = "",
        val showBackButton: Boolean = false,
        val showCloseButton: Boolean = false
    ) : Parcelable

    /**
     * negativeButton may be null, giving a dialog with only a positive button.
     */
    @Parcelize
    data class TransactionResultDialogContent(
        val title: CharSequence,
        val message: CharSequence,
        val positiveButton: CharSequence,
        val negativeButton: CharSequence?,
        val cancellable: Boolean
    ) : Parcelable

    /**
     * Headers and message2 default to empty-text messages with no action, so only title and
     * message1 are required.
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
        val actionButtonContentDescription: String? = null,
        val closeButtonContentDescription: String? = null

    ) : Parcelable {
        /**
         * Wraps plain CharSequence values in action-less TransactionResultMessage objects. A null
         * message2 becomes empty text, so message2 = null gives the same
         * TransactionResultMessage("") as the primary default. Passing message1 as a String
         * selects this constructor rather than the primary one.
         */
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
            actionButtonContentDescription: String? = null,
            closeButtonContentDescription: String? = null,
        ) : this(
            title, TransactionResultMessage(header1),
            TransactionResultMessage(header2),
            TransactionResultMessage(message1),
            TransactionResultMessage(message2 ?: ""),
            checkBoxText, showErrorImage, imageContentDescription, actionButton,
            closeButton, actionButtonContentDescription, closeButtonContentDescription

        )
    }
}
