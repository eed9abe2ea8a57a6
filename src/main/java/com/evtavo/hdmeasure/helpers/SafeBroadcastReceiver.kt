package com.evtavo.hdmeasure.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

abstract class SafeBroadcastReceiver : BroadcastReceiver()// track our Receiver state - for safe Receiver register/unregister
{
    /**
     * Flag for Receiver registration status
     *
     * @return registrationStatus
     */
    // whether or not the receiver is registered
    var isRegistered =
        false

    private fun unregisterInternal(context: Context): Boolean {
        context.unregisterReceiver(this)
        isRegistered = false
        return true
    }

    /**
     * register the receiver if it is not registered yet, then flag it as registered
     *
     * @return the result of registerReceiver, or null if it was already registered
     */
    fun register(context: Context, filter: IntentFilter?): Intent? {
        return (if (!isRegistered) context.registerReceiver(
            this,
            filter
        ) else null).also {
            isRegistered = true
        }
    }

    /**
     * unregister the receiver if it is registered
     *
     * @return true if the receiver was unregistered
     */
    fun unregister(context: Context): Boolean {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The short-circuit skips that call when the flag is false.
        return isRegistered && unregisterInternal(context)
    }
}
