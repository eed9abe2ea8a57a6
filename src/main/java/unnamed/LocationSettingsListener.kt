/*
 * Turns a location-settings check into one PERMISSION_HIGH_ACCURACY Permission on the emitter.
 * Success grants it, and failures deny it. The exception is when a resolution can be started: then
 * the emitter goes to a LocationSettingsResultCallback on the facade and is left open here.
 */
package unnamed

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.ObservableEmitter
import rogers.platform.common.permissions.LocationSettingsResultCallback
import rogers.platform.common.permissions.SettingsClientPermissionsFacade

class LocationSettingsListener(val emitter: ObservableEmitter<Permission>, val facade: SettingsClientPermissionsFacade, val canResolve: Boolean) : OnCompleteListener<LocationSettingsResponse> {
    override fun onComplete(task: Task<LocationSettingsResponse>) {
        var permission: Permission?
        try {
            task.getResult(ApiException::class.java)
            permission = Permission("PERMISSION_HIGH_ACCURACY", true)
        } catch (apiException: ApiException) {
            val statusCode: Int = apiException.getStatusCode()
            // 6: resolution required; any other status (8502: settings change unavailable) is a denial
            permission = if (statusCode != 6) {
                Permission("PERMISSION_HIGH_ACCURACY", false)
            } else if (!this.canResolve) {
                Permission("PERMISSION_HIGH_ACCURACY", false)
            } else try {
                // The callback is stored on the facade before startResolutionForResult runs with
                // facade.locationRequestCode.
                facade.activityResultCallback = LocationSettingsResultCallback(emitter)
                (apiException as ResolvableApiException).startResolutionForResult(facade.activity, facade.locationRequestCode)
                null
            } catch (e: Exception) {
                // Covers both a failed cast to ResolvableApiException and a failure to start the
                // resolution, and reports either as a denial.
                Permission("PERMISSION_HIGH_ACCURACY", false)
            }
        }
        // Null means a resolution was started, so onNext and onComplete are skipped and the
        // emitter stays open.
        if (permission != null) {
            emitter.onNext(permission)
            emitter.onComplete()
        }
    }
}
