/*
 * Opens a web page for an activity in a Custom Tab when an installed browser supports one. If no
 * such browser exists it falls back to a plain web-page launch, and if that is not possible either
 * it shows a toast. Both launch methods take the same path: they check that the URL is non-empty
 * and that queryCustomTabProviders finds a capable browser, then append any extra query
 * parameters. They then build a tab with the title shown, sharing off and a dark scheme whose
 * toolbar color comes from the Provider, mark this app as the referrer, and launch; the auth
 * variant can also add task flags.
 */
package rogers.platform.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
import androidx.core.content.ContextCompat
import rogers.platform.common.extensions.canStartWebPage
import rogers.platform.common.extensions.startWebPage

class CustomChromeTabFacade(val customChromeTabFacadeProvider: Provider) {

    /**
     * Joined with the activity's package name to form the android-app referrer URI handed to the
     * browser.
     */
    private val referrerBase = "android-app://"

    /**
     * Supplies what the facade cannot compute itself. toolbarColorCode is passed to
     * ContextCompat.getColor, so it must be a color resource id, not an ARGB value; getUrlParam
     * maps a banner type to a URL parameter string.
     */
    interface Provider {
        val toolbarColorCode: Int
        fun getUrlParam(bannerType: String): String
    }

    /**
     * Pure delegation to the provider with nothing cached, so every call reaches getUrlParam.
     */
    fun getRogersBankUrlParam(bannerType: String): String {
        return customChromeTabFacadeProvider.getUrlParam(bannerType)
    }

    fun launchChromeTab(activity: Activity,
                        url: String,
                        extraParams: Map<String, String> = mapOf(),
                        errorMessage: CharSequence = "") {

        // An empty URL, or a device with no Custom Tabs capable browser, skips the tab path; the
        // else branch then chooses between a plain web launch and a toast.
        if (url.isNotEmpty() && queryCustomTabProviders(activity).isNotEmpty()) {
            var uri = Uri.parse(url)
            // make sure the extra parameters (query strings) are in the url before load it in Chrome
            if (extraParams.isNotEmpty()) {
                // appendQueryParameter encodes each key and value and adds it after any existing
                // query, in the map's iteration order; a key already in the URL is not replaced,
                // so it would appear twice.
                uri = uri.buildUpon()
                        .also { uriBuilder ->
                            extraParams.forEach{ (key, value) ->
                                uriBuilder.appendQueryParameter(key, value)
                            }
                        }.build()
            }

            val builder = CustomTabsIntent.Builder()
                    .setShowTitle(true)
                    .setShareState(CustomTabsIntent.SHARE_STATE_OFF)

            // getColor throws if toolbarColorCode is not a valid color resource, so a bad provider
            // value fails here before anything is launched.
            val color = ContextCompat.getColor(activity, customChromeTabFacadeProvider.toolbarColorCode)
            val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(color)
                    .build()


            // The scheme is forced to dark and the toolbar color is registered only for the dark
            // scheme, so the provider's color applies whatever the system theme is.
            val customTabsIntent = builder
                    .setColorScheme(CustomTabsIntent.COLOR_SCHEME_DARK)
                    .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, colorSchemeParams)
                    .build()

            // The browser receives this app as the referrer rather than no referrer.
            customTabsIntent.intent.putExtra(
                    Intent.EXTRA_REFERRER,
                    Uri.parse(referrerBase + activity.packageName)
            )

            builder.setShowTitle(true)
            customTabsIntent.launchUrl(activity, uri)
        } else {
            // The fallback still receives the original URL and extra params, and is only tried
            // when canStartWebPage reports the URL can be opened.
            if (url.isNotEmpty() && activity.canStartWebPage(url)) {
                activity.startWebPage(url, extraParams, errorMessage)
            } else {
                // With no usable browser and an empty errorMessage, the call has no visible
                // effect.
                if (errorMessage.isNotEmpty()) {
                    Toast.makeText(
                            activity,
                            errorMessage,
                            Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Custom tab launcher THAT WILL BE USED FOR the auth flow only.
     */
    fun launchChromeTabForAuth(activity: Activity,
                               url: String,
                               extraParams: Map<String, String>,
                               errorMessage: CharSequence, ctnFlow: Boolean) {

        // Same decision as in launchChromeTab, but nothing is defaulted here, so callers must pass
        // the params and message explicitly.
        if (url.isNotEmpty() && CustomChromeTabFacade.queryCustomTabProviders(activity).isNotEmpty()) {
            val uri = Uri.parse(url).let {
                // make sure the query parameters are in the url before load it in Chrome
                if (!extraParams.isNullOrEmpty()) {
                    it.buildUpon().let { uriBuilder ->
                        extraParams.forEach { (key, value) -> uriBuilder.appendQueryParameter(key, value) }
                        uriBuilder.build()
                    }
                } else {
                    it
                }
            }

            val builder = CustomTabsIntent.Builder()
                    .setShowTitle(true)
                    .setShareState(CustomTabsIntent.SHARE_STATE_OFF)

            val color = ContextCompat.getColor(activity, customChromeTabFacadeProvider.toolbarColorCode)
            val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(color)
                    .build()


            val customTabsIntent = builder
                    .setColorScheme(CustomTabsIntent.COLOR_SCHEME_DARK)
                    .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, colorSchemeParams)
                    .build()

            customTabsIntent.intent.putExtra(
                    Intent.EXTRA_REFERRER,
                    Uri.parse(referrerBase + activity.packageName)
            )

            builder.setShowTitle(true)
            // For ctnFlow the tab starts in a new task, is reused if already on top, and is not
            // kept in the back stack once the user leaves it, so navigating back does not return
            // to it.
            if (ctnFlow) {
                customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            }
            customTabsIntent.launchUrl(activity, uri)
        } else {
            if (url.isNotEmpty() && activity.canStartWebPage(url)) {
                activity.startWebPage(url, extraParams, errorMessage)
            } else {
                if (errorMessage.isNotEmpty()) {
                    Toast.makeText(
                            activity,
                            errorMessage,
                            Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun queryCustomTabProviders(context: Context): ArrayList<ResolveInfo> {
            val packageManager = context.packageManager

            // Get default VIEW intent handler.
            val activityIntent = Intent()
                    .setAction(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setData(Uri.fromParts("http", "", null))

            // Get all apps that can handle VIEW intents.
            val resolvedActivityList = packageManager.queryIntentActivities(activityIntent, 0)
            // Keeps only handlers of plain http VIEW intents whose package also exposes the Custom
            // Tabs connection service; an empty list means no tab can be shown.
            val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()
            for (info in resolvedActivityList) {
                val serviceIntent = Intent()
                serviceIntent.action = ACTION_CUSTOM_TABS_CONNECTION
                serviceIntent.setPackage(info.activityInfo.packageName)
                // Check if the package also resolves the Custom Tabs service.
                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info)
                }
            }
            return packagesSupportingCustomTabs
        }
    }
}
