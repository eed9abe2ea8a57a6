package rogers.platform.common.permissions

import android.app.Activity
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.Observable
import unnamed.LocationSettingsSubscriber

/**
 * Class used for request the settings of device for the matching [SettingsClient].
 */
class SettingsClientPermissionsFacade(val activity: Activity) {

    @VisibleForTesting
    val settingsClient: SettingsClient = LocationServices.getSettingsClient(activity)

    /**
     * handleActivityResult forwards a result only when it carries this request code.
     */
    @VisibleForTesting
    val locationRequestCode = 46

    /**
     * Holds the listener for the pending settings request; while it is null, results carrying
     * locationRequestCode are reported as not handled.
     */
    @VisibleForTesting
    var activityResultCallback: ActivityResultCallback? = null

    /**
     * Method for check for perform request of user for location with high accuracy permission.
     *
     * @param doRequest True for execute settings client request, false otherwise.
     *
     * @return [Observable] with values permission - isEnable.
     */
    fun getLocationSettingsPermission(doRequest: Boolean = true): Observable<Permission> =
        Observable.create(LocationSettingsSubscriber(this, doRequest))

    /**
     * Method for handling of activity result for high accuracy request.
     *
     * @param requestCode Integer value of received request code arrived to activity on its result.
     * @param resultCode Integer value associated with [Activity.RESULT_OK] and other result codes from activities.
     * @param data Intent with some data associated with related request.
     *
     * @return Boolean value which indicates whether callback was executed or not.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns true only when the code matches and a callback is set; the callback stays
        // assigned after it runs.
        return when (requestCode) {
            locationRequestCode -> {
                activityResultCallback?.also {
                    it.handleActivityResult(resultCode, data)
                } != null
            }
            else -> false
        }
    }

    /**
     * Interface which used to handle result from initiated activity.
     */
    interface ActivityResultCallback {

        /**
         * Method for handling of activity result for high accuracy request.
         *
         * @param resultCode Integer value associated with [Activity.RESULT_OK] and other result codes from activities.
         * @param data Intent with some data associated with related request.
         */
        fun handleActivityResult(resultCode: Int, data: Intent?)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
