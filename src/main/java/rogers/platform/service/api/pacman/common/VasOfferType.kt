package rogers.platform.service.api.pacman.common

/**
 * How a VasSubscription was offered (its "offerType" key); parcelled by name.
 */
enum class VasOfferType {
    TRIAL,
    PROMO,
    STANDARD
}
