/*
 * Declares the VIPER-style contract for the badge screen: the View shows a BadgeViewState, the
 * Presenter takes login, open-selector and select requests, the Router opens dialogs and login
 * pages, and the Interactor exposes the account, session, token and subscription operations as
 * RxJava Single, Observable and Completable values. DataItem carries one selector entry and is
 * Parcelable, so a list of them can be handed to the selector dialog through a Router call.
 */
package com.evlatra.myaccount.ui.badge

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import net.openid.appauth.AuthorizationRequest
import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.db.account.accountlist.AccountListParcelable
import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import rogers.platform.common.utils.Tuple5
import rogers.platform.service.api.eas.authreponse.model.Content
import rogers.platform.service.api.eas.authreponse.model.PreAuthResponse
import rogers.platform.service.api.eas.idtoken.IdTokenResponse
import rogers.platform.service.api.eas.token.request.SubmitTokenRequest
import rogers.platform.service.api.eas.token.response.TokenResponse
import rogers.platform.service.data.SessionData
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.account.data.AccountListData
import rogers.platform.service.db.subscription.SubscriptionEntity
import rogers.platform.service.newprofile.newprofile.NewProfileResponse

interface BadgeContract {
    interface View {
        fun showBadgeDetails(viewState: BadgeViewState)

        fun checkUsageFragment(): Boolean
    }

    interface Router : BaseContract.Router {
        fun openLoginDialog()

        fun goToLoginPage()

        fun goToChromeTabForAuth(
            authRequest: AuthorizationRequest, isLogin: Boolean, idToken: String,
            language: String, isCtn: Boolean
        )

        /**
         * Callers may omit positiveButtonString, in which case -1 is passed.
         */
        fun openApiErrorDialog(title: Int, message: Int, positiveButtonString:Int = -1)

        fun openGenericErrorDialog()

        fun openSelectorDialog(dataItems: List<DataItem>)

        fun openNoAccountLinkedDialog()

        fun openNoDelegateAccessDialog()

        fun handleSelectedAccountForPlatformFragmentRefresh()

        fun goToEasLoginPage()
    }

    interface Presenter : BaseContract.Presenter {
        fun onLoginRequested()

        fun onOpenSelectorRequested()

        fun onSelectRequested(dataItem: DataItem)
    }

    /**
     * The lint check for a missing CREATOR is suppressed because the CREATOR is declared by hand
     * in the companion object.
     */
    @SuppressLint("ParcelCreator")
    data class DataItem(
        val title: CharSequence,
        val icon: Int,
        val selected: Boolean,
        val number: String,
        val type:String?,
        val accountListParcelable: AccountListParcelable,
        ) : Parcelable {
        /**
         * Returning 0 declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * The write order here (title, icon, selected, number, type, accountListParcelable) must
         * match the read order in Creator.createFromParcel exactly, or the fields will be read
         * into the wrong slots.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            TextUtils.writeToParcel(title, parcel, flags)
            parcel.writeInt(icon)
            // The Boolean is written as 1 or 0, and createFromParcel reads any nonzero value as
            // true.
            parcel.writeInt(if (selected) 1 else 0)
            parcel.writeString(number)
            parcel.writeString(type)
            parcel.writeParcelable(accountListParcelable, flags)
        }

        class Creator : Parcelable.Creator<DataItem> {
            /**
             * The reads follow the order used in writeToParcel. The `!!` on number and
             * accountListParcelable requires both to be present in the parcel, while type stays
             * nullable.
             */
            override fun createFromParcel(parcel: Parcel) =
                DataItem(
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    parcel.readInt(), parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readParcelable<AccountListParcelable>(DataItem::class.java.classLoader)!!
                    )

            /**
             * Returns an array of nulls of the requested size, for the framework to fill.
             */
            override fun newArray(size: Int): Array<DataItem?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DataItem> = Creator()
        }
    }

    enum class Mode {
        CTN,
        BAN
    }

    interface Interactor : BaseContract.Interactor {

        val onPreAuthApiRequested: Single<PreAuthResponse>

        fun getCurrentAccount(): Observable<AccountData>
        fun getAccounts(): Observable<List<AccountListData>>
        fun hasAccountNumber(accountNumber: String): Single<Boolean>

        fun getSessionData(): Observable<SessionData>

        fun getCurrentSubscription(): Observable<SubscriptionEntity>

        fun encryptTokens(sessionData: SessionData): Completable

        /**
         * The five decrypted strings come back positionally in a Tuple5, so callers depend on the
         * element order.
         */
        fun decryptTokens(sessionData: SessionData): Single<Tuple5<String, String, String, String, String>>

        fun getEasTokens(request: SubmitTokenRequest): Single<TokenResponse>

        fun getEasTokensFromAuthTokens(authN: String): Single<IdTokenResponse>

        fun isSingleAccount(): Single<Boolean>

        fun selectSubscription(subscriptionNumber: String): Completable

        fun selectAccount(accountNumber: String): Completable

        /**
         * The result pairs the profile response with an optional Throwable, so an error can come
         * back in the pair's second value rather than only through the Single failing.
         */
        fun getAccountDetailsAndSetAccount(data: BadgeContract.DataItem, authN: String, authZ: String): Single<Pair<NewProfileResponse, Throwable?>>

        /**
         * Builds the AuthorizationRequest asynchronously from the pre-auth content, the two
         * endpoints and the callback Uri, and isLoginRequired is passed through to that build.
         */
        fun createAuthRequest(content: Content, authEndPoint: Uri, tokenEndPoint: Uri, callBack: Uri, isLoginRequired: Boolean): Single<AuthorizationRequest>
    }
}
