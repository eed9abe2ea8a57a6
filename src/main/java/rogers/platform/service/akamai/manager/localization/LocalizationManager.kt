/*
 * Supplies remote text that overrides bundled string resources, and keeps the remote response
 * encrypted on local storage. On construction it indexes the mapping arrays and loads the cached
 * response in the background. getRemoteLocalization fetches a fresh response, applies it and saves
 * it. applyResponse turns the current language's data into a map from string id to text, which
 * getMappedString serves. lastResponse is the state every path updates and reapplies.
 */
package rogers.platform.service.akamai.manager.localization

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.Locale
import retrofit2.Retrofit
import retrofit2.http.GET
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.FileFacade
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.service.akamai.AkamaiPathsProvider
import rogers.platform.service.akamai.manager.localization.response.LocalizationResponse
import retrofit2.http.Url

class LocalizationManager(
    context: Context,
    private val provider: Provider
) : StringProvider.MappingProvider {

    companion object {
        /**
         * Default id returned when an array entry is not a resource reference.
         */
        const val NO_RESOURCE = 0
    }

    interface Provider {
        val retrofit: Retrofit
        val moshi: Moshi
        val akamaiPaths: AkamaiPathsProvider
        val languageFacade: LanguageFacade
        val schedulerFacade: SchedulerFacade
        val encryptionFacade: EncryptionFacade
        val fileFacade: FileFacade

        /**
         * Array resources whose entries' names and values decide which strings are overridden;
         * zero ids are skipped.
         */
        @get:ArrayRes val arrayMappingIds: Array<Int>
    }

    interface LocalizationService {
        @GET
        fun getLocalization(@Url localizationPath: String): Single<LocalizationResponse>
    }

    private val localizationService: LocalizationService = provider.retrofit.create(LocalizationService::class.java)
    private val responseAdapter = provider.moshi.adapter(LocalizationResponse::class.java)
    private val resources = context.resources
    private val packageName = context.packageName
    /**
     * Maps each array entry's resource id to its full name, such as package:string/welcome_key;
     * filled only in init.
     */
    private val resourceNames = hashMapOf<Int, String>()
    /**
     * Null until a response is applied; then holds override text keyed by target string id.
     */
    private var mappedStrings : HashMap<Int, String>? = null
    private var lastResponse : LocalizationResponse? = null
    /**
     * Language the current map was built for.
     */
    private var language : String = provider.languageFacade.language
    private var subscription : Disposable? = null

    init {
        provider.arrayMappingIds.forEach { arrayID ->
            if (arrayID != 0) {
                val array = resources.obtainTypedArray(arrayID)
                val arraySize = array.length()

                for (i in 0 until arraySize) {
                    val lookupKey = array.getResourceId(i, NO_RESOURCE)
                    val resourceName = resources.getResourceName(lookupKey)
                    resourceNames[lookupKey] = resourceName
                }

                array.recycle()
            }
        }

        // Load the encrypted, locally cached localization response
        val disposable = provider.fileFacade.readFile("AB11C2158C11418059C3645ED5072FD4FD95702CC2CB1413C48132B3961B853D")
            .flatMap { provider.encryptionFacade.decrypt(it) }
            .map { String(it) }
            .map { responseAdapter.fromJson(it) }
            .doOnSuccess {
                lastResponse = it
                applyResponse(it)
            }
            .ignoreElement()
            .onErrorComplete()
            .subscribeOn(provider.schedulerFacade.io())
            .subscribe()

        // Kept so a finished remote fetch can cancel this load before it overwrites the newer
        // response.
        subscription = disposable
    }

    /**
     * Serializes, encrypts and writes to the file the constructor reads; failures are swallowed so
     * saving never fails the fetch.
     */
    private fun saveLocalizationResponse(response: LocalizationResponse): Completable {
        return Single.just(response)
            .map { responseAdapter.toJson(it).toByteArray() }
            .flatMap { provider.encryptionFacade.encrypt(it) }
            .flatMapCompletable { provider.fileFacade.writeFile("AB11C2158C11418059C3645ED5072FD4FD95702CC2CB1413C48132B3961B853D", it).ignoreElement() }
            .onErrorComplete()
    }

    private fun applyResponse(response: LocalizationResponse?) {
        response?.let {
            // Only French and English data exist, so any non-French language uses English.
            val data = when {
                provider.languageFacade.isFrench -> it.french
                else -> it.english
            }

            val strings = hashMapOf<Int, String>()

            resourceNames.forEach { entry ->
                val key = entry.value.substring(0, entry.value.indexOf("_"))
                val resourceId = resources.getIdentifier(key, "string", packageName)

                if (resourceId != 0) {
                    // The entry's own string value, lowercased, is the key looked up in the
                    // language data.
                    val string = resources.getString(entry.key).lowercase(Locale.ROOT)
                    if (data.containsKey(string)) {
                        // Collapses doubled backslashes in the remote text to single ones.
                        val value = data[string]?.replace("\\\\", "\\")
                        if (value != null && data.isNotEmpty()) {
                            strings.put(resourceId, value)
                        } else {
                            strings.put(resourceId, resources.getString(resourceId))
                        }
                    } else {
                        // Targets without a remote value keep their bundled text, so every
                        // resolvable target is in the map.
                        strings.put(resourceId, resources.getString(resourceId))
                    }
                }
            }

            mappedStrings = strings
        }
    }

    override fun getMappedString(@StringRes stringId: Int): String? {
        val newLanguage = provider.languageFacade.language
        // A language switch rebuilds the map from the stored response without refetching.
        if (language != newLanguage) {
            language = newLanguage
            applyResponse(lastResponse)
        }
        // Null means nothing loaded yet or the id is not a mapped target.
        return mappedStrings?.get(stringId)
    }

    fun getRemoteLocalization(): Completable =
        localizationService.getLocalization(provider.akamaiPaths.getLocalizationPath())
            .onErrorReturn { lastResponse }
            .doOnSuccess {
                // Cancels a cache load still in progress so it cannot later replace this response.
                subscription?.let { subscriptionValue ->
                    if (!subscriptionValue.isDisposed) {
                        subscriptionValue.dispose()
                        subscription = null
                    }
                }
                lastResponse = it
                applyResponse(it)
            }
            .flatMapCompletable { saveLocalizationResponse(it) }
            .onErrorResumeNext { Completable.fromAction{ applyResponse(lastResponse) } }
}
