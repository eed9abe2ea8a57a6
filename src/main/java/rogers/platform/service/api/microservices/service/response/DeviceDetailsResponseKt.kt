@file:JvmName("DeviceDetailsResponseKt")

package rogers.platform.service.api.microservices.service.response

// A device without a finance or subsidy plan, or with one that is paid off, counts as BYOD.
fun DeviceDetailsResponse.isBYOD(): Boolean {
    val finance = payment
    // A null type gives null, not false, so an unset type counts as BYOD.
    if (finance == null || finance.type?.isBYOD() != false) return true
    if (finance.type == FinanceType.FINANCE && finance.balance?.value == "0") return true
    // Elvis binds before ==; only the exact string "0" counts as paid off.
    return finance.type == FinanceType.SUBSIDY && finance.balance?.value ?: "" == "0"
}

fun DeviceDetailsResponse.isFinance(): Boolean = payment?.type == FinanceType.FINANCE

fun DeviceDetailsResponse.isSubsidy(): Boolean = payment?.type == FinanceType.SUBSIDY

fun FinanceType.isBYOD(): Boolean = !(this == FinanceType.SUBSIDY || this == FinanceType.FINANCE)
