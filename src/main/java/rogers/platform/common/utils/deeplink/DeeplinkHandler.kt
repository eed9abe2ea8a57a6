/*
 * Abstract deep-link state: subclasses track navigation steps for a link given to setDeepLink,
 * while this base keeps a query-param map that setDeepLinkQueryParams replaces wholesale.
 */
package rogers.platform.common.utils.deeplink

import androidx.annotation.IdRes
import io.reactivex.Completable

abstract class DeeplinkHandler {

    val deepLinkQueryParams: MutableMap<String, String> = mutableMapOf()

    abstract fun getNextNavigationStep(): Int?

    abstract fun getNextNavigationStepExtras(stepId: Int): Map<String, String>

    abstract fun markNavigationStep(stepId: Int)

    abstract fun clearDeepLink()

    abstract fun isDeepLinkActive(@IdRes pageResId: Int): Boolean

    abstract fun setDeepLink(host: String, path: List<String>, params: Map<String, String>)

    fun setDeepLinkQueryParams(params: Map<String, String>) {
        deepLinkQueryParams.clear()
        deepLinkQueryParams.putAll(params)
    }

    /**
     * The map is cleared only when the returned Completable is subscribed, not when this method is
     * called.
     */
    fun clearDeepLinkQueryParams() = Completable.fromAction { deepLinkQueryParams.clear() }

    companion object {
        const val DEFAULT_STEP = 0
    }
}
