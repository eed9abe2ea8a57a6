/*
 * Holds application id, ban, ctn, language and a refresh flag; decoding demands all five, none
 * null.
 */
package rogers.platform.service.api.base.dashboard.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostPaidDetailsRequest(val applicationId: String,
                                  val ban: String,
                                  val ctn: String,
                                  val language: String,
                                  val refresh: Boolean)
