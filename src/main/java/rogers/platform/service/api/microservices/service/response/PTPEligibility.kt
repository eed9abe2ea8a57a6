/*
 * Three eligibility states, with no per-constant JSON name overrides.
 */
package rogers.platform.service.api.microservices.service.response

enum class PTPEligibility {

    ELIGIBLE,
    PENDING,
    NOT_ELIGIBLE,
}
