/*
 * Reads the first notification from the available top-up cache and launches the add data flow
 * according to which top-up lists are non-empty. If that notification is an error, the returned
 * Completable fails without launching anything. Speed passes open the add data screen directly. A
 * single kind of top-up opens the screen with that type. Both kinds show a chooser dialog, and
 * none shows an alert. Screens are started for a result under the caller's request code, and
 * nothing runs until the Completable is subscribed.
 */
package rogers.platform.feature.topup

import android.app.Activity
import androidx.fragment.app.FragmentManager
import io.reactivex.Completable
import rogers.platform.feature.topup.api.cache.AvailableTopUpCache
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.topup.dialog.AddDataDialogFragment
import rogers.platform.feature.topup.ui.add.AddDataActivity
import rogers.platform.feature.topup.ui.add.AddDataType
import rogers.platform.view.dialog.AlertDialogFragment

object AddDataFeature {
    /**
     * Takes the available top-ups from the cache, then launches the add data flow based on availability
     * returns a [Completable]
     */
    @Suppress("LongParameterList")
    @JvmStatic
    fun launchAddData(
        activity: Activity,
        fragmentManager: FragmentManager,
        availableTopUpCache: AvailableTopUpCache,
        activityRequestCode: Int,
        dialogConfig: AddDataDialogFragment.DialogConfig,
        noTopUpsDialogConfig: AlertDialogFragment.DialogConfig
    ): Completable = availableTopUpCache.valueNotification
        .take(1)
        .dematerialize<TopUpLists>()
        .doOnNext { response ->
            val hasSpeedPass = response.speedPass.isNotEmpty()
            val hasOneTimeTopUp = response.oneTimeTopUp.isNotEmpty()
            val hasMonthlyDataTopUp = response.monthlyDataTopUp.isNotEmpty()
            when {
                // Speed passes take priority, so they win even when one-time or monthly top-ups
                // are also present.
                hasSpeedPass -> {
                    // Pass the speed pass code only when exactly one speed pass is available
                    val code = if (response.speedPass.size == 1) {
                        response.speedPass.first().code
                    } else null

                    // With two or more speed passes the code is null, so a list of three opens the
                    // speed pass screen without a preselected pass.
                    activity.startActivityForResult(
                            AddDataActivity
                            .getStartIntent(activity, AddDataType.SPEED_PASS_DATA_TOP_UP, code),
                            activityRequestCode
                    )
                }
                hasOneTimeTopUp && !hasMonthlyDataTopUp -> activity.startActivityForResult(
                    AddDataActivity.getStartIntent(activity, AddDataType.ONE_TIME_TOP_UP),
                    activityRequestCode
                )
                !hasOneTimeTopUp && hasMonthlyDataTopUp -> activity.startActivityForResult(
                    AddDataActivity.getStartIntent(activity, AddDataType.MONTHLY_DATA_TOP_UP),
                    activityRequestCode
                )
                // When both kinds exist, no activity is started here. The chooser dialog receives
                // the request code and config instead.
                hasOneTimeTopUp && hasMonthlyDataTopUp -> AddDataDialogFragment.newInstance(
                    dialogConfig,
                    activityRequestCode
                ).let {
                    it.show(fragmentManager, it.tag)
                }
                else -> AlertDialogFragment.newInstance(
                    noTopUpsDialogConfig
                ).let {
                    // Reached only when all three lists are empty.
                    it.show(fragmentManager, it.tag)
                }
            }
        }.ignoreElements()
}
