/*
 * Checks or requests a mix of Android system permissions and the custom name
 * PERMISSION_HIGH_ACCURACY, and emits name-granted pairs. Names that start with
 * android.permission. (ignoring case) go to the RxPermissions instance built from the fragment.
 * PERMISSION_HIGH_ACCURACY goes to SettingsClientPermissionsFacade. Other names become false when
 * only checking, and are dropped when requesting.
 */
package rogers.platform.common.permissions

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import rogers.platform.common.extensions.toSystemLowercase

/**
 * Class used as facade for RxPermissions's methods and add functionality related to high accuracy requests.
 */
class PermissionFacade(fragment: Fragment, private val settingsClientPermissionsFacade: SettingsClientPermissionsFacade) {

    @VisibleForTesting
    val rxPermissions: RxPermissions = RxPermissions(fragment)

    /**
     * Method used for check for request the presence of specific permissions in system.
     *
     * @param doRequest True when need to request the permission in purposes of possibility to retrieve value, false otherwise.
     * @param permissions The list of permissions what need to check.
     *
     * @return [Observable] with values permission - isEnable.
     */
    fun checkPermission(doRequest: Boolean, vararg permissions: String): Observable<Pair<String, Boolean>> {
        return when {
            doRequest -> {
                // Splits the names into system permissions and other names, keeping their order;
                // for example CAMERA and PERMISSION_HIGH_ACCURACY give one name in each array.
                permissions.partition { it.toSystemLowercase().startsWith("android.permission.") }
                    .let { (system, other) -> Pair(system.toTypedArray(), other.toTypedArray()) }
                    .let { (systemPermissions, otherPermissions) ->
                        when {
                            // When there are only system names, requestEachCombined emits one
                            // Permission that combines them all, not one Permission per name.
                            otherPermissions.isNotEmpty() -> {
                                (if (systemPermissions.isEmpty()) Observable.just(mutableListOf<Permission>()) else rxPermissions.requestEach(*systemPermissions)
                                    .toList()
                                    .toObservable())
                                    .flatMap { permissionsList ->
                                        return@flatMap Observable.fromArray(*otherPermissions)
                                            .flatMap {
                                                // Each non-system name is handled on its own; only
                                                // PERMISSION_HIGH_ACCURACY starts the location
                                                // settings flow.
                                                when (it) {
                                                    "PERMISSION_HIGH_ACCURACY" -> settingsClientPermissionsFacade.getLocationSettingsPermission()
                                                    else -> Observable.just(Permission("", false))
                                                }
                                            }.map {
                                                // Unknown names come back as an empty-named
                                                // Permission, so they are skipped and add nothing to
                                                // the results.
                                                if (it.name.isNotEmpty()) {
                                                    permissionsList.add(it)
                                                }
                                                // Every emission returns the same growing list, so
                                                // takeLast(1) waits until all settings checks
                                                // finish, and flatMapIterable then emits the system
                                                // results followed by the others.
                                                return@map permissionsList
                                            }.takeLast(1).flatMapIterable { it }
                                    }
                            }
                            else -> rxPermissions.requestEachCombined(*permissions)
                        }
                    }.map { Pair(it.name, it.granted) }
            }
            else -> Observable.fromArray(*permissions)
                .flatMap { permissionList ->
                    when {
                        // When not requesting, system permissions are read through isGranted
                        // without prompting, high accuracy is checked with doRequest set to false,
                        // and any other name reports false.
                        permissionList.toSystemLowercase().startsWith("android.permission.") -> Observable.just(rxPermissions.isGranted(permissionList))
                        "PERMISSION_HIGH_ACCURACY".equals(permissionList, true) -> settingsClientPermissionsFacade.getLocationSettingsPermission(false).map { it.granted }
                        else -> Observable.just(false)
                    }.map { Pair(permissionList, it) }
                }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
