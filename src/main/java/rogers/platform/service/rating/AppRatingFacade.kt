/*
 * Decides whether to prompt for an app rating and records each prompt. shouldTriggerRating
 * combines a remote feature flag, the injected canOpenRating check, and a launch counter and
 * timestamp from PreferenceFacade. Single.just computes that value when the method is called, not
 * when the Single is subscribed.
 */
package rogers.platform.service.rating

import android.app.Activity
import io.reactivex.Single
import java.util.Date
import java.util.concurrent.TimeUnit
import rogers.platform.common.extensions.startStore
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.service.akamai.manager.config.ConfigManager

class AppRatingFacade(
    @JvmField val configManager: ConfigManager,
    @JvmField val preferenceFacade: PreferenceFacade,
    @JvmField val canOpenRating: () -> Boolean
) {
    /**
     * Opens the store listing for this app's own package name.
     */
    fun goToRateApp(activity: Activity) {
        activity.startStore(activity.packageName)
    }

    // Rating is offered after at least 5 launches and 90 days since the last prompt
    fun shouldTriggerRating(): Single<Boolean> = Single.just(
        configManager.featureEnabled("Rate Us") && canOpenRating() &&
            preferenceFacade.appLaunchesSinceRating >= 5 &&
            TimeUnit.MILLISECONDS.toDays(Date().time - preferenceFacade.getLastRatingTriggerTimestamp()) >= 90L
    )

    /**
     * Call this after showing a prompt, so the timestamp and launch counter checked by
     * shouldTriggerRating start over.
     */
    fun triggeredRating() {
        preferenceFacade.run {
            markLastRatingTriggerTimestamp()
            resetAppLaunchesSinceRating()
        }
    }
}
