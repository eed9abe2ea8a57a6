package rogers.platform.view.ui.transaction

/** Returns to the main activity without an error code once the account has been selected. */
internal class GoToMainActivityNaCallback(
    private val router: TransactionResultContract.Router,
    private val presenter: TransactionResultPresenter
) : Function1<Boolean, Unit> {

    override fun invoke(success: Boolean) {
        router.goToMainActivity(
            presenter.isHeaderVisible,
            presenter.checkBoxSelected,
            "NA"
        )
    }
}
