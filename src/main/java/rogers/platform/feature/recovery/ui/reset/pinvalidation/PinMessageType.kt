package rogers.platform.feature.recovery.ui.reset.pinvalidation

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import rogers.platform.feature.recovery.R

/**
 * Models pin message type for reset password module.
 */
enum class PinMessageType : Parcelable {

    /**
     * Pin sent via SMS.
     */
    SMS {
        @StringRes override val resetPasswordTitleResId = R.string.recovery_check_your_phone_header

        @StringRes override val resetPasswordMessageResId = R.string.recovery_check_your_phone_msg

        // The icon comes from the style, not from a fixed resource, so each screen style can
        // supply its own drawable.
        override fun getResetPasswordTitleIconResId(style: PinValidationFragmentStyle): Int {
            return style.pinValidationSmsIcon
        }

        @StringRes override val didntGetCodeResId = R.string.recovery_didnt_get_text_text

        @StringRes override val resendCodeAltResId = R.string.recovery_send_code_alt_text
        @StringRes override val sendAlternateMethodTitleResId =
                R.string.recovery_dont_have_phone_text
        @StringRes override val sendAlternateMethodButtonResId = R.string.recovery_send_code_text

        // SMS reuses the resend-alternate text for this button, so both places show the same
        // string.
        @StringRes override val sendAlternateMethodButtonAltResId = resendCodeAltResId
    },

    /**
     * Pin sent via Email.
     */
    EMAIL {
        @StringRes
        override val resetPasswordTitleResId = R.string.recovery_check_your_inbox_header

        @StringRes override val resetPasswordMessageResId = R.string.recovery_check_your_inbox_msg

        override fun getResetPasswordTitleIconResId(style: PinValidationFragmentStyle): Int {
            return style.pinValidationEmailIcon
        }

        @StringRes override val didntGetCodeResId = R.string.recovery_didnt_get_email_text
        @StringRes override val resendCodeAltResId = R.string.recovery_resend_email_alt_text

        // EMAIL offers no alternate method. -1 stands in for the resource ids here, so callers
        // must test for -1 before resolving any of these three.
        @StringRes override val sendAlternateMethodTitleResId: Int = -1
        @StringRes override val sendAlternateMethodButtonResId: Int = -1
        @StringRes override val sendAlternateMethodButtonAltResId: Int = -1
    };

    /**
     * Returns reset password title icon resource.
     */
    abstract fun getResetPasswordTitleIconResId(style: PinValidationFragmentStyle): Int

    /**
     * Returns reset password title text resource.
     */
    @get:StringRes abstract val resetPasswordTitleResId: Int

    /**
     * Returns reset password message text resource.
     */
    @get:StringRes abstract val resetPasswordMessageResId: Int

    /**
     * Returns 'Didn't get code' message text resource.
     */
    @get:StringRes abstract val didntGetCodeResId: Int

    /**
     * Returns resend alternate code button text resource.
     */
    @get:StringRes abstract val resendCodeAltResId: Int

    /**
     * Returns send alternate method title text resource.
     */
    @get:StringRes abstract val sendAlternateMethodTitleResId: Int

    /**
     * Returns send alternate code button text resource.
     */
    @get:StringRes abstract val sendAlternateMethodButtonResId: Int

    /**
     * Returns send opposite message type button text resource.
     */
    @get:StringRes abstract val sendAlternateMethodButtonAltResId: Int

    /** @suppress */
    override fun describeContents(): Int {

        // The parcel holds no file descriptors.
        return 0
    }

    /** @suppress */
    override fun writeToParcel(out: Parcel, flags: Int) {

        // Only the constant's name is written. A renamed or removed constant makes saved state
        // fail to restore, because valueOf throws IllegalArgumentException.
        out.writeString(name)
    }

    /** @suppress */
    class Creator : Parcelable.Creator<PinMessageType> {

        override fun createFromParcel(parcel: Parcel): PinMessageType {
            // A null string fails the !! check. An unknown name makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PinMessageType?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        /** @suppress */
        @JvmField val CREATOR: Parcelable.Creator<PinMessageType> = Creator()
    }

}
