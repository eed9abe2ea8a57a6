package rogers.platform.service.api.pacman.common

/**
 * State of a value-added service for the account; parsed by name from the "status" key of VasDetails.
 */
enum class VasStatus {
    ACTIVE,
    INACTIVE,
    PENDING
}
