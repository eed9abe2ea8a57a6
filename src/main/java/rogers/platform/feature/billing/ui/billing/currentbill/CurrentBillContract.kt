/*
 * Declares the current-bill screen's contract between its roles. The View shows adapter states or
 * a web page, the Presenter reacts to user requests, the Interactor returns RxJava Singles for the
 * summary, bill download, bill details and links, and the Router performs navigation and dialogs.
 * It also carries a parcelable wrapper for a details URL and a session-expired action name.
 */
package rogers.platform.feature.billing.ui.billing.currentbill

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.webkit.WebView

import io.reactivex.Single

import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.api.base.britebill.response.ActivatedUserSummaryResponse
import rogers.platform.service.api.base.britebill.response.model.Bill
import rogers.platform.view.adapter.AdapterViewState

interface CurrentBillContract {

    /**
     * The parcel holds only url, as one nullable string. writeToParcel and CREATOR must stay
     * symmetric if fields are ever added.
     */
    @SuppressLint("ParcelCreator")
    data class CurrentBillDetailsUrl(val url: String?) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(this.url)

        /**
         * Equality and hashing use url alone, and a null url hashes to 0, so two wrappers with the
         * same or both-null URLs compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentBillDetailsUrl) return false
            if (url != other.url) return false
            return true
        }
        override fun hashCode(): Int = this.url?.hashCode() ?: 0
        override fun toString(): String = StringBuilder().append("CurrentBillDetailsUrl(url=").append( this.url).append(")").toString()

        companion object {
            // JvmField exposes CREATOR as a static field, which is where Android's Parcelable
            // machinery looks for it.
            @JvmField
            val CREATOR = object : Parcelable.Creator<CurrentBillDetailsUrl> {
                override fun createFromParcel(dest: Parcel) =
                    CurrentBillDetailsUrl(dest.readString())

                override fun newArray(size: Int): Array<CurrentBillDetailsUrl?> =
                    arrayOfNulls(size)
            }

        }
    }


    interface Presenter : BaseContract.Presenter {

        fun openMakePaymentPageRequested()
        fun downloadBillRequested()
        fun triggerPageAnalytics()
        fun setupWebViewAndLoadUrl(webView: WebView, url: String)
        fun openFidoCommunityWebPageRequested(url: String?)
        fun openVAChatPage()
    }

    interface Interactor : BaseContract.Interactor {

        fun getActivatedSummary(): Single<ActivatedUserSummaryResponse>
        fun downloadBill(bill: Bill): Single<String>
        /**
         * Both parts of the pair are nullable, so callers must handle either value being absent.
         */
        fun getBillDetailsAndUrl(): Single<Pair<String?, Boolean?>>
        fun getSsoLink(targetUrl: String): Single<String>
        fun getVisitorInfoForURL(url: String?): Single<String>

    }

    interface Router : BaseContract.Router {

        fun openMakePaymentPage()
        fun openDownloadedBill(pdfPath: String)
        fun openErrorDialog(title: String, message: String, action: String)
        fun openGoToFidoWebPageDialog(ur: String)
        fun openFidoCommunityDetailsWebPage(url: String)
        fun openGoToVAChatPage()
    }

    interface View {

        fun showViewStates(viewStates: List<AdapterViewState>)
        fun showWebViewAndLoadUrl(url: String)
        fun clearView()

    }

    /**
     * javaClass here is the companion object's class, and its declaringClass is
     * CurrentBillContract. The resulting value is therefore
     * "ACTION_SESSION_EXPIRED_CurrentBillContract".
     */
    companion object {
        // Suffixed with the simple name of the enclosing contract
        val ACTION_CURRENT_BILL_SESSION_EXPIRED =
            "ACTION_SESSION_EXPIRED_" + javaClass.declaringClass.simpleName

    }
}
