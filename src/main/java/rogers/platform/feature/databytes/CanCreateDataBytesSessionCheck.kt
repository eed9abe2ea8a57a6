/*
 * Returns true only when a data-bytes details response carries a link whose rel is
 * "create/databytes".
 */
package rogers.platform.feature.databytes

import rogers.platform.service.api.microservices.service.response.DataBytesDetailsResponse

internal object CanCreateDataBytesSessionCheck :
    (DataBytesDetailsResponse) -> Boolean by {
        /**
         * Null links, or a null rel on a link, give false.
         */
        it.links
            ?.find { link -> link.rel?.equals("create/databytes") ?: false }
            ?.let { true }
            ?: false
    }
