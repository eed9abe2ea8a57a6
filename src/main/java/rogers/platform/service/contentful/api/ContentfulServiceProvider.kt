/*
 * Backs the banner provider: the URL environment and the token come from the common Contentful
 * provider, while the space id, select value and locale are fixed constants.
 */
package rogers.platform.service.contentful.api

import retrofit2.Retrofit
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint

internal class ContentfulServiceProvider(override val retrofit: Retrofit,
                                         private val apiEndpoints: MicroServiceApiEndpoint,
                                         private var contentfulProvider: rogers.platform.common.contentful.ContentfulProvider,
                                         private var contentType: String
) : ContentfulProvider {

    /**
     * Each getter is evaluated again on every access, so the URL always uses the current banner
     * environment.
     */
    override val contentfulUrl: String
        get() = apiEndpoints.getContentfulUrl(SPACE_ID, contentfulProvider.contentfulEnvBanner)
    override val contentfulSpaceId: String
        get() = SPACE_ID
    override val contentfulAuthorization: String
        get() = contentfulProvider.contentfulBannerTkn
    override val contentfulContentType: String
        get() = contentType
    override val contentfulSelectType: String
        get() = SELECT_TYPE
    override val locale: String
        get() = LOCALE
}

private const val SPACE_ID = "<CONTENTFUL_SPACE_ID>"
private const val SELECT_TYPE = "fields"
/**
 * Requests all locales, so fields hold both English and French values.
 */
private const val LOCALE = "*"
