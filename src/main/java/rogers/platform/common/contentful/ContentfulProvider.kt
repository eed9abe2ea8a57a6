package rogers.platform.common.contentful

/**
 * Supplies the Contentful tokens and environment values.
 */
abstract class ContentfulProvider {

    /**
     * Subclasses must supply every value, because none has a default here.
     */
    abstract val contentfulTkn: String

    abstract val contentfulEnv: String

    abstract val contentfulBannerTkn: String

    abstract val contentfulEnvBanner: String

    abstract val tncValue: String
}
