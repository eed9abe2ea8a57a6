/*
 * Declares four offer states; each constant's ordinal follows the order listed below.
 */
package rogers.platform.service.api.ppc.multiline.response

enum class OfferStatus {
    SHOW_READY,
    SUBMIT_READY,
    COMPLETED,
    IN_DLQ
}
