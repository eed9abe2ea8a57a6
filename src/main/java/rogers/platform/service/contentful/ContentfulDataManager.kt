/*
 * Fetches banner content from the Contentful service, caches the last response, and filters
 * banners from that cache by page and language. getContentfulResponse returns null until
 * makeContentfulApiCall has emitted a response.
 */
package rogers.platform.service.contentful

import io.reactivex.Single

import rogers.platform.service.contentful.api.ContentfulServiceApi
import rogers.platform.service.contentful.data.BannerWrapper
import rogers.platform.service.contentful.data.getBanner
import rogers.platform.service.contentful.response.ContentfulResponse

class ContentfulDataManager(
        private val contentfulServiceApi: ContentfulServiceApi): ContentfulDataManagerInterface {

    /**
     * Stays null until the first makeContentfulApiCall emits; each later emission replaces it.
     */
    private var contentfulResponse: ContentfulResponse? = null


    /** Parse and filter banners from contentful response given a page */
    fun getContentfulResponse(bannerPage: BannerWrapper.BannerPage, isEnglish: Boolean): List<BannerWrapper.Banner>? = contentfulResponse?.getBanner(bannerPage, isEnglish)

    fun makeContentfulApiCall(): Single<ContentfulResponse> {
        // onErrorReturn turns any error into a ContentfulResponse built from the Throwable, so the
        // Single still succeeds and that value also overwrites the cache.
        return contentfulServiceApi.getContentfulBanner().onErrorReturn(::ContentfulResponse)
                .doOnSuccess { contentfulResponse = it }
    }
}
