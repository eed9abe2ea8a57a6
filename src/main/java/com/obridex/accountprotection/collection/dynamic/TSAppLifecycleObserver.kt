/*
 * Starts location collection whenever the observed lifecycle enters the started state. One
 * observer is kept per process; each onStart launches sendLocationEvent on the IO dispatcher,
 * which starts collection only when a location config exists, the location service is not running,
 * location events are enabled, and the shared event sender is not already active.
 */
package com.obridex.accountprotection.collection.dynamic

import android.app.Application
import androidx.annotation.Keep
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.obridex.accountprotection.collection.datamanagement.location.LocationServiceImpl
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.LocationService
import unnamed.LocationCollectorCallback
import unnamed.LocationEventSender
import unnamed.RiskIdConfigManager

/**
 * Life cycle observer for detecting when app comes to foreground.
 *
 * @param mContext Application of the host application
 */
@Keep
class TSAppLifecycleObserver private constructor(private val mContext: Application) :
    DefaultLifecycleObserver {
    private val locationManager: LocationService = LocationServiceImpl.getInstance(mContext)

    // Singleton instance
    companion object {
        // Volatile so a thread skipping the lock in getInstance sees a fully constructed instance.
        @Volatile
        internal var instance: TSAppLifecycleObserver? = null

        @JvmStatic
        fun getInstance(application: Application): TSAppLifecycleObserver {
            // Double-checked locking: the unlocked read is the fast path, and the re-check inside
            // the lock stops two racing callers from each creating an instance; the application
            // passed after the first call is ignored.
            return instance ?: synchronized(this) {
                instance ?: TSAppLifecycleObserver(application).also { instance = it }
            }
        }
    }


    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // A fresh scope is created on each start and nothing in onStop cancels the launched work.
        CoroutineScope(Dispatchers.IO).launch { sendLocationEvent() }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Sends location events based on configured conditions.
     */
    suspend fun sendLocationEvent() {
        // With no location config nothing is started or logged.
        var locationConfig = RiskIdConfigManager.getInstance(mContext).getLocationConfig()
        if (locationConfig != null) {
            // Skipping a running service keeps repeated foregrounds from starting a second
            // collection.
            if (!locationManager.isRunning()) {
                if (locationManager.isLocationEventsEnabled()) {
                    // Same double-checked pattern as getInstance, locking on the sender's
                    // companion so one sender is shared.
                    val collector: LocationCollectorCallback = LocationEventSender.instance ?: synchronized(LocationEventSender) {
                        LocationEventSender.instance ?: LocationEventSender(mContext).also { LocationEventSender.instance = it }
                    }
                    if (!collector.isActive()) {
                        TSLog.d(
                            mContext,
                            TSModuleInfoRiskIDImp,
                            "[location]: Collecting location event (init & app foreground)"
                        )
                        locationManager.collectLocationUpdates(collector)
                    } else {
                        TSLog.d(
                            mContext,
                            TSModuleInfoRiskIDImp,
                            "[location]: Location events are disabled by configuration"
                        )
                    }
                } else {
                    TSLog.d(
                        mContext,
                        TSModuleInfoRiskIDImp,
                        "[location]: Location events are disabled by client"
                    )
                    TSLog.d(
                        mContext,
                        TSModuleInfoRiskIDImp,
                        "[location]: Location events are disabled by client"
                    )
                }

            }
        }


    }

}
