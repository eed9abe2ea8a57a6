package rogers.platform.view.ui.transaction

/** Returns to the main activity with the error code of the given failure. */
internal class GoToMainActivityCallback(
    private val router: TransactionResultContract.Router,
    private val presenter: TransactionResultPresenter
) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        router.goToMainActivity(
            presenter.isHeaderVisible,
            presenter.checkBoxSelected,
            presenter.getErrorCode(e) ?: TransactionResultPresenter.ERROR_NA_TYPE
        )
    }
}
