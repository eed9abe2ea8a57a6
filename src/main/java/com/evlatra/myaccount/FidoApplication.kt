package com.evlatra.myaccount

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import com.evlatra.myaccount.common.FidoLogger
import com.evlatra.myaccount.injection.components.DaggerApplicationComponent
import com.obridex.accountprotection.TSAccountProtection
import com.prilano.platform.qualtrics.QualtricsFacade
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.plugins.RxJavaPlugins
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.NtpFacade
import rogers.platform.common.utils.AppForegroundFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.networkaid.NetworkAidFacade
import rogers.platform.service.AppSession
import rogers.platform.service.api.cache.AppCacheControl
import javax.inject.Inject

/**
 * The app: builds the DI graph, injects itself and runs the start-up work of the injected
 * facades. Its injector serves every activity, fragment, service and receiver the graph contributes.
 */
class FidoApplication : Application(), HasAndroidInjector {

    @Inject
    @JvmField
    var activityInjector: DispatchingAndroidInjector<Activity>? = null

    @Inject
    @JvmField
    var fragmentInjector: DispatchingAndroidInjector<Fragment>? = null

    @Inject
    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    @Inject
    @JvmField
    var appForegroundFacade: AppForegroundFacade? = null

    @Inject
    @JvmField
    var appCacheControl: AppCacheControl? = null

    @Inject
    @JvmField
    var ntpFacade: NtpFacade? = null

    @Inject
    @JvmField
    var appSession: AppSession? = null

    @Inject
    @JvmField
    var loadingHandler: LoadingHandler? = null

    @Inject
    @JvmField
    var languageFacade: LanguageFacade? = null

    // Built on injection: its construction registers the survey SDK and its activity callbacks.
    @Inject
    @JvmField
    var qualtricsFacade: QualtricsFacade? = null

    @Inject
    @JvmField
    var schedulerFacade: SchedulerFacade? = null

    // Built on injection: its construction initializes the network measurement provider.
    @Inject
    @JvmField
    var networkAidFacade: NetworkAidFacade? = null

    @Inject
    @JvmField
    var logger: FidoLogger? = null

    override fun onCreate() {
        super.onCreate()

        DaggerApplicationComponent.builder()
            .application(this)
            .build()
            .inject(this)

        // Errors that reach no subscriber are reported instead of ending the process.
        logger?.let { fidoLogger -> RxJavaPlugins.setErrorHandler { fidoLogger.report(it) } }

        appForegroundFacade?.register(this)
        appCacheControl?.let { appSession?.addListener(it) }
        ntpFacade?.initialize(*resources.getStringArray(R.array.ntp_hosts))

        // The risk SDK reads its client id and base URL from the string resources; the login's
        // risk token (TransmitDrsTokenProvider) is asked of it later.
        try {
            TSAccountProtection.initializeSDK(this)
        } catch (exception: Exception) {
            logger?.report(exception)
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector!!
}
