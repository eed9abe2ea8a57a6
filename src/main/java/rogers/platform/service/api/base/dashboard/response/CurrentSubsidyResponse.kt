/*
 * Models the current subsidy data of a dashboard response: dates, amounts, term, balances,
 * installment figures, the BYOD and contract flags, and residual-value data. Every property is
 * nullable, so a key absent from the JSON becomes null.
 */
package rogers.platform.service.api.base.dashboard.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import rogers.platform.service.api.base.dashboard.response.model.ResidualValueInformation
import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

@JsonClass(generateAdapter = true)
data class CurrentSubsidyResponse(

    override val status : Status?,
    val subsidyStartDate : Date?,
    val subsidyEndDate : Date?,
    val subsidyIssueDate : Date?,
    val subsidyAmount : Float?,
    val subsidyTerm : Int?,
    val subsidyBalance : Float?,
    val subsidyBalanceForMonthCalc : Float?,
    val monthlyInstallmentAmount : Float?,
    val remainingInstallmentBalance : Float?,
    val initialInstallmentAmount : Float?,
    @Json(name = "BYOD") val byod : Boolean?,
    val contractExist : Boolean?,
    val rvInformation: ResidualValueInformation?,
) : BaseResponse
