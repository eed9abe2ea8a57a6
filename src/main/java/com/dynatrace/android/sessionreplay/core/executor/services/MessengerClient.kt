/*
 * Delivers messenger codes to MessengerService by binding to it only when there is something to
 * send. bind just records a weak reference to the context. notify queues the code and, while no
 * connection exists, enables the service component and requests a binding. When the connection
 * arrives, onServiceConnected stores the Messenger and flushes the queue, and the component is
 * then disabled again. unbind releases a binding that was made or requested, through the same
 * stored context.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.dynatrace.android.logging.DTLogger
import java.lang.ref.WeakReference

internal class MessengerClient {
    /**
     * Set from the binder in onServiceConnected and cleared on disconnect; while it is null, the
     * safe call skips the send.
     */
    private var messenger: Messenger? = null
    private var bound = false
    /**
     * Marks that bindService was called before the connection arrived, so unbind can still release
     * a binding that is only pending.
     */
    private var bindRequested = false
    /**
     * Held weakly so this client does not keep the context alive; once it is collected, notify can
     * no longer bind and codes stay queued.
     */
    private var contextRef: WeakReference<Context>? = null
    /**
     * Codes wait here until a connection exists; duplicates are kept, so the same code queued
     * twice is sent twice.
     */
    private val pendingCodes = ArrayList<MessengerCode>()

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            messenger = Messenger(service)
            bound = true
            sendPendingCodes()
        }

        override fun onServiceDisconnected(className: ComponentName) {
            messenger = null
            bound = false
        }
    }

    private fun sendPendingCodes() {
        for (messengerCode in pendingCodes) {
            // Only the code is sent, as the message's what field; both int arguments are 0.
            val msg: Message = Message.obtain(null, messengerCode.code, 0, 0)

            try {
                DTLogger.info("MessengerClient sending message code: " + messengerCode.code)
                messenger?.send(msg)
            } catch (e: RemoteException) {
                e.localizedMessage?.let { DTLogger.error("MessengerClient send error: $it") }
            }
        }

        pendingCodes.clear()
        // After a flush the component is switched off again, so it stays enabled only around a
        // delivery.
        contextRef?.get()?.let { disableService(it) }

    }

    /**
     * Nothing is bound here; the binding waits until notify has a code to deliver.
     */
    fun bind(context: Context) {
        if (bound) {
            return
        }
        contextRef = WeakReference(context)
    }

    fun disableService(context: Context) {
        if (isServiceEnabled(context)) {
            context.packageManager.setComponentEnabledSetting(
                getComponentName(context),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    fun enableService(context: Context) {
        if (!isServiceEnabled(context)) {
            context.packageManager.setComponentEnabledSetting(
                getComponentName(context),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    /**
     * Only an explicit ENABLED state counts, so a component still in its default state reads as
     * not enabled.
     */
    fun isServiceEnabled(context: Context): Boolean {
        val componentName = getComponentName(context)
        val isEnabled =
            context.packageManager.getComponentEnabledSetting(componentName) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        return isEnabled
    }

    private fun getComponentName(context: Context): ComponentName {
        return ComponentName(context, MessengerService::class.java)
    }

    fun notify(messengerCode: MessengerCode) {
        pendingCodes.add(messengerCode)

        if (bound) {
            sendPendingCodes()
        } else {
            // need to enable the bound service first
            contextRef?.get()?.let { context ->  // creates the messenger service
                enableService(context)

                val intent = Intent(context, MessengerService::class.java)
                // BIND_AUTO_CREATE creates the service if needed; the queued code is sent later,
                // from onServiceConnected, not here.
                context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
                bindRequested = true
            }
        }

    }

    fun unbind() {
        if (!bound && !bindRequested) {
            return
        }
        // If the context has been collected, only the flags are cleared.
        contextRef?.get()?.unbindService(connection)
        bound = false
        bindRequested = false
    }
}
