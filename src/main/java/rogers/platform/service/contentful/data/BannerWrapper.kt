/*
 * Holds the banner display model, along with the known banner type strings and page names used to
 * pick banners from Contentful data.
 */
package rogers.platform.service.contentful.data

sealed class BannerWrapper {
    data class Banner(
            val title: String?,
            val description: String?,
            val linkText: String?,
            val imageUrl: String?,
            val type: String?
    )

    enum class BannerType(val type: String) {
        BANK_BANNER("bankbanner"),
        NON_PREAPPROVED_BANK_BANNER("nonpreapprovedbankbanner"),
        AUTO_PAY_PROMO_BANNER("autopaypromobanner"),
        AUTO_PAY_NON_PROMO_BANNER("autopaynonpromobanner"),
        MASTER_BANK_BANNER("masterbankbanner"),
        VISA_BANK_BANNER("visabankbanner"),
        VISA_AUTO_PAY_PROMO_BANNER("visaautopaypromobanner"),
        STUDENT_PROMO_BANNER("studentbankbanner"),
        PR_HOLDER_PROMO_BANNER("prholderbankbanner")
    }

    /**
     * pageName must exactly match the page name in the Contentful items, because getBannerFields
     * compares them with == and case matters.
     */
    enum class BannerPage(val pageName: String) {
        BILLING("Billing"),
        USAGE("Usage")
    }
}
