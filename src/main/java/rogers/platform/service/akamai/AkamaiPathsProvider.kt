/*
 * Abstract holder of mutable endpoint and environment settings, plus path lookups that subclasses
 * supply; ConfigManager uses getConfigPath and FeaturesManager uses getFeaturesPath to choose the
 * URL each fetches, so those paths must be ready before either manager calls initialize.
 */
package rogers.platform.service.akamai

abstract class AkamaiPathsProvider {
    var baseUrl: String = ""

    var semafoneUrl: String = ""
    var semafoneEnv: String = ""
    var isproduction: Boolean = true

    var contentfulEnv: String = ""
    var contentfulBannerEnv: String = ""
    var contentfulToken: String = ""
    var contentfulBannerToken: String = ""
    var newAkamaiBaseUrl: String = ""

    fun setProject(project: String) {}

    abstract fun getCaptchaPath(isVisible: Boolean): String

    abstract fun getConfigPath(): String

    abstract fun getFeaturesPath(): String

    abstract fun getSemafonePath(): String

    abstract fun getLocalizationPath(): String
}
