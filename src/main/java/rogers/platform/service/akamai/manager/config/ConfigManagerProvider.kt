/*
 * Adapts fixed constructor values into ConfigManager.Provider, returning the same Retrofit, paths
 * provider and version strings on every call, while the language comes from languageFacade each
 * time.
 */
package rogers.platform.service.akamai.manager.config

import retrofit2.Retrofit
import rogers.platform.common.io.FileFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.service.akamai.AkamaiPathsProvider

class ConfigManagerProvider(
    private val retrofit: Retrofit,
    private val akamaiPathsProvider: AkamaiPathsProvider,
    private val languageFacade: LanguageFacade,
    private val osVersion: String,
    private val buildVersion: String,
    fileFacade: FileFacade
) : ConfigManager.Provider {

    override fun getRetrofit(): Retrofit = retrofit

    override fun getAkamaiPaths() = akamaiPathsProvider

    /**
     * Read on each call, so a language change affects the next initialize's filtering.
     */
    override fun getLanguage() = languageFacade.language

    override fun getOsVersion() = osVersion

    override fun getBuildVersion() = buildVersion

}
