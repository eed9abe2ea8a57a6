/*
 * Implements EsimAnalytics.Provider with fixed strings for the SIM screens, covering three flows:
 * entering or reviewing a new SIM card number, installing an eSIM, and transferring a SIM to this
 * or another device. Page names mostly carry a step N- prefix giving the step within their flow.
 * Interaction names join a screen and an action with a vertical bar. Self-serve names start with
 * actv-myaccountapp- and are paired with a type string. Every value is a constant set once per
 * instance.
 */
package com.evlatra.myaccount.injection.providers.analytic

import rogers.platform.feature.esim.analytics.providers.EsimAnalytics

class ManageSimAnalyticsProvider : EsimAnalytics.Provider {
    override val appName: String = "MyAccountApp"
    override val pageLevel1: String = "wireless"
    override val pageLevel2: String = "phone"
    override val esimInteractionName: String = "esim"

    /**
     * The self-serve type here and transferEsimSelfServeType both hold transaction.
     */
    override val selfServeName: String = "actv-myaccountapp-install-eSIM"
    override val selfServeType: String = "transaction"

    /**
     * The card-number review path has a plain step 3 page name and a step 4 QR code page name, and
     * its modal page names follow the same split, step 4 and step 5.
     */
    override val enterSimCardPageName: String = "step 2-enter new sim card number"
    override val reviewSimCardNumberPageName: String = "step 3-review sim card number"
    override val reviewSimCardNumberPageNameQRCode: String = "step 4-review sim-qr code"
    override val reviewSimChangePopUpPageName: String = "step 4-review sim card number modal"
    override val reviewSimChangePopUpQRCodePageName: String = "step 5-review sim-qr code modal"
    /**
     * Submit and cancel names for the same modal differ only in the last segment after the
     * vertical bar.
     */
    override val reviewSimChangePopUpSubmitInteractionName: String =
        "review sim card number modal|submit"
    override val reviewSimChangePopUpCancelInteractionName: String =
        "review sim card number modal|cancel"

    override val reviewSimChangePopUpSubmitQRCodeInteractionName: String =
        "review qr code modal|submit"
    override val reviewSimChangePopUpCancelQRCodeInteractionName: String =
        "review qr code modal|cancel"

    override val changeSimCardSaveInteractionName: String =
        "enter new sim card number|save and continue"

    /**
     * This review esim page shares step 4 with the card-number modal page name above, so the step
     * number alone does not identify a page.
     */
    override val reviewInstallSimPageName: String = "step 4-review esim"
    override val reviewInstallSimPopUpPageName: String = "step 4-review esim modal"
    override val installEsimSuccessPageName: String = "step 5-transfer sim-install esim success"
    override val reviewInstallSimPopUpSubmitInteractionName: String = "review esim modal|submit"
    override val reviewInstallSimPopUpCancelInteractionName: String = "review esim modal|cancel"

    override val successPageName: String = "step 5-transfer sim-success"

    override val transferSimAnotherDeviceInteractionName: String = "transfer sim on other device"

    /**
     * Confirm-account page names exist for both flows: this one for transfer and
     * installEsimConfirmAccount for install.
     */
    override val transferEsimConfirmAccount: String = "transfer sim-confirm account"
    /**
     * Holds exactly the same text as transferSimAnotherDeviceSelfServeName below, so the two names
     * cannot be told apart by value.
     */
    override val transferEsimOnOtherDeviceSelfServeName: String =
        "actv-myaccountapp-transfer sim on other device"
    override val transferEsimSelfServeName: String = "actv-myaccountapp-transfer sim-physical sim"
    override val transferEsimSelfServeType: String = "transaction"
    override val transferSimQrReviewButtonInteractionName: String = "transfer sim|review changes"
    override val transferEsimNowInteractionName: String = "physical sim or esim voucher"

    override val transferSimOnThisDeviceSelfServeName: String =
        "actv-myaccountapp-transfer sim on this device"
    override val transferSimOnThisDeviceInteractionName: String = "transfer sim on this device"

    override val transferSimAnotherDeviceSelfServeName: String =
        "actv-myaccountapp-transfer sim on other device"

    /**
     * Transfer pages run step 1 before you begin, step 2 device selection, step 3 scan qr code,
     * step 5 success and step 6 qr code success.
     */
    override val transferSimDeviceSelection: String = "step 2-transfer sim-device selection"
    override val transferScanQRCodePageName: String = "step 3-transfer sim-scan qr code"

    /**
     * Uses eSIM in upper case while some other install values use esim, so the case must match
     * exactly wherever these strings are compared.
     */
    override val scanQRCodePageName: String = "step 2-install eSIM scan qr code"
    override val generateQrCodeInteractionName: String = "generate qr code"
    override val qRCodeSuccessPageName: String = "step 6-transfer sim-qr code success"

    override val installEsimConfirmAccount: String = "install eSIM confirm account"
    override val installEsimOnThisDeviceInteractionName: String = "install eSIM on this device"
    override val installEsimNowInteractionName: String = "install eSIM now"
    override val installSimOptionContinueInteractionName: String = "install esim option|continue"
    override val installEsimSelfServeName: String = "actv-myaccountapp-install esim"

    /**
     * Step 1 names for the transfer and install flows, followed by the install steps 2 to 4; step
     * 4 has separate success and fail modal names.
     */
    override val stepOneTransferESIMselection: String = "step 1-transfer sim-before you begin"
    override val stepOneinstallESIMselection: String = "step 1-install eSIM option selection"
    override val stepTwoInstallEsimOnDevice: String = "step 2-install eSIM on device"
    override val stepThreeInstallEsimOnThisDevice: String = "step 3-install esim option"
    override val stepThreeInstallEsimSuccess: String = "step 3-install eSIM success"
    override val stepFourInstallEsimSuccessModal: String = "step 4-install esim-success modal"
    override val stepFourInstallEsimFailureModal: String = "step 4-install esim-fail modal"

    /**
     * Carries the transfer sim prefix with no step number, unlike the numbered transfer pages.
     */
    override val otpVerfiyPageName: String = "transfer sim-otp verification"


}
