package rogers.platform.service.api.pacman.common

/**
 * Refines a VasSubscription's state (its "statusQualifier" key); parcelled by name.
 */
enum class VasStatusQualifier {
    TRIAL,
    PAID,
    CANCELLED,
    EXPIRED
}
