/*
 * Lists the banner kinds that OfferBannerFeature.type can hold. Each kind is mapped by its Json
 * annotation to the exact wire string, whose case varies. The JsonEnumFallback annotation names
 * UNKNOWN as the fallback.
 */
package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class OfferBannerType {
    /**
     * Carries no Json name. It is also the value OfferBannerFeature gets when the type key is
     * absent.
     */
    UNKNOWN,
    @Json(name = "ppc") PPC,
    @Json(name = "autopay") AUTO_PAY,
    @Json(name = "apple-music") APPLE_MUSIC,
    @Json(name = "disney-plus") DISNEY_PLUS,
    @Json(name = "xbox-game-pass-ultimate") XBOX_GAME_PASS,
    @Json(name = "appleNPI") NPI,
    @Json(name = "add-internet-promo") ADD_INTERNET,
    @Json(name = "add-wireless-promo") ADD_WIRELESS,
    @Json(name = "generic") GENERIC,
    @Json(name = "shaw") SHAW,
    @Json(name = "satellite") SATELLITE,
    @Json(name = "offercentralgeneric1") OFFERCENTRALGENERIC1,
    @Json(name = "offercentralgeneric2") OFFERCENTRALGENERIC2,
    @Json(name = "offercentralgeneric3") OFFERCENTRALGENERIC3,
    @Json(name = "offercentralgeneric4") OFFERCENTRALGENERIC4,
    @Json(name = "fiveghi") FIVEGHI,
    @Json(name = "fiveghinternet") FIVEGHI_INTERNET
}
