/*
 * Emits whether the permissions list holds a Permission equal to
 * Permission(PermissionType.SAMURAI); a null list throws from `!!` as soon as invoke runs, before
 * any Single exists.
 */
package rogers.platform.service.api.cache.v1.brt

import io.reactivex.Single
import io.reactivex.SingleSource
import rogers.platform.service.api.v1.brt.response.model.Permission
import rogers.platform.service.api.v1.brt.response.model.PermissionType
import rogers.platform.service.api.v1.brt.response.model.Permissions

object BrtCacheGetSourceLambda :
    Function1<Permissions, SingleSource<out Boolean>> {
    override fun invoke(p1: Permissions): SingleSource<out Boolean> {
        // The check runs eagerly inside invoke, so the answer is fixed once, not at subscription.
        return Single.just(
            p1.permissions!!.contains(
                Permission(PermissionType.SAMURAI)
            )
        )
    }
}
