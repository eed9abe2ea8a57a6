package unnamed

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import rogers.platform.common.permissions.SettingsClientPermissionsFacade

/**
 * Checks the device's location settings and passes the result on to the emitter.
 */
class LocationSettingsSubscriber(
    val facade: SettingsClientPermissionsFacade,
    val showPrompt: Boolean
) : ObservableOnSubscribe<Permission> {

    /**
     * The check runs asynchronously. subscribe returns at once, and only LocationSettingsListener
     * feeds the emitter, once the task completes.
     */
    override fun subscribe(emitter: ObservableEmitter<Permission>) {
        // High-accuracy request with a 10 s interval and a 5 s fastest interval
        val request = LocationRequest()
        // Both intervals are in milliseconds.
        request.setInterval(10000L)
        request.setFastestInterval(5000L)
        request.setPriority(100)
        facade.settingsClient.checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build())
            .addOnCompleteListener(LocationSettingsListener(emitter, facade, showPrompt))
    }
}
