/*
 * Turns the result of the high-accuracy location settings activity into a single Permission named
 * PERMISSION_HIGH_ACCURACY, which is granted only when the result code is RESULT_OK, and then
 * completes the emitter.
 */
package rogers.platform.common.permissions

import android.app.Activity
import android.content.Intent
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.ObservableEmitter

/**
 * Callback which handles result from activity initiated from [SettingsClientPermissionsFacade].
 */
class LocationSettingsResultCallback(private val emitter: ObservableEmitter<Permission>) :
    SettingsClientPermissionsFacade.ActivityResultCallback {

    override fun handleActivityResult(resultCode: Int, data: Intent?) {
        emitter.onNext(Permission("PERMISSION_HIGH_ACCURACY", resultCode == Activity.RESULT_OK))
        emitter.onComplete()
    }
}
