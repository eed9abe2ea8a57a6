/*
 * Reports each fragment attachment as an interaction event named after the app's package and the
 * fragment's class, and sends it to the listener passed in at construction. Every call emits an
 * event, with no duplicate filtering.
 */
package com.obridex.accountprotection.collection.dynamic.fragment

import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obridex.accountprotection.collection.dynamic.CollectedEvent.InteractionEvent
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import unnamed.Collector.CollectorListener

@Keep
internal class OldAppCompactActivityFragmentLifecycleCallbacksAttach(
    var collectorCallback: CollectorListener
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
        super.onFragmentAttached(fm, fragment, context)
        // An anonymous fragment class has an empty simpleName, so the method name would then end
        // in a bare dot.
        val className = fragment::class.java.simpleName
        val packageName = context.applicationContext.packageName
        TSLog.d(context, TSModuleInfoRiskIDImp, "Fragment is Attached, Fragment Name: $className")
        val event =
                InteractionEvent(
                        methodName = "$packageName.$className",
                        timestamp = System.currentTimeMillis(),
                        customTitle = "fragment_load"
                )
        // The timestamp was taken when the event was built, so it marks the attach callback rather
        // than delivery.
        collectorCallback?.onEvent(event)
    }
}
