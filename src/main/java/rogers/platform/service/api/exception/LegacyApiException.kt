/*
 * IOException base whose subclasses can keep the OkHttp Response that produced them.
 */
package rogers.platform.service.api.exception

import java.io.IOException

import okhttp3.Response

abstract class LegacyApiException : IOException() {
    var originalResponse: Response? = null
}
