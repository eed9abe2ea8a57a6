/*
 * Reads private Android View fields through reflection and caches each looked-up Field in a shared
 * object, so a lookup runs once per process. Cached fields use double-checked locking on the
 * object itself. A failed lookup leaves the cache null, so a later call tries again.
 */
package unnamed

import android.view.View
import java.lang.reflect.Field

internal object ListenerReflector {
    private var listenerInfoField: Field? = null
    private var onClickListenerField: Field? = null

    /**
     * View\$ListenerInfo.mOnTouchListener and TextView.mListeners, looked up and cached by the
     * lifecycle handler.
     */
    @Volatile
    var viewField: Field? = null

    @Volatile
    var textListenersField: Field? = null

    fun getListenerInfoField(): Field? {
        var f = listenerInfoField
        if (f == null) synchronized(this) {
            f = listenerInfoField
            if (f == null) {
                try {
                    f = Class.forName("android.view.View").getDeclaredField("mListenerInfo")
                    // Made accessible before it is cached, so any reader of the cache gets a
                    // usable field.
                    f!!.isAccessible = true
                    listenerInfoField = f
                } catch (e: Exception) {
                    f = null
                }
            }
        }
        return f
    }

    fun getOnClickListener(view: View): View.OnClickListener? {
        try {
            val li = getListenerInfoField() ?: return null
            // Returns null when the view holds no listener info object.
            val info = li.get(view) ?: return null
            var cf = onClickListenerField
            if (cf == null) synchronized(this) {
                cf = onClickListenerField
                if (cf == null) {
                    try {
                        cf = Class.forName("android.view.View\$ListenerInfo").getDeclaredField("mOnClickListener")
                        onClickListenerField = cf
                    } catch (e: Exception) {
                        cf = null
                    }
                }
            }
            // A value of another type becomes null through the safe cast, and any reflection error
            // is caught below and also yields null.
            return (cf?.get(info) as? View.OnClickListener)
        } catch (_: Throwable) {
            return null
        }
    }
}
