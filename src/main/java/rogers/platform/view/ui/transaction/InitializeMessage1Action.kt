/*
 * Turns one configured result action into a presenter request when invoked. A PHONE action dials
 * the action's data, and both URL types ask the presenter to open a web page under a fixed action
 * key.
 */
package rogers.platform.view.ui.transaction

import rogers.platform.common.extensions.exhaustive

/** Used as an initialization callback. */
internal class InitializeMessage1Action(
    private val action: TransactionResultContract.TransactionResultAction,
    private val presenter: TransactionResultPresenter
) : Function0<Unit>{

    override fun invoke() {
        when (action.type) {
            TransactionResultContract.TransactionResultActionType.PHONE ->
                presenter.onLaunchPhoneRequested(action.data)
            // Plain URLs use the message-1 key, while temporary-suspension URLs share the
            // message-3 key with InitializeMessage2Action.
            TransactionResultContract.TransactionResultActionType.URL ->
                presenter.onGoToWebRequested("ACTION_MESSAGE_1_GO_TO_WEB")
            TransactionResultContract.TransactionResultActionType.TEMPORARY_SUSPENSION_URL ->
                presenter.onGoToWebRequested("ACTION_MESSAGE_3_GO_TO_WEB")
        }.exhaustive
    }
}
