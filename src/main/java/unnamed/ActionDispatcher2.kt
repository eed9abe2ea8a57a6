/*
 * Turns a stored target object and an integer opcode into one runnable RxJava Action that performs
 * one step on that target. Depending on the opcode, the step is router navigation, shake-sensor
 * teardown, clearing deeplinks or a DAO, or promise-to-pay analytics followed by navigation to the
 * result page. The opcode and the target type must be paired correctly by whoever builds the
 * dispatcher. Any opcode outside 0 to 21, negatives included, falls through to
 * dismissLoadingFragment with the target cast to a nullable Ref.ObjectRef, so a null target is
 * accepted only there.
 */
package unnamed

import com.evlatra.myaccount.ui.main.more.profile.ctn.CtnProfilePresenter
import com.evlatra.myaccount.ui.pin.send.SendPresenter
import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref
import rogers.platform.common.sensors.accelerometer.ShakeManager
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.analytics.events.BillingSelfServeEvent
import rogers.platform.feature.billing.ui.billing.billinghistory.BillingHistoryContract
import rogers.platform.feature.billing.ui.billing.paymenthistory.PaymentHistoryContract
import rogers.platform.feature.billing.ui.ptp.ptp.OneInstalmentContract
import rogers.platform.feature.billing.ui.ptp.ptp.OneInstalmentPresenter
import rogers.platform.feature.billing.ui.ptp.ptp.second.installment.TwoInstalmentPtpContract
import rogers.platform.feature.billing.ui.ptp.ptp.second.installment.TwoInstalmentPtpPresenter
import rogers.platform.feature.databytes.ui.databytes.activation.DataBytesActivationContract
import rogers.platform.feature.databytes.ui.databytes.history.DataBytesHistoryContract
import rogers.platform.feature.internet.ui.equipment.EquipmentContract
import rogers.platform.feature.internet.ui.plan.InternetPlanContract
import rogers.platform.feature.recovery.ui.reset.setpassword.SetPasswordContract
import rogers.platform.feature.recovery.ui.reset.setpassword.SetPasswordPresenter
import rogers.platform.feature.topup.ui.add.confirmation.AddConfirmationContract
import rogers.platform.feature.usage.ui.plandetails.plandetails.PlanDetailsContract
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.RecommendedPlanContract
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.TalkAndTextDetailsContract
import rogers.platform.service.api.microservices.service.response.PaymentMethodPromiseToPay
import rogers.platform.service.db.address.AddressDaoFacade
import rogers.platform.service.db.contact.ContactDaoFacade
import rogers.platform.service.db.subscription.SubscriptionDaoFacade
import rogers.platform.view.extensions.dismissLoadingFragment

