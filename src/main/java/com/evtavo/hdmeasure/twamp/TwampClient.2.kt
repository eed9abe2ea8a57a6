package com.evtavo.hdmeasure.twamp

import android.content.Context
import com.evtavo.hdmeasure.helpers.TwampHelper
import com.evtavo.shared.entity.meas.TwampNoPacketsError
import com.evtavo.shared.entity.meas.TwampPortAllocError
import com.evtavo.shared.entity.meas.TwampResolveError
import com.evtavo.shared.entity.meas.TwampSetupError
import java.net.InetAddress

/**
 * Orchestrator for running a single TWAMP test through to completion.
 */
class TwampClient(
    var context: Context,
    var host: String,
    var interval: Double?,
    var count: Int?,
    var callback: TwampCallback,
) : Thread() {

    var running = true
    private val twampHelper = TwampHelper(context)


    /**
     * Runs the whole test on this thread. Once the address resolves, every exit goes through
     * finally, so running ends false and onDone fires. A failed lookup returns before that, so
     * onDone is not called on that path.
     */
    override fun run() {
        log.info { "Trying to get address from $host" }
        val address = twampHelper.getAddress(host)
        log.info { "Got address $address" }

        if (address == null) {
            callback.onTestError(TwampResolveError("could not resolve address"))
            running = false
            return
        }

        val address0 = address.hostAddress
        var controller: TwampController? = null
        var sender: TwampSessionSender? = null

        try {
            log.info {"Initiating controller"}
            controller = TwampController(address0)
            log.info {"Connection setup"}
            controller.connectionSetup()
            log.info {"Request session"}
            val success = controller.reqSession()
            if (!success) {
                callback.onTestError(TwampSetupError("Test request failed"))
                return
            }
            controller.startSessions()

            // Fixed local UDP port for the sender. It equals the reqSession s_port default of
            // 20000, which is what the server is told.
            val sport = 20000
            val rport = controller.remote_port
            if (rport == null) {
                callback.onTestError(TwampPortAllocError("Could not get remote port"))
                return
            }
            sender = TwampSessionSender(sport, address0, rport, callback)
            sender.name = "twl_responder"
            sender.start()
            callback.onStart(sender.stats)

            // Polls every 100 ms until the sender thread ends, so the control connection stays
            // open for the whole session.
            while (sender.isAlive) {
                sleep(100)
            }

            sender.close()
            controller.stopSessions()

            // The session can finish with no replies; zero received packets is reported as an
            // error, not a success.
            if (sender.stats.count == 0) {
                callback.onTestError(TwampNoPacketsError("No packets were received back"))
            } else {
                callback.onTestSuccess()
            }
        } catch (ex: Exception) {
            callback.onTestError(TwampSetupError("Unknown error during setup: ${ex.message}"))
        } finally {
            running = false
            controller?.close()
            sender?.close()
            callback.onDone()
        }
    }
}
