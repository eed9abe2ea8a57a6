package com.evtavo.hdmeasure.interfaces

import com.google.android.gms.tasks.Task

/**
 * Firebase messaging as the host app hands it to HDMeasure.firebase: the device's push token and
 * the topics the measurement segment subscribes to.
 */
interface IHDMeasureFirebase {
    fun getFcmToken(callback: (String?) -> Unit)

    fun subscribeToTopic(topic: String): Task<Void>

    fun unsubscribeFromTopic(topic: String): Task<Void>
}
