/*
 * Posts form requests to customer-scoped auth endpoints through SBApi's shared HTTP client and
 * deserializes each response body into an entity. getNewSession builds its form, headers and query
 * string only from whichever inputs are non-null, while installCheck always sends a username and
 * password.
 */
package com.evtavo.shared.network

import com.evtavo.shared.entity.InstallCheck
import com.evtavo.shared.entity.Session
import com.evtavo.shared.entity.SessionCheck
import com.evtavo.shared.entity.SessionPayload

import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.headers
import io.ktor.http.Parameters

class SBApiAuth(private val api: SBApi) : SBApi.Base(api) {

    suspend fun getNewSession(
        session: Session? = null,
        payload: SessionPayload? = null,
        cookieValue: String?
    ): SessionCheck {
        return api.httpClient.submitForm(
            url = "auth/session_check/customer/${api.customerEnc}/",
            formParameters = Parameters.build {
                payload?.uuid?.let { append("uuid", it) }
                payload?.browserUuid?.let { append("browser_uuid", it) }
                payload?.enc?.let { append("enc", it) }
                // The timestamp goes through toLong, so it is sent as a whole-number string.
                payload?.timestamp?.let { append("timestamp", it.toLong().toString()) }
                payload?.action?.let { append("action", it) }
                payload?.scope?.let { append("scope", it) }
            },
            encodeInQuery = false
        ) {
            headers {
                session?.jwt?.let {
                    append("Authorization", it)
                }
                cookieValue?.let {
                    append("Cookie", it)
                }
            }
            // Session uuid and browser_uuid go into the query string, apart from the same-named
            // payload fields in the form body, so one request can carry both.
            url {
                session?.browserUuid?.let {
                    parameters.append("browser_uuid", it)
                }
                session?.userUuid?.let {
                    parameters.append("uuid", it)
                }
            }
        }.body()
    }

    /**
     * The email is sent under the username field, and with encodeInQuery left at its default the
     * credentials travel in the request body.
     */
    suspend fun installCheck(email: String, password: String): InstallCheck {
        return api.httpClient.submitForm(
            url = "auth/installation_check/customer/${api.customerEnc}/",
            formParameters = Parameters.build {
                append("username", email)
                append("password", password)
            }
        ).body()
    }
}
