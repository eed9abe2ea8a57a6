/*
 * Defines the splash screen's VIPER contract. The View shows or hides a web view and yields a
 * captcha token for a URL. The Interactor runs the startup checks and loads as Rx Single or
 * Completable calls. The Router opens dialogs or moves to the next screen. The Presenter takes the
 * user's answers from those dialogs and screen requests. UpgradeUrl is a parcelable holder for an
 * optional upgrade link.
 */
package com.garletra.genesis.ui.splash.splash

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.parcelize.Parcelize
import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.contentful.response.ContentfulResponse
import rogers.platform.service.db.account.data.AccountData

interface SplashContract {
    interface View {
        fun toggleWebview(isVisible: Boolean)

        /**
         * The token arrives asynchronously through the Single, so callers must subscribe rather
         * than read a value.
         */
        fun getCaptchaToken(url: String): Single<String>

    }

    interface Interactor : BaseContract.Interactor {
        fun checkUpgrade(): Single<Pair<Boolean, String>>

        /**
         * Apart from isProduction, all 25 parameters are Strings with no defaults, so a positional
         * call can swap two of them without a compile error. Named arguments avoid that.
         */
        fun setBaseUrl(
            isProduction: Boolean,
            baseUrl: String,
            baseWebsiteUrl: String,
            baseAkamaiUrl: String,
            baseMicroServiceUrl: String,
            altBaseMicroServiceUrl: String,
            semafoneUrl: String,
            semafoneEnv: String,
            easUrl: String,
            easAuthorizeUrl: String,
            easClientId: String,
            vaBaseUrl: String,
            algoliaApplicationId: String,
            algoliaApiKey: String,
            algoliaIndexName: String,
            contentfulEnvValues: String,
            contentfulTokenValues: String,
            contentfulBannerEnvValues: String,
            contentfulBannerTokenValues: String,
            msServiceUrl: String,
            envValue: String,
            vaUrl: String,
            vaApiKey: String,
            microWebServiceUrl: String,
            chatAppServiceBaseUrl: String,
            rogersBaseUrl: String,
        ): Completable

        fun getLocalization(): Completable

        fun getFeatureConfig(): Completable

        fun checkMaintenance(): Single<Boolean>

        fun getCurrentAccount(): Single<AccountData>

        fun resetSession(): Completable

        fun ctnAuthenticate(): Completable

        fun getVisitorInfoForURL(url: String): Single<String>

        fun getContentfulData(): Single<ContentfulResponse>
    }

    interface Router : BaseContract.Router {
        fun exit()

        fun goToPlayStore(url: String)

        fun openNoInternetDialog()

        fun openMaintenanceDialog()

        fun openUpgradeDialog(url: String)

        fun openEnvironmentDialog()

        fun goToMainScreen(accountData: AccountData)

        /**
         * Takes the same two values as goToWhatsNewScreen, so a caller can pick either destination
         * with one set of arguments.
         */
        fun goToOnBoardingScreen(ctnAuthenticated: Boolean, actionAfter: Int)

        fun goToWhatsNewScreen(ctnAuthenticated: Boolean, actionAfter: Int)

        fun goToLoginScreen()
    }

    interface Presenter : BaseContract.Presenter {
        /**
         * url is nullable, unlike in openUpgradeDialog and goToPlayStore, so a missing link has to
         * be handled before routing.
         */
        fun onUpgradeRequested(url: String?)

        fun onUpgradeDeclined()

        fun onNoInternetPopupClick()

        fun onMaintenancePopupClick()

        fun onEnvironmentSelected(id: Int)

        fun onCaptchaSwitch(enabled: Boolean)

        fun onMainScreenRequested()

        fun onLoginScreenRequested()
    }
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class UpgradeUrl(
        val url: String?
    ) : Parcelable
}
