package com.evlatra.myaccount.ui.badge

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import net.openid.appauth.AuthorizationRequest
import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.db.account.accountlist.AccountListParcelable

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

        fun openApiErrorDialog(title: Int, message: Int, positiveButtonString:Int = -1)

        fun openGenericErrorDialog()

        fun openSelectorDialog(dataItems: List<DataItem>)

        fun openNoAccountLinkedDialog()

        fun handleSelectedAccountForPlatformFragmentRefresh()

        fun goToEasLoginPage()
    }

    interface Presenter : BaseContract.Presenter {
        fun onLoginRequested()

        fun onOpenSelectorRequested()

        fun onSelectRequested(dataItem: DataItem)
    }

    @SuppressLint("ParcelCreator")
    data class DataItem(
        val title: CharSequence,
        val icon: Int,
        val selected: Boolean,
        val number: String,
        val type:String?,
        val accountListParcelable: AccountListParcelable,
        ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The write order must match the read order in createFromParcel field for field, or every
         * later value is read from the wrong position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            TextUtils.writeToParcel(title, parcel, flags)
            parcel.writeInt(icon)
            // Written as 1 or 0; any nonzero int reads back as true.
            parcel.writeInt(if (selected) 1 else 0)
            parcel.writeString(number)
            parcel.writeString(type)
            parcel.writeParcelable(accountListParcelable, flags)
        }

        class Creator : Parcelable.Creator<DataItem> {
            /**
             * number and accountListParcelable are read with !!, so a parcel holding null for
             * either throws here.
             */
            override fun createFromParcel(parcel: Parcel) =
                DataItem(
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    parcel.readInt(), parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readParcelable<AccountListParcelable>(DataItem::class.java.classLoader)!!
                    )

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
}
