/*
 * Carries one account's fields through an Android Parcel. A Parcel holds values without keys, so
 * createFromParcel must read exactly the values writeToParcel wrote, in the same order. The public
 * CREATOR field is where the platform finds the Creator.
 */
package rogers.platform.service.db.account.accountlist

import android.os.Parcel
import android.os.Parcelable

import rogers.platform.service.api.base.account.response.model.AccountsList

data class AccountListParcelable(
    val id: Long,
    val accountNumber: String?,
    val accountAlias: String?,
    val accountStatus: AccountsList.AccountStatus?,
    val autoPayPromoEligInd: String?,
    val accountTypeNumber: AccountsList.AccountTypeNumber?,
    val accountHref: String?,
    val profileType: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(id)
            writeString(accountNumber)
            writeString(accountAlias)
            // Each nullable enum is written as a 0/1 flag and then, when the flag is 1, its
            // constant name, so null takes one int and a value takes an int plus a string.
            if (accountStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(accountStatus.name)
            }
            writeString(autoPayPromoEligInd)
            if (accountTypeNumber == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(accountTypeNumber.name)
            }
            writeString(accountHref)
            writeString(profileType)
        }
    }

    class Creator : Parcelable.Creator<AccountListParcelable> {
        /**
         * valueOf throws if a stored name matches no constant, and because profileType is
         * non-null, a null string there fails on !!.
         */
        override fun createFromParcel(parcel: Parcel): AccountListParcelable {
            return AccountListParcelable(
                id = parcel.readLong(),
                accountNumber = parcel.readString(),
                accountAlias = parcel.readString(),
                accountStatus = if (parcel.readInt() == 0) null else AccountsList.AccountStatus.valueOf(
                    parcel.readString()!!,
                ),
                autoPayPromoEligInd = parcel.readString(),
                accountTypeNumber = if (parcel.readInt() == 0) null else AccountsList.AccountTypeNumber.valueOf(
                    parcel.readString()!!,
                ),
                accountHref = parcel.readString(),
                profileType = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AccountListParcelable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountListParcelable> = Creator()
    }
}
