/*
 * Answers permission questions for the permissions screen by asking PermissionFacade about one or
 * more permissions and reducing the per-permission results to one Boolean. Only requestPermissions
 * asks the facade to request (shouldRequest = true); the three getters only check. Once cleanUp
 * has dropped the facade, every method returns Single.just(false) without consulting it.
 */
package rogers.platform.feature.networkaid.ui.datacollection.permissions

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Build
import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.permissions.PermissionFacade

internal class PermissionsInteractor @Inject constructor(permissionFacade: PermissionFacade) : PermissionsContract.Interactor {

    // region Fields

    private var permissionFacade: PermissionFacade? = permissionFacade

    // endregion

    // region PermissionsContract.Interactor Implementation

    override fun requestPermissions(vararg permissions: String): Single<Boolean> =
        checkPermissions(true, *permissions)


    /**
     * Check only, never a request; the literal name is passed to the facade as is.
     */
    override fun getHighAccuracyPermission(): Single<Boolean> {
        return checkPermissions(
            false,
            "PERMISSION_HIGH_ACCURACY"
        )
    }


    /**
     * true only when both fine and coarse location are granted.
     */
    override fun getForegroundLocationPermission(): Single<Boolean> =
         checkPermissions(
            false,
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION
        )

    /**
     * ACCESS_BACKGROUND_LOCATION exists only from API 29 (Q). On older versions background access
     * comes with foreground location, so the foreground check gives the answer.
     */
    override fun getBackgroundLocationPermission(): Single<Boolean> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            getForegroundLocationPermission()
        } else {
            checkPermissions(
                false,
                ACCESS_BACKGROUND_LOCATION
            )
        }

    /**
     * After this, checkPermissions falls back to Single.just(false) instead of touching the
     * Fragment through the facade.
     */
    override fun cleanUp() {
        permissionFacade = null
    }

    // endregion

    // region Utils

    private fun checkPermissions(
        shouldRequest: Boolean,
        vararg permissions: String
    ): Single<Boolean> {

        // The facade emits (permission, granted) pairs, toList gathers them, and all keeps true
        // only if every pair's second is true. Example: fine = true and coarse = false gives
        // false. An empty result list gives true, because all is true on an empty list.
        return permissionFacade?.let { permissionFacade ->
            permissionFacade
                .checkPermission(shouldRequest, *permissions)
                .toList()
                .map { permissionsRequests ->
                    permissionsRequests.all { it.second }
                }
        } ?: Single.just(false)
    }

    // endregion
}
