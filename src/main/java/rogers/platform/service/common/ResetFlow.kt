/*
 * Enumerates the two reset flows, LOGIN and TNC.
 */
package rogers.platform.service.common

enum class ResetFlow {
    LOGIN,

    TNC
}
