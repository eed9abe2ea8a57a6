/*
 * Supplies Contentful settings to the shared ContentfulProvider base: token and environment values
 * are read from the optional Akamai paths provider on each access, and tncValue is the string
 * given to the constructor.
 */
package com.evlatra.myaccount.injection.providers.ppc

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.common.contentful.ContentfulProvider
import rogers.platform.service.akamai.AkamaiPathsProvider

class AppContentfulProvider(
    private val tncValues: String,
    private val akamaiPathsProvider: AkamaiPathsProvider?,
) : ContentfulProvider() {
    /**
     * Each of these getters yields an empty string when the paths provider is null or lacks that
     * value.
     */
    override val contentfulBannerTkn: String
        get() = akamaiPathsProvider?.contentfulBannerToken.orEmpty()
    override val contentfulEnv: String
        get() = akamaiPathsProvider?.contentfulEnv.orEmpty()
    override val contentfulEnvBanner: String
        get() = akamaiPathsProvider?.contentfulBannerEnv.orEmpty()

    override val contentfulTkn: String
        get() = akamaiPathsProvider?.contentfulToken.orEmpty()

    override val tncValue: String
        get() = tncValues
}
