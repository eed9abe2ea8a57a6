/*
 * Models one product entry by its nullable code and keeps a shared list of codes grouped under the
 * voice mail name.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductList(val productCode: String?) {
    companion object {
        /**
         * Matching against these values compares whole strings exactly and case-sensitively. No
         * entry is null, so a ProductList with a null productCode matches none of them.
         */
        val VOICE_MAIL_PRODUCT_CODES = listOf(
            "OPTSIA06L",
            "OPTSIA06C",
            "OPTSIA06D",
            "OPTSIA06E",
            "OPTSIA06F",
            "OPTSIA06G",
            "OPTSIA06H",
            "OPTSIA06I",
            "OPTSIA06J",
            "OPTSIA06K",
            "OPTSIA06L",
            "OPTSIA06M",
            "OPTSIA06N",
            "OPTSIA06O",
            "OPTSIA06P",
            "OPTSIA06Q",
            "OPTSIA06R",
            "OPTSIA06S",
            "OPTSIA06T",
            "OPTSIA06U",
            "OPTSIA06V",
            "OPTSIA06W",
        )
    }
}
