/*
 * Wraps the Adobe mobile SDK in one class. The constructor sets the application context,
 * configures the SDK with the app ID and registers its extensions. Each public method then
 * forwards to a function passed into the constructor, which defaults to the matching SDK call, so
 * the SDK can be swapped out. The marketing cloud ID is looked up through Identity and cached on
 * the instance after the first non-empty result. Deep links are rebuilt as a URI with a session
 * query parameter and passed to the Assurance session starter.
 */
package rogers.platform.sdk.omniture

import android.app.Application
import android.net.Uri
import android.webkit.URLUtil
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.analytics.internal.AnalyticsExtension
import com.adobe.marketing.mobile.assurance.AssuranceExtension
import com.adobe.marketing.mobile.audience.AudienceExtension
import com.adobe.marketing.mobile.identity.IdentityExtension
import com.adobe.marketing.mobile.lifecycle.LifecycleExtension
import com.adobe.marketing.mobile.signal.internal.SignalExtension
import com.adobe.marketing.mobile.target.TargetExtension
import com.adobe.marketing.mobile.userprofile.UserProfileExtension
import io.reactivex.Single
import rogers.platform.common.utils.Logger

class OmnitureFacade(
    application: Application,
    private val defaultCustomId: String,
    logger: Logger,
    appId: String,
    val appRef: String,
    setContextMethod: (Application) -> Unit = MobileCore::setApplication,
    private val trackStateMethod: (state: String, data: Map<String, String>?) -> Unit = MobileCore::trackState,
    private val trackActionMethod: (action: String, data: Map<String, String>?) -> Unit = MobileCore::trackAction,
    private val trackDeeplinkMethod: (urlScheme: String) -> Unit = Assurance::startSession,
    private val collectLifecycleDataMethod: (additionalContextData: Map<String, String>?) -> Unit = MobileCore::lifecycleStart,
    private val pauseCollectingLifecycleDataMethod: () -> Unit = MobileCore::lifecyclePause,
    private val getMarketingCloudIdMethod: () -> Single<String> = ::getOmnitureEcid,
    private val getVisitorInfoForURLMethod: (url: String, appRef: String) -> Single<String> = ::getOmnitureVisitorInfoForURL,
) {

    companion object {
        const val initState = 0
    }

    init {
        // Checked before any SDK setup because this value is the fallback that getMarketingCloudId
        // emits when the lookup yields an empty ID; an empty value throws
        // IllegalArgumentException.
        require(defaultCustomId.isNotEmpty()) {
            "defaultCustomId can't be empty"
        }

        // Only InvalidInitException is caught and logged, so the instance is still built and later
        // calls still reach the SDK functions.
        try {
            setContextMethod.invoke(application)
            MobileCore.configureWithAppID(appId)
            MobileCore.registerExtensions(
                listOf(
                    AudienceExtension::class.java,
                    TargetExtension::class.java,
                    AnalyticsExtension::class.java,
                    IdentityExtension::class.java,
                    SignalExtension::class.java,
                    LifecycleExtension::class.java,
                    UserProfileExtension::class.java,
                    AssuranceExtension::class.java
                )
            ) {
                // Runs from the SDK once registration completes, not before the constructor
                // returns.
                logger.d { "AEP Mobile SDK is initialized" }
            }
        } catch (exception: InvalidInitException) {
            logger.e(exception) { "Caught exception initializing Omniture" }
        }
    }

    /**
     * Set only from a non-empty lookup result; while lookups return empty it stays null and every
     * call queries again.
     */
    private var marketingCloudId: String? = null

    fun collectLifecycleData() {
        collectLifecycleDataMethod.invoke(null)
    }

    fun getMarketingCloudId(): Single<String> {
        // The cache is written inside map, when the Single runs, not when this method is called.
        // If the lookup emits "" the result is defaultCustomId and nothing is cached. If it emits
        // "abc", that is cached and later calls return Single.just("abc") without a lookup.
        return marketingCloudId?.let {
            Single.just(it)
        } ?: getMarketingCloudIdMethod.invoke().map { optionalId ->
            if (optionalId.isEmpty()) {
                defaultCustomId
            } else {
                marketingCloudId = optionalId
                optionalId
            }
        }
    }

    fun getVisitorInfoForURL(url: String): Single<String> {
        // The default lookup ignores appRef and uses only the URL.
        return getVisitorInfoForURLMethod.invoke(url, appRef)
    }

    fun pauseCollectingLifecycleData() {
        pauseCollectingLifecycleDataMethod.invoke()
    }

    fun trackAction(action: String, contextData: Map<String, String>) {
        trackActionMethod.invoke(action, contextData)
    }

    fun trackDeeplink(
        scheme: String,
        host: String,
        path: List<String>?,
        params: Map<String, String>,
        deepLinkValue: String,
        universalLinkValue: String
    ) {
        val uriBuilder = Uri.Builder()
            .scheme(scheme)
            .authority(host)

        // A null path adds no segments.
        path?.forEach { uriBuilder.appendPath(it) }
        params.entries.forEach { uriBuilder.appendQueryParameter(it.key, it.value) }

        val uri = uriBuilder.build()

        val scheme = if (URLUtil.isHttpUrl(uri.toString()) || URLUtil.isHttpsUrl(uri.toString())) universalLinkValue else deepLinkValue

        uri.buildUpon().appendQueryParameter("adb_validation_sessionid", scheme).build().toString()
            .let { trackDeeplinkMethod.invoke(it) }
    }

    fun trackState(state: String, contextData: Map<String, String>) {
        trackStateMethod.invoke(state, contextData)
    }

}

// Emits the Experience Cloud ID, or an empty string when it is missing or the lookup fails.
private fun getOmnitureEcid(): Single<String> {
    // Both callbacks call onSuccess, so this Single never signals an error.
    return Single.create { emitter ->
        Identity.getExperienceCloudId(object : AdobeCallbackWithError<String> {
            override fun call(optionalId: String?) {
                if (null != optionalId) {
                    emitter.onSuccess(optionalId)
                } else {
                    emitter.onSuccess("")
                }
            }

            override fun fail(error: AdobeError) {
                emitter.onSuccess("")
            }
        })
    }
}

private fun getOmnitureVisitorInfoForURL(url: String, appRef: String): Single<String> {
    // If the SDK returns null, the Single emits the unchanged URL.
    return Single.create { emitter ->
        Identity.appendVisitorInfoForURL(url) { value ->
            emitter.onSuccess(value ?: url)
        }
    }
}
