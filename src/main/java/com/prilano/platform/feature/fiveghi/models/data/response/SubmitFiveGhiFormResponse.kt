/*
 * Carries a form submission reply: optional content, an optional list of errors and an optional
 * submission id.
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitFiveGhiFormResponse(
    @Json(name = "content") val content: Content?,
    @Json(name = "errors") val errors: List<Errors?>?,
    @Json(name = "submissionId") val submissionId: String?
)
