package rogers.platform.service.api.pacman.common

/**
 * Line of business a VasSubscription hangs off; WL is a wireless line.
 */
enum class VasSubscriptionType {
    WL,
    CABLE
}
