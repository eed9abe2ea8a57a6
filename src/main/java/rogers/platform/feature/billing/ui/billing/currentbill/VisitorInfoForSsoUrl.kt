package rogers.platform.feature.billing.ui.billing.currentbill

import io.reactivex.SingleSource

/**
 * Maps the url to a SingleSource of the url with visitor info, to be flat-mapped
 */
internal class VisitorInfoForSsoUrl(private val interactor: CurrentBillContract.Interactor) :
    (String) -> SingleSource<out String> {

    /**
     * A function object that can be passed straight to Single.flatMap.
     */
    override fun invoke(url: String): SingleSource<out String> =
        interactor.getVisitorInfoForURL(url)
}
