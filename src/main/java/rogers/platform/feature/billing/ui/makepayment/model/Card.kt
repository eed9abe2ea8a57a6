package rogers.platform.feature.billing.ui.makepayment.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A card as the payment screens know it: the Semafone web field tokenizes the number (state,
 * type, token and masked number come from its response); expiry and security code are typed in
 * natively. The year is kept as two digits; callers add 2000 before sending it.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Card(
    var state: State = State.UNKNOWN,
    var cardType: CreditCardType? = null,
    var processorToken: String? = null,
    var maskedCardNumber: String? = null,
    var errorCode: String? = null,
    var creditCardNumber: String = "",
    var expirationMonth: String? = null,
    var expirationYear: Int? = null,
    var securityCode: String? = null
) : Parcelable {

    enum class State { UNKNOWN, SUCCESS, FAIL }

    enum class CreditCardType(val cvvLength: Int) {
        VISA(3),
        MASTERCARD(3),
        AMEX(4);

        companion object {
            /** Semafone's card scheme ("VISA", "MASTERCARD", "AMEX", ...) to a type; null when unknown. */
            fun fromScheme(scheme: String?): CreditCardType? {
                val key = scheme?.trim()?.uppercase()?.replace(" ", "")?.replace("_", "") ?: return null
                return when (key) {
                    "VISA" -> VISA
                    "MASTERCARD", "MC" -> MASTERCARD
                    "AMEX", "AMERICANEXPRESS" -> AMEX
                    else -> null
                }
            }
        }
    }

    /** Digits the security code must have for this card's type. */
    val securityCodeLength: Int
        get() = cardType?.cvvLength ?: SECURITY_CODE_MAXIMUM_LENGTH

    /** The type name the payment method API takes. */
    val ccCardType: String?
        get() = cardType?.name

    fun setCardType(scheme: String?) {
        cardType = CreditCardType.fromScheme(scheme)
    }

    /** The type name sent in a payment request's card details. */
    fun toCardDetailsType(): String? = cardType?.name

    companion object {
        const val SECURITY_CODE_MAXIMUM_LENGTH = 3
        const val MONTH_LENGTH = 2
        const val YEAR_LENGTH = 2
    }
}
