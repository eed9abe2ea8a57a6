/*
 * Supplies default headers, query parameters, API version and URL that a microservice request can
 * override by subclassing.
 */
package rogers.platform.service.common

import java.util.HashMap
import java.util.UUID

/**
 * Base Data Service for common request for Microservices.
 */
open class MicroServicesRequestable
{
    // The values are copied from ApiConfig when the instance is constructed, so later changes to
    // ApiConfig do not reach an existing instance; correlation_id and guid are two separate random
    // UUIDs.
    open val headers: HashMap<String, String> = hashMapOf(
            "AuthN" to ApiConfig.authN,
            "AuthZ" to ApiConfig.authZ,
            "realm" to ApiConfig.realm,
            "x-app-name" to ApiConfig.appName,
            "language" to ApiConfig.language,
            "client_id" to ApiConfig.clientId,
            "correlation_id" to UUID.randomUUID().toString(),
            "x-app-id" to ApiConfig.xAppId,
            "guid" to UUID.randomUUID().toString()

    )

    // The getter returns a new empty map on each access, so entries added to it are not kept.
    open val queries: HashMap<String, String>
        get() = hashMapOf()

    // Evaluates to "v1".
    open val apiVersion: String = ServerVersion.V1.name.lowercase()

    open val apiUrl: String
        get() = ""
}
