/*
 * Handles boot and config update request broadcasts by starting an asynchronous config refresh,
 * with the receiver acting as the listener for its outcome. onReceive stores the context, marks
 * any alarm named by "alarmId" as expected, and passes the reason extra to ConfigHandler.
 * configUpdated applies a new config through ConfigHelper, and complete schedules the next run
 * with an exact alarm. The stored context must be set by onReceive before either callback fires.
 */
package com.evtavo.hdmeasure.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.config.ConfigHandler
import com.evtavo.hdmeasure.data.AlarmDataManager
import com.evtavo.hdmeasure.helpers.ConfigHelper
import com.evtavo.hdmeasure.helpers.ReceiverHelper
import com.evtavo.hdmeasure.interfaces.IConfigListener

import org.json.simple.JSONObject

class ConfigUpdateReceiver : BroadcastReceiver(), IConfigListener {

    private var context: Context? = null

    override fun complete() {
        // Interval is in minutes, and 60000 converts it to milliseconds, so 30 minutes becomes
        // 1800000.
        val configUpdateTime = HDMeasure.getConfig().configUpdateInterval * 60000
        val context = this.context!!.applicationContext

        ReceiverHelper.registerExactAlarm(context, ConfigUpdateReceiver::class.java, 20, configUpdateTime.toLong(), "config - interval", 20)
    }

    override fun configUpdated(oldVersion: String, newVersion: String, jsonObject: JSONObject) {
        val context = this.context
        if (context != null)
            ConfigHelper.updateConfig(context, oldVersion, newVersion, jsonObject)
    }

    override fun onReceive(context: Context, intent: Intent) {

        intent.action

        // Any other action returns here, so no alarm bookkeeping or config request happens.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED && intent.action != "com.evtavo.hdmeausre.CONFIG_UPDATE_REQUEST") return

        val extras = intent.extras

        var reason: String? = ""
        if (extras != null) {
            val id = extras.getLong("alarmId", -1)
            if (id != -1L)
                AlarmDataManager(context).setExpected(id)

            reason = extras.getString(EXTRA_REASON, "")
        }

        this.context = context

        val handler = ConfigHandler(HDAuthenticate.getInstance(context), context)
        handler.setConfigListener(this)
        handler.asyncUpdateConfig(reason!!)
    }

    companion object {

        private const val TAG = "ConfigUpdateReceiver"

        const val EXTRA_REASON = "Reason"
    }
}
