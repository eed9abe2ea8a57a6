/*
 * Supplies the Retrofit instance and the header and query values that the Contentful banner client
 * sends.
 */
package rogers.platform.service.contentful.api

import retrofit2.Retrofit

interface ContentfulProvider {
    val retrofit: Retrofit
    val contentfulUrl: String
    val contentfulSpaceId: String
    val contentfulAuthorization: String
    val contentfulContentType: String
    val contentfulSelectType: String
    val locale: String
}
