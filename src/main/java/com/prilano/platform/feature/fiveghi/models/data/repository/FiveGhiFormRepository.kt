/*
 * Declares two suspend calls that return Retrofit responses: one fetches FiveGhi content, with
 * both flags defaulting to false, and the other submits a request body under a form id.
 */
package com.prilano.platform.feature.fiveghi.models.data.repository

import com.prilano.platform.feature.fiveghi.models.data.response.FiveGHIContentfullResponse
import com.prilano.platform.feature.fiveghi.models.data.response.SubmitFiveGhiFormResponse
import okhttp3.RequestBody
import retrofit2.Response

interface FiveGhiFormRepository {
    suspend fun getFiveGhiContent(
        isServiceableAddress: Boolean = false, isTargetedCustomer: Boolean = false
    ): Response<FiveGHIContentfullResponse>

    suspend fun submitFiveGhiForm(
        formId: String, data: RequestBody
    ): Response<SubmitFiveGhiFormResponse>
}
