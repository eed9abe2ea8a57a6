/*
 * Pairs one transaction ID with a list of subscription numbers.
 */
package rogers.platform.feature.ppc.helpers

data class ChangeRequestSubmissionModel(
    val transactionId: String,
    val subscriptionNumbers: List<String>
)
