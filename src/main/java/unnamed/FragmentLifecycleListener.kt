/*
 * Turns each framework fragment attachment into a "fragment_load" location event, stamped with the
 * current time and "package.FragmentSimpleName", and passes it straight to the collector listener.
 */
package unnamed

import android.app.Fragment
import android.app.FragmentManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.obridex.accountprotection.collection.dynamic.InteractionCollector
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

/**
 * The framework FragmentManager accepts lifecycle callbacks only from API 26, which this
 * annotation demands of callers.
 */
@RequiresApi(Build.VERSION_CODES.O)
internal class FragmentLifecycleListener(
    private val collectorCallback: Collector.CollectorListener
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(fm: FragmentManager?, f: Fragment?, context: Context?) {
        super.onFragmentAttached(fm, f, context)
        val appPackage = context?.applicationContext?.packageName
        val fragmentName = f?.javaClass?.simpleName

        context?.let {
            TSLog.d(
                it,
                TSModuleInfoRiskIDImp,
                "Fragment Attached - Name: ${fragmentName}"
            )
        }

        // A null context or fragment still produces an event, because string templates print null:
        // a missing context gives "null.LoginFragment".
        val event = InteractionCollector.LocationEvent(
            "fragment_load",
            System.currentTimeMillis(),
            "$appPackage.$fragmentName"
        )
        collectorCallback.onEvent(event)
    }
}
