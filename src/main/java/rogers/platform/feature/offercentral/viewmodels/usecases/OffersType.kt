/*
 * Names every offer category the offer screens know, pairing each with the raw string code it is
 * matched on, a drawable for its card and a label sent to analytics. fromRawValue turns a code
 * into a constant and getImageValue turns a constant into its icon, with null passing through
 * both.
 */
package rogers.platform.feature.offercentral.viewmodels.usecases

import androidx.annotation.DrawableRes

import rogers.platform.common.extensions.equalsSystemIgnoreCase
import rogers.platform.feature.offercentral.R

/**
 * Holds Offers Type
 */
enum class OffersType(
    val rawValue: String,
    @param:DrawableRes val image: Int,
    val analyticsOfferType: String
) {
    INTERNET(
        "internet_offer",
        image = R.drawable.ic_bpo_data_bonus_offer,
        analyticsOfferType = "INTERNET"
    ),
    BPO(
        "bpo_offer",
        image = R.drawable.ic_bpo_data_bonus_offer,
        analyticsOfferType = "BPO"
    ),
    AUTO_PAY(
        "autopay_offer",
        image = R.drawable.ic_auto_pay_offer,
        analyticsOfferType = "Autopay"
    ),
    BANK(
        "bank_offer",
        image = R.drawable.ic_bank_c_card,
        analyticsOfferType = "Bank banner"
    ),
    /**
     * The four generic_offerN codes map one to one onto tsc-offerN analytics labels.
     */
    TSC1(
        "generic_offer1",
        image = R.drawable.ic_bpo_data_bonus_offer,
        analyticsOfferType = "tsc-offer1"
    ),
    TSC2(
        "generic_offer2",
        image = R.drawable.ic_bpo_data_bonus_offer,
        analyticsOfferType = "tsc-offer2"
    ),
    TSC3(
        "generic_offer3",
        image = R.drawable.ic_bpo_data_bonus_offer,
        analyticsOfferType = "tsc-offer3"
    ),
    TSC4(
        "generic_offer4",
        image = R.drawable.ic_bpo_data_bonus_offer,
        analyticsOfferType = "tsc-offer4"
    ),
    FIVEGHI(
        "fiveghi",
        image = R.drawable.ic_bpo_data_bonus_offer,
        analyticsOfferType = "5GHI wireless"
    ),
    FIVEGHI_INTERNET(
        "fiveghinternet",
        image = R.drawable.ic_bpo_data_bonus_offer,
        analyticsOfferType = "5GHI residential"
    ),
    WIRELESS_OFFER(
        "wireless_offer",
        image = R.drawable.ic_bpo_data_bonus_offer,
        analyticsOfferType = "WIRELESS OFFER"
    ),
    /**
     * Shares its analytics label with WIRELESS_OFFER, so analytics alone cannot tell the two
     * apart.
     */
    WIRELESS_OFFER_TVM(
        "wireless_offer_tvm",
        image = R.drawable.ic_bpo_data_bonus_offer,
        analyticsOfferType = "WIRELESS OFFER"
    ),
    CONVERGED_INTERNET(
        "convergedinternet",
        image = R.drawable.ic_converge_internet_offer,
        analyticsOfferType = "rogers converged internet"
    ),
    PPC(
        "ppc_offer",
        image = R.drawable.ic_converge_internet_offer,
        analyticsOfferType = "ppc"
    ),
    /**
     * fromRawValue yields null, not this constant, when no code matches; this one comes back only
     * for a value matching undefined.
     */
    UNDEFINED(
        "undefined",
        image = R.drawable.ic_bpo_data_bonus_offer,
        analyticsOfferType = ""
    );

    companion object {
        /**
         * Scans entries in declared order and returns the first whose rawValue passes
         * equalsSystemIgnoreCase, so bpo_offer gives BPO.
         */
        fun fromRawValue(value: String?): OffersType? =
            OffersType.entries.firstOrNull { it.rawValue.equalsSystemIgnoreCase(value) }

        /**
         * Null only when offerType is null, since every constant carries a drawable.
         */
        fun getImageValue(offerType: OffersType?): Int? {
            return offerType?.image
        }
    }
}