// Shared Action whose body is selected by `$opcode` and applied to `$target`.
class ActionDispatcher2(val `$target`: Any?, val `$opcode`: Int) : Action {
    /**
     * Each branch ends in an explicit return, so exactly one step runs per call. The target is
     * cast only here, so a wrongly typed target fails with ClassCastException when run() executes,
     * not when the dispatcher is built.
     */
    override fun run() {
        when (`$opcode`) {
            0 -> {
                (`$target` as CtnProfilePresenter).router?.openSplashPage()
                return
            }
            1 -> {
                (`$target` as SendPresenter).router?.goToVerifyPinScreen()
                return
            }
            2 -> {
                val manager = `$target` as ShakeManager
                // Stop listening for shakes once nobody observes them any more.
                if (!manager.shakeSubject.hasObservers()) {
                    manager.shakeSubject.onNext(false)
                    // If sensorManager is null, false is still emitted but no listener is
                    // unregistered. Unregistering uses the listener and accelerometer held by the
                    // same manager.
                    manager.sensorManager?.unregisterListener(manager.sensorListener, manager.accelerometer)
                }
                return
            }
            3 -> {
                (`$target` as DeeplinkHandler).deeplinks.clear()
                return
            }
            4 -> {
                (`$target` as BillingHistoryContract.Router).goToSplashPage()
                return
            }
            5 -> {
                (`$target` as PaymentHistoryContract.Router).goToSplashPage()
                return
            }
            6 -> {
                (`$target` as OneInstalmentContract.Router).openSplashPage()
                return
            }
            7 -> {
                // Single-instalment promise-to-pay success. Analytics are tagged only when the
                // string provider, analytics and analytics provider are all set, but the
                // navigation further down runs whether or not tagging happened.
                val presenter = `$target` as OneInstalmentPresenter
                val stringProvider = presenter.stringProvider
                val analytics = presenter.analytics
                val analyticsProvider = presenter.analyticsProvider
                if (stringProvider != null && analytics != null && analyticsProvider != null) {
                    val ptpSetUpSuccessfulPageName = analyticsProvider.ptpSetUpSuccessfulPageName
                    val ptpPageLevel2 = analyticsProvider.ptpPageLevel2
                    val ptpSelfServerType = analyticsProvider.ptpSelfServerType
                    val ptpSelfServeName = analyticsProvider.ptpSelfServeName
                    val ptpPaysuccessfulType = analyticsProvider.ptpPaysuccessfulType
                    val installmentType = analyticsProvider.installmentType
                    val singleInstallmentType = analyticsProvider.singleInstallmentType
                    val ptpPaymentDate = analyticsProvider.ptpPaymentDate
                    // A null paymentDate leaves formattedDate null, and the string template then
                    // renders it as the text null. Otherwise the date becomes a two-digit month,
                    // two-digit day and four-digit year separated by slashes.
                    val formattedDate = presenter.paymentDate?.let {
                        DateTimeUtils.getFormattedTimeStamp(it, "MM/dd/yyyy")
                    }
                    val ptpPromisedAmount = analyticsProvider.ptpPromisedAmount
                    val promisedAmount = presenter.promisedAmount?.value
                    // Each label is followed directly by its value with no separator, and pairs
                    // are joined by a comma and a space. For example, an amount label of amount:
                    // with a value of 25.0 yields amount:25.0 as the last pair.
                    val eventValue =
                        "$installmentType$singleInstallmentType, $ptpPaymentDate$formattedDate, $ptpPromisedAmount$promisedAmount"
                    // Only PaymentMethodPromiseToPay.CC selects the credit label; any other
                    // method, null included, selects the online label.
                    val paymentMethod = stringProvider.getString(
                        if (presenter.paymentMethod == PaymentMethodPromiseToPay.CC) {
                            R.string.billing_ptp_payment_method_credit
                        } else {
                            R.string.billing_ptp_payment_method_online
                        }
                    )
                    // The positional null, false and true arguments match the two-instalment
                    // branch exactly, so the two events differ only in eventValue and
                    // paymentMethod.
                    analytics.tagEvent(
                        BillingSelfServeEvent(
                            analyticsProvider, ptpSetUpSuccessfulPageName, ptpSelfServeName, ptpSelfServerType,
                            ptpPageLevel2, null, false, true, paymentMethod, eventValue, ptpPaysuccessfulType
                        )
                    )
                }
                val router = presenter.router
                val style = presenter.style
                // Navigation needs both router and style. The success flag is always true here,
                // and a null view makes the last argument false.
                if (router != null && style != null) {
                    router.goToPtpResultPage(true, style, presenter.view?.isNtypePtp ?: false)
                }
                return
            }
            8 -> {
                (`$target` as TwoInstalmentPtpContract.Router).openSplashPage()
                return
            }
            9 -> {
                // Two-instalment counterpart of opcode 7, with the same null guards and
                // navigation. Its eventValue carries five label-value pairs: the instalment type,
                // then the date and amount for the first instalment, then for the second.
                val presenter = `$target` as TwoInstalmentPtpPresenter
                val stringProvider = presenter.stringProvider
                val analytics = presenter.analytics
                val analyticsProvider = presenter.analyticsProvider
                if (stringProvider != null && analytics != null && analyticsProvider != null) {
                    val ptpSetUpSuccessfulPageName = analyticsProvider.ptpSetUpSuccessfulPageName
                    val ptpPageLevel2 = analyticsProvider.ptpPageLevel2
                    val ptpSelfServerType = analyticsProvider.ptpSelfServerType
                    val ptpSelfServeName = analyticsProvider.ptpSelfServeName
                    val ptpPaysuccessfulType = analyticsProvider.ptpPaysuccessfulType
                    val installmentType = analyticsProvider.installmentType
                    val multipleInstallmentType = analyticsProvider.multipleInstallmentType
                    val ptpFirstPaymentDate = analyticsProvider.ptpFirstPaymentDate
                    val formattedFirstDate = presenter.firstPaymentDate?.let {
                        DateTimeUtils.getFormattedTimeStamp(it, "MM/dd/yyyy")
                    }
                    val ptpFirstPromisedAmount = analyticsProvider.ptpFirstPromisedAmount
                    // The amount is interpolated as it stands, not through a value property as in
                    // opcode 7, so its own string form decides the text.
                    val firstPromisedAmount = presenter.firstPromisedAmount
                    val ptpSecondPaymentDate = analyticsProvider.ptpSecondPaymentDate
                    val formattedSecondDate = presenter.secondPaymentDate?.let {
                        DateTimeUtils.getFormattedTimeStamp(it, "MM/dd/yyyy")
                    }
                    val ptpSecondPromisedAmount = analyticsProvider.ptpSecondPromisedAmount
                    val secondPromisedAmount = presenter.secondPromisedAmount
                    val eventValue =
                        "$installmentType$multipleInstallmentType, $ptpFirstPaymentDate$formattedFirstDate, " +
                            "$ptpFirstPromisedAmount$firstPromisedAmount, " +
                            "$ptpSecondPaymentDate$formattedSecondDate, $ptpSecondPromisedAmount$secondPromisedAmount"
                    val paymentMethod = stringProvider.getString(
                        if (presenter.paymentMethod == PaymentMethodPromiseToPay.CC) {
                            R.string.billing_ptp_payment_method_credit
                        } else {
                            R.string.billing_ptp_payment_method_online
                        }
                    )
                    analytics.tagEvent(
                        BillingSelfServeEvent(
                            analyticsProvider, ptpSetUpSuccessfulPageName, ptpSelfServeName, ptpSelfServerType,
                            ptpPageLevel2, null, false, true, paymentMethod, eventValue, ptpPaysuccessfulType
                        )
                    )
                }
                val router = presenter.router
                val style = presenter.style
                if (router != null && style != null) {
                    router.goToPtpResultPage(true, style, presenter.view?.isNtypePtp ?: false)
                }
                return
            }
            10 -> {
                (`$target` as DataBytesActivationContract.Router).goToCurrentSessionPage(addNewTask = true)
                return
            }
            11 -> {
                (`$target` as DataBytesHistoryContract.Router).goToCurrentSessionPage(addNewTask = true)
                return
            }
            12 -> {
                (`$target` as EquipmentContract.Router).goToSplashPage()
                return
            }
            13 -> {
                (`$target` as InternetPlanContract.Router).goToSplashPage()
                return
            }
            14 -> {
                val presenter = `$target` as SetPasswordPresenter
                val router = presenter.router
                val verifyPinResult = presenter.view?.verifyPinResult
                // The success result is built only when both the router and the view's
                // verifyPinResult are present; otherwise this branch does nothing. The username
                // and the recover-username flag are copied into a new RecoverPasswordResult.
                if (router != null && verifyPinResult != null) {
                    router.goToSuccessPage(
                        SetPasswordContract.RecoverPasswordResult(
                            verifyPinResult.username,
                            verifyPinResult.isFromRecoverUsername
                        )
                    )
                }
                return
            }
            15 -> {
                (`$target` as AddConfirmationContract.Router).openSplashPage()
                return
            }
            16 -> {
                (`$target` as PlanDetailsContract.Router).openSplashPage()
                return
            }
            17 -> {
                (`$target` as RecommendedPlanContract.Router).openSplashPage()
                return
            }
            18 -> {
                (`$target` as TalkAndTextDetailsContract.Router).openSplashPage()
                return
            }
            19 -> {
                (`$target` as AddressDaoFacade).addressDao.clearAll()
                return
            }
            20 -> {
                (`$target` as ContactDaoFacade).contactDao.clearAll()
                return
            }
            21 -> {
                (`$target` as SubscriptionDaoFacade).subscriptionDao.clearAll()
                return
            }
            else -> dismissLoadingFragment(`$target` as Ref.ObjectRef<*>?)
        }
    }
}
