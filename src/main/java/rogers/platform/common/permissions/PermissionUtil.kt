/*
 * Requests the notification permission for push messages on Android 13 (TIRAMISU) and later, then
 * runs onGranted or onDenied depending on the answer. Earlier versions run onGranted at once.
 * Subscriptions are kept in one shared CompositeDisposable, and clear() disposes them, after which
 * a pending answer no longer runs either callback.
 */
package rogers.platform.common.permissions

import android.Manifest.permission.POST_NOTIFICATIONS
import android.os.Build
import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable

object PermissionUtil {

    private val disposables = CompositeDisposable()

    @JvmStatic
    fun clear() {
        disposables.clear()
    }

    @JvmStatic
    fun requestPushPermission(fragment: Fragment, onGranted: Runnable, onDenied: Runnable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                disposables.add(
                    RxPermissions(fragment)
                        .request(POST_NOTIFICATIONS)
                        .subscribe { isGranted ->
                            if (isGranted) {
                                onGranted.run()
                            } else {
                                onDenied.run()
                            }
                        }
                )
            } else {
                onGranted.run()
            }
    }
}
