package rogers.platform.feature.networkaid.ui.datacollection.permissions

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Build

/**
 * One instance per request, so the size and contents of permissions identify which request this
 * result belongs to.
 */
internal class PermissionRequestedCallback(
        private val permissions: Array<String>,
        private val presenter: PermissionsPresenter,
        private val viewId: Int,
        private val checked: Boolean
) : (Boolean) -> Unit {

    /**
     * Handles the result of a permission request.
     * On API 30 and above, background location is requested separately when fine location
     * was requested alone, or within a set of four permissions that was not granted.
     * On API 29, background location is requested after a set of three permissions that
     * includes fine location.
     * In all other cases the presenter goes on with checkAllPermissions.
     */
    override fun invoke(result: Boolean) {
        // && binds tighter than ||, so the parentheses make fine location required for both the
        // four-permission and the single-permission case.
        if (Build.VERSION.SDK_INT >= 30 && ((permissions.size == 4 && !result) || permissions.size == 1)
                && permissions.contains(ACCESS_FINE_LOCATION)) {
            presenter.onBackgroundLocationRequested()
        } else if (Build.VERSION.SDK_INT == 29 && permissions.size == 3
                && permissions.contains(ACCESS_FINE_LOCATION)) {
            // The same viewId and checked are passed on, so the follow-up request keeps the
            // original request's context.
            presenter.requestPermission(viewId, checked, ACCESS_BACKGROUND_LOCATION)
        } else {
            presenter.checkAllPermissions()
        }
    }
}
