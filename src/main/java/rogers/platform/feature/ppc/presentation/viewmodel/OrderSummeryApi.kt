/*
 * Names the order summary calls for creating and submitting change requests.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

enum class OrderSummeryApi {
    CREATE_CHANGE_REQUEST,
    CHANGE_REQUEST_SUBMISSION,
}
