package com.evtavo.hdauthenticate.push

import android.content.Context

import com.evtavo.hdauthenticate.HDAuthenticate

class HDAuthPushClient {

    /**
     * Returns true if the message targets HD Authenticate (target == "hdauthenticate").
     */
    fun isHdAuthPush(data: Map<String, String>): Boolean =
        data.containsKey("target") && data["target"] == "hdauthenticate"

    /**
     * Process an HD Authenticate push message.
     *
     * Actions = config_update | config_pause
     */
    fun handlePush(context: Context, data: Map<String, String>) {
        try {
            // An absent or unrecognised action matches no branch, so the message has no effect.
            when (data["action"]) {
                "config_update" -> {
                    // Invalidate the cached config
                    HDAuthenticate.getInstance(context).invalidateConfig()
                }
                "config_pause" -> {
                    // Pause config updates for timeout_secs
                    val seconds = data["timeout_secs"]!!.toInt()
                    // A missing or non-numeric timeout_secs throws on the line above, so no pause
                    // is applied and the catch below discards the error.
                    HDAuthenticate.getInstance(context).pauseConfigUpdate(context, seconds)
                }
            }
        } catch (e: Exception) {
            // Errors while handling the push are ignored.
        }
    }

    companion object
}
