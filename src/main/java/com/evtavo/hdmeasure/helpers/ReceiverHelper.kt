/*
 * Schedules broadcasts to a receiver class, either at once or through AlarmManager, and records
 * each one in AlarmDataManager. It cancels a scheduled broadcast by rebuilding an equivalent
 * PendingIntent. The request code is the PendingIntent's identity, and CONFIG alarms also get an
 * action, a category and stored trigger times.
 */
package com.evtavo.hdmeasure.helpers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evtavo.hdmeasure.data.AlarmDataManager
import com.evtavo.hdmeasure.testrun.Utils

object ReceiverHelper {
    private val TAG = "ReceiverHelper"

    // stored preference keys
    private const val PREF_ALARM_TRIGGER_TIME = "alarmTriggerTime"
    private const val PREF_ALARM_SET_TIME = "alarmSetTime"
    const val TEST_RUN = 10 // used for generating a unique intent & id
    const val CONFIG = 20 // used for generating a unique intent & id


    @JvmStatic
    @JvmOverloads
    fun registerExactAlarm(
        context: Context,
        pActivity: Class<*>?,
        prequestCode: Int,
        timeToWaitInMs: Long,
        whyReason: String?,
        trigger: Int?,
        theoptions: Bundle? = null
    ) {
        // a reason is required
        whyReason!!
        // The !! check above throws NullPointerException for a null reason before anything is
        // recorded or scheduled.
        val userAlarmsDataSource = AlarmDataManager(context)
        val prefs = PreferenceHelper.getPreferences(context)
        val editor = prefs.edit()
        val intentA = Intent(context, pActivity)
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Absolute wall-clock trigger time. For example, now = 1,000,000 ms plus a 60,000 ms wait
        // gives 1,060,000 ms.
        val waitThisMuchTime = System.currentTimeMillis() + timeToWaitInMs
        if (prequestCode == CONFIG) {
            editor.putLong(PREF_ALARM_TRIGGER_TIME, waitThisMuchTime)
            editor.putLong(PREF_ALARM_SET_TIME, System.currentTimeMillis())
            intentA.putExtra("Reason", whyReason)
            intentA.action = "com.evtavo.hdmeausre.CONFIG_UPDATE_REQUEST"
            intentA.addCategory(Intent.CATEGORY_DEFAULT)
        }
        try {
            // The inserted row id travels in the "alarmId" extra so the receiver can identify it.
            val id2 = userAlarmsDataSource.insert(
                Utils.getDateTime(true, waitThisMuchTime),
                whyReason
            )
            intentA.putExtra("alarmId", id2)
            intentA.putExtra("options", theoptions)
            if (trigger != null) {
                intentA.putExtra("trigger", trigger)
                if (trigger == 160) intentA.putExtra("forceTest", true)
            }
            // A zero wait sends the broadcast immediately and creates no PendingIntent.
            if (timeToWaitInMs == 0L) {
                context.sendBroadcast(intentA)
            } else {
                // FLAG_UPDATE_CURRENT reuses a matching PendingIntent for the same request code
                // and replaces its extras. Setting an alarm with it replaces any earlier alarm for
                // that code.
                val pi = PendingIntent.getBroadcast(
                    context,
                    prequestCode,
                    intentA,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                manager.set(AlarmManager.RTC_WAKEUP, waitThisMuchTime, pi)
            }
        } catch (e: Exception) {
        } finally {
            // Runs in finally, so CONFIG times are saved even when the insert or the scheduling
            // throws.
            editor.apply()
        }
    }

    /**
     * cancels the pending alarm broadcast for the given receiver class and request code
     */
    @JvmStatic
    fun cancelPendingAlarm(c: Context, pActivity: Class<*>?, prequestCode: Int) {
        // The action and category must match those used at registration, because PendingIntent
        // matching ignores extras but compares action, component and categories.
        val intentA = Intent(c, pActivity)
        if (prequestCode == CONFIG) {
            intentA.action = "com.evtavo.hdmeausre.CONFIG_UPDATE_REQUEST"
            intentA.addCategory(Intent.CATEGORY_DEFAULT)
        }
        val pi = PendingIntent.getBroadcast(
            c,
            prequestCode,
            intentA,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Cancels both the PendingIntent itself and any alarm scheduled with it.
        pi.cancel()
        val manager = c.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        manager.cancel(pi)
    }
}
