package rogers.platform.feature.topup.ui.manage.manage

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import rogers.platform.arch.viper.BaseContract
import rogers.platform.common.utils.ResponseWrapper
import rogers.platform.feature.topup.api.cache.PlanDetails
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.view.adapter.AdapterViewState

/**
 * Single contract class for all contracts of manage-data feature.
 */
interface ManageDataContract {

    interface Presenter : BaseContract.Presenter {
        /**
         * User click the cancel mdt button, identify the cancel path
         */
        fun onCancelTopUpRequested(topUpState: TopUpState)
        /**
         * User click the cancel mdt button, from sms option
         */
        fun onCancelTopUpSmsRequested()
        /**
         * User confirm click the cancel mdt button.
         */
        fun onCancelTopUpConfirmed(topUpState: TopUpState)
        /**
         * User clicks the Who Can See My Data linkout
         */
        fun onOpenWcocRequested()
        /**
         * User clicks the Who Can See My Data linkout and wants to go forward with leaving app
         */
        fun onOpenWcocConfirmed()
        /**
         * User clicks the Data policy linkout
         */
        fun onOpenDataPolicyRequested()
        /**
         * User clicks the Data policy linkout and wants to go forward with leaving app
         */
        fun onOpenDataPolicyConfirmed()
    }

    interface Interactor : BaseContract.Interactor {
        /**
         * Get the current top ups.
         *
         * @return An Observable containing the current top ups.
         */
        fun getCurrentTopUps(): Observable<ResponseWrapper<TopUpLists>>

        /**
         * Get the plan details.
         *
         * @return An Observable containing the plan details.
         */
        fun getPlanDetails(): Observable<ResponseWrapper<PlanDetails>>
        /**
         * Cancel the top up at the given cancel path.
         *
         * @return A Completable for the cancellation.
         */
        fun cancelTopUp(cancelPath: String): Completable
        /**
         * Get the billing content.
         *
         * @return An Observable containing the api response to billing details.
         */
        fun getBillingContent(): Observable<ResponseWrapper<AccountBillingDetailsResponse>>
        /**
         * Obtains the visitor info for the specified URL.
         *
         * @param url the URL
         * @return the visitor info
         */
        fun getVisitorInfoForURL(url: String): Single<String>
        /**
         * Obtains SSO url for the specified target url.
         *
         * @param targetUrl the URL to be stitched in
         * @return the Sso url
         */
        fun getSsoLink(targetUrl: String): Single<String>
    }

    interface PresenterDelegate {
        /**
         * @return Observes the view states to be prepended to the adapter.
         */
        fun beforeDefaultViewStates(): Observable<List<AdapterViewState>>

        /**
         * @return Observes the view states to be appended to the adapter.
         */
        fun afterDefaultViewStates(): Observable<List<AdapterViewState>>

        /**
         * @return Observes whether cancelling a top up is allowed
         */
        fun getCancelMdtEligibility(): Observable<Boolean>

    }

    /**
     * state defaults to null, so callers may open the confirmation page without passing a top-up.
     */
    interface Router : BaseContract.Router {
        /**
         * Display the cancellation confirmation dialog.
         */
        fun showConfirmCancelTopUpDialog(topUpState: TopUpState)
        /**
         * Go to the mdt confirmation page
         */
        fun goToCancelConfirmationPage(state: TopUpState? = null)
        /**
         * Go to the Who Can See My Data in the web
         */
        fun goToWcoc(url: String)
        /**
         * Display the leave app dialog.
         *
         * @param linkOutAction Action of the linkout clicked.
         */
        fun showLeaveAppDialog(linkOutAction: String)
        /**
         * On sms requested
         */
        fun onCancelTopUpSmsRequested()
    }

    interface View {
        /**
         * Append the view states on the manage data adapter.
         */
        fun showViewStates(viewStates: List<AdapterViewState>)
        /**
         * Remove all view states on the manage data adapter.
         */
        fun clearView()
    }

    /**
     * TopUp state model passed to presenter/router functions
     */
    data class TopUpState(
        val code: String,
        val dataLine: CharSequence,
        val nextBillCycleStartDate: String?,
        val cancelPath: String?
    ) : Parcelable {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<TopUpState> = Creator()
        }

        class Creator : Parcelable.Creator<TopUpState> {
            /**
             * Reads the fields in exactly the order writeToParcel writes them. Changing either
             * order shifts every later field. code is read with !! because it is always written
             * from a non-null String.
             */
            override fun createFromParcel(parcel: Parcel) =
                TopUpState(
                    parcel.readString()!!,
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
                )

            /**
             * Returns an array of the requested size with every slot null.
             */
            override fun newArray(size: Int) = arrayOfNulls<TopUpState>(size)
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(code)
                // Written through TextUtils so the spans it supports on dataLine survive the
                // parcel round trip. Must stay paired with CHAR_SEQUENCE_CREATOR on read.
                TextUtils.writeToParcel(dataLine, this, flags)
                writeString(nextBillCycleStartDate)
                writeString(cancelPath)
            }
        }

        /**
         * Compares all four fields. dataLine uses its own equals, so a String and a spanned
         * CharSequence with the same text may count as different.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TopUpState) return false

            if (code != other.code) return false
            if (dataLine != other.dataLine) return false
            if (nextBillCycleStartDate != other.nextBillCycleStartDate) return false
            if (cancelPath != other.cancelPath) return false

            return true
        }

        /**
         * Mirrors equals: each field folds in as 31 * result + hash, and a null field adds 0. For
         * example, with both optional fields null, result = ((c * 31 + d) * 31) * 31, where c and
         * d are the code and dataLine hashes. Int overflow wraps.
         */
        override fun hashCode(): Int {
            var result = code.hashCode()
            result = 31 * result + dataLine.hashCode()
            result = 31 * result + (nextBillCycleStartDate?.hashCode() ?: 0)
            result = 31 * result + (cancelPath?.hashCode() ?: 0)
            return result
        }
    }
}
