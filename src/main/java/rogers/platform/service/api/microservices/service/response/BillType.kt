/*
 * Bill delivery kinds returned by getBillType; UNKNOWN means neither change link is present.
 */
package rogers.platform.service.api.microservices.service.response

enum class BillType {
  UNKNOWN,
  PAPER,
  EBILL
}
