/*
 * Fetches the time from an NTP server with Apache Commons Net's UDP client and stores the measured
 * clock offset. now() serves the device clock shifted by that offset.
 */
package rogers.platform.common.resources

import io.reactivex.Single
import java.net.InetAddress
import java.util.Date
import org.apache.commons.net.ntp.NTPUDPClient

class NtpProvider : NtpFacade.Provider {
    var offsetMillis: Long = 0

    override fun initialize(ntpHostAddress: String): Single<Date> =
        Single.create {
            try {
                val client = NTPUDPClient()
                // A request that gets no reply within 2.5 seconds throws, and the inner catch
                // fails the Single.
                client.defaultTimeout = 2500 // 2.5s
                client.open()

                try {
                    val ipAddress = InetAddress.getByName(ntpHostAddress)
                    val info = client.getTime(ipAddress)
                    info.computeDetails()
                    // The offset stays null if computeDetails could not derive it; 0 then leaves
                    // now() equal to the device clock.
                    val offsetValue = (info.offset ?: 0).toLong()
                    offsetMillis = offsetValue

                    val now = now()
                    client.close()
                    it.onSuccess(now)
                } catch (ex: Exception) {
                    client.close()
                    it.onError(ex)
                }
            } catch (ex: Exception) {
                it.onError(ex)
            }
        }

    override fun now(): Date {
        val timeMillis = System.currentTimeMillis()
        // Shifts the device clock by the stored offset, e.g. 10,000 ms plus an offset of 200
        // gives 10,200 ms.
        return Date(timeMillis + offsetMillis)
    }
}
