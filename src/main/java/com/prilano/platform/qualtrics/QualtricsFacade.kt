/*
 * Wraps the Qualtrics SDK for in-app surveys. Construction initializes the SDK from string
 * resources given by Provider and tracks whether the pop-over survey activity is alive.
 * configureSurvey decides whether to ask the SDK at all. When it does, sendEvent fills the SDK
 * properties, fetches the marketing cloud ID, evaluates targeting and emits the result. showSurvey
 * displays the survey in a given activity, and isSurveyOpen exposes the same flag that stops new
 * evaluations while a survey is shown.
 */
package com.prilano.platform.qualtrics

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.annotation.StringRes
import com.qualtrics.digital.IQualtricsCallback
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.QualtricsPopOverActivity
import com.qualtrics.digital.TargetingResult
import io.reactivex.Single
import io.reactivex.SingleEmitter
import rogers.platform.common.extensions.toSystemUppercase
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.utils.Logger
import rogers.platform.sdk.omniture.OmnitureFacade

class QualtricsFacade(
    application: Application,
    private val provider: Provider,
    private val logger: Logger,
    private val languageFacade: LanguageFacade,
    private val omnitureFacade: OmnitureFacade,
    private val schedulerFacade: SchedulerFacade,
) {
    // True while the Qualtrics pop-over survey activity is alive.
    private var surveyOpen = false

    init {
        // These callbacks receive every activity of the application. Only the creation and
        // destruction of QualtricsPopOverActivity change surveyOpen, so the other callbacks are
        // left empty.
        application.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {

                override fun onActivityCreated(
                    activity: Activity,
                    savedInstanceState: Bundle?
                ) {
                    if (activity is QualtricsPopOverActivity) {
                        surveyOpen = true
                    }
                }

                override fun onActivityStarted(activity: Activity) {

                }

                override fun onActivityResumed(activity: Activity) {

                }

                override fun onActivityPaused(activity: Activity) {

                }

                override fun onActivityStopped(activity: Activity) {

                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

                }

                override fun onActivityDestroyed(activity: Activity) {
                    if (activity is QualtricsPopOverActivity) {
                        surveyOpen = false
                    }
                }
            }
        )

        // Provider's getters return resource IDs, which are resolved to strings here.
        // Initialization runs once per facade instance, after the lifecycle callbacks are
        // registered.
        Qualtrics.instance().initialize(
            application.getString(provider.getClientId()),
            application.getString(provider.getZoneId()),
            application.getString(provider.getInterceptId()),
            application
        )
    }

    val isSurveyOpen: Boolean
        get() = surveyOpen

    /**
     * Emits false without touching the SDK in demo mode, while a survey is open, or for VIEW_USAGE
     * on first launch. Because && binds tighter than ||, the first-launch check applies only to
     * VIEW_USAGE. Otherwise Single.create runs sendEvent on each subscription.
     */
    fun configureSurvey(event: EventName): Single<Boolean> =
        if (provider.isDemoMode ||
            surveyOpen ||
            provider.isFirstLaunch && EventName.VIEW_USAGE == event
        ) {
            Single.just(false)
        } else {
            Single.create { sendEvent(this, event, it) }
        }

    fun showSurvey(activity: Activity) {
        Qualtrics.instance().display(activity)
    }

    @Suppress("unused")
    interface Provider {

        @StringRes
        fun getClientId(): Int

        @StringRes
        fun getZoneId(): Int

        @StringRes
        fun getInterceptId(): Int

        val encodedAccountParameters: Map<String, String>

        val isFirstLaunch: Boolean

        val isDemoMode: Boolean
    }

    /**
     * code is the string sent as the EventName survey property.
     */
    enum class EventName(val code: String) {
        VIEW_USAGE("View Usage"),
        CONFIRM_PAYMENT("Confirm Payment"),
        CONFIRM_PAYMENT_METHOD("Confirm Payment Method"),
        BACK_FROM_VIEW_BILL("Back From View Bill"),
        BACK_FROM_HELP("Back From Help"),
        BACK_FROM_TRAVEL_PORTAL("Back From Travel Portal");

        companion object
    }

    private companion object {

        // Fills the survey properties, then emits whether the targeting logic passed.
        private fun sendEvent(
            facade: QualtricsFacade,
            eventName: EventName,
            emitter: SingleEmitter<Boolean>
        ) {
            val qualtrics = Qualtrics.instance()
            val properties = qualtrics.properties
            properties.setString(
                "lang",
                facade.languageFacade.getLanguage().toSystemUppercase()
            )
            properties.setString("EventName", eventName.code)
            properties.setString("OS", Build.VERSION.SDK_INT.toString())
            // Each account parameter becomes its own property, keyed by the map key.
            for (account in facade.provider.encodedAccountParameters) {
                properties.setString(account.key, account.value)
            }
            // The marketing cloud ID is fetched on the io scheduler. Its success sets two
            // properties and only then starts targeting evaluation, so the Single resolves only
            // after both steps. An error from the ID lookup fails the Single through tryOnError,
            // which does not throw if the subscriber has already disposed.
            facade.omnitureFacade.getMarketingCloudId()
                .subscribeOn(facade.schedulerFacade.io())
                .subscribe({
                    properties.setString("app.mcid", it)
                    properties.setString("marketingCloudVisitorID", it)
                    qualtrics.evaluateTargetingLogic(object : IQualtricsCallback {

                        override fun run(targetingResult: TargetingResult) {
                            val passed = targetingResult.passed()
                            if (!passed) {
                                facade.logger.d(targetingResult.error) {
                                    "Qualtrics::evaluateTargetingLogic() returned " +
                                            targetingResult.targetingResultStatus
                                }
                            }
                            // A failed targeting check still resolves the Single with false rather
                            // than an error; the failure is only logged at debug level.
                            emitter.onSuccess(passed)
                        }
                    })
                }, { emitter.tryOnError(it) })
        }
    }
}
