/*
 * Wraps the Retrofit banner call by filling every argument from the provider and turning the raw
 * response into a parsed ContentfulResponse.
 */
package rogers.platform.service.contentful.api

import io.reactivex.Single
import rogers.platform.service.contentful.response.ContentfulResponse
import rogers.platform.service.extensions.checkMicroServiceApiErrors
import rogers.platform.service.extensions.convertToType

class ContentfulServiceApi(val provider: ContentfulProvider) {
    private val service: ContentfulService =
            provider.retrofit.create(ContentfulService::class.java)

    /**
     * Provider values are read when this is called. Errors are checked before the body is
     * converted, and both steps use the provider's Retrofit.
     */
    fun getContentfulBanner(): Single<ContentfulResponse> =
            service.getContentfulBanner(provider.contentfulUrl,
                    provider.contentfulSpaceId,
                    provider.contentfulAuthorization,
                    provider.contentfulContentType,
                    provider.contentfulSelectType,
                    provider.locale)
                    .checkMicroServiceApiErrors(provider.retrofit)
                    .convertToType(provider.retrofit, ContentfulResponse::class.java)
}
