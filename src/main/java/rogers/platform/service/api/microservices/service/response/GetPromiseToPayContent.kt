/*
 * Models the promise-to-pay reply. Every field is nullable, so a key that is absent or null in the
 * JSON yields null rather than an error.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Each Json name equals its property name, so the JSON keys match the Kotlin names.
 */
@JsonClass(generateAdapter = true)
data class GetPromiseToPayContent(
         @Json(name = "createEligibility") val createEligibility:Boolean? ,
         @Json(name = "recommendedAmount") val recommendedAmount:Double? ,
         @Json(name = "totalInstallmentsAmount") val totalInstallmentsAmount:Float? ,
         @Json(name = "ptpID") val ptpID:String? ,
         @Json(name = "finalInstallmentDate") val finalInstallmentDate:Date? ,
         @Json(name = "installments") val installments:List<Installments>? ,
         @Json(name = "reportPayment") val reportPayment:Boolean? ,
         @Json(name = "ptpNType") val ptpNType:Boolean?
)
