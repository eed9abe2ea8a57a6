/*
 * Fetches the remote config once per initialize call and turns it into two cached results: a map
 * of feature flags filtered for this device and an upgrade prompt decision. Provider supplies the
 * Retrofit instance, the config path, the language and the OS and build versions used for
 * filtering. Reads such as featureEnabled and getFeatureList all go through getFeatureMap, which
 * can swap in a preference-side cache instead of the fetched map.
 */
package rogers.platform.service.akamai.manager.config

import androidx.collection.ArrayMap
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.common.utils.VersionUtils
import rogers.platform.service.akamai.AkamaiPathsProvider
import rogers.platform.service.akamai.manager.config.response.ConfigResponse
import retrofit2.http.Url

/**
 * Manager for the config API. This API contains information
 * regarding the feature flags and the app upgrade prompt.
 */
class ConfigManager(
    private val provider: Provider,
    private val preferenceFacade: PreferenceFacade
) {
    /**
     * Empty until initialize succeeds and replaced wholesale on each success, never mutated in
     * place.
     */
    private var featureMap = mapOf<String, Boolean>()

    /**
     * First is whether to prompt for an upgrade; second is the store URL taken from the response.
     */
    private var upgradeDetails: Pair<Boolean, String?> = Pair(false, null)

    /**
     * Built once at construction, so the provider's Retrofit must be ready when this manager is
     * created.
     */
    private val configService = provider.getRetrofit().create(ConfigService::class.java)

    fun getFeatureMap(): Map<String, Boolean> {
        featureMap.run {
            // With the cache preference on, the fetched pairs are handed to getFeatureCache and
            // its returned pairs are rebuilt into a new HashMap; a repeated key keeps the last
            // value put.
            if (preferenceFacade.featureManagerCache)
                return hashMapOf<String, Boolean>().apply {
                    preferenceFacade.getFeatureCache(ArrayList(this@run.map { Pair(it.key, it.value) })).forEach { put(it.first, it.second) }
                }
            return this
        }
    }

    fun featureEnabled(featureId: String): Boolean {
        // A feature that is missing from the map gives null, which compares unequal to true, so it
        // counts as disabled.
        return (getFeatureMap())[featureId] == true
    }

    /**
     * Returns a new list on each call, taken from the same map that featureEnabled reads.
     */
    fun getFeatureList(): ArrayList<Pair<String, Boolean>> {
        return arrayListOf<Pair<String, Boolean>>().apply {
            getFeatureMap().forEach {
                add(Pair(it.key, it.value))
            }
        }
    }

    fun initialize(): Completable {
        return configService.getConfig(provider.getAkamaiPaths().getConfigPath())
            .onErrorReturn { ConfigResponse() }
            .doOnSuccess { response ->
                val language = provider.getLanguage()
                val osVersion = provider.getOsVersion()
                val buildVersion = provider.getBuildVersion()
                response.upgrade.android.let {
                    // The prompt is set only when the Android entry is enabled and
                    // compareVersions(buildVersion, minVersion) returns exactly -1; the URL is
                    // kept even when the flag ends up false.
                    upgradeDetails = Pair(it.enabled && VersionUtils.compareVersions(buildVersion, it.minVersion) == -1, it.url)
                }

                // Built in a local map and assigned at the end, so readers never see a half-filled
                // map.
                val featureMap = ArrayMap<String, Boolean>()
                response.features.forEach { response ->
                    response.appliesTo.forEach {
                        // An appliesTo rule matches when its platform is "*" or "Android" and its
                        // language is "*" or the device language, both compared without case, and
                        // when the OS and build versions fall within its ranges.
                        if (("*".equals(it.osPlatform, true) || "Android".equals(it.osPlatform, true)) &&
                            ("*".equals(it.language, true) || language.equals(it.language, true)) &&
                            VersionUtils.matchesVersion(osVersion, it.minOsVersion, it.maxOsVersion) &&
                            VersionUtils.matchesVersion(buildVersion, it.minVersion, it.maxVersion)) {
                            featureMap[response.featureId] = response.featureEnabled
                            return@forEach
                        }
                    }
                }
                // Features from an earlier initialize that are absent or unmatched now disappear,
                // so they read as disabled.
                this.featureMap = featureMap
            }
            .ignoreElement()
    }

    /**
     * Stays Pair(false, null) until an initialize call succeeds.
     */
    fun upgradeDetails(): Pair<Boolean, String?> = upgradeDetails

    /**
     * Interface representing dependencies needed for the ConfigManager.
     */

    interface Provider {
        fun getRetrofit(): Retrofit

        fun getAkamaiPaths(): AkamaiPathsProvider

        fun getLanguage(): String

        fun getOsVersion(): String

        fun getBuildVersion(): String
    }

    /**
     * Interface representing the api endpoint for the config.
     */

    private interface ConfigService {

        @GET
        fun getConfig(@Url path: String): Single<ConfigResponse>
    }
}
