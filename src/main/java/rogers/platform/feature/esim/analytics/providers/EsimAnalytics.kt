/*
 * Declares the contract through which the esim feature reads its analytics strings: page levels,
 * app name, page names, interaction names and self-serve labels. The outer interface only nests
 * Provider, which exposes every value as a read-only String property. An implementation supplies
 * each text, and callers only read them. No method or mutable state is declared, so nothing here
 * fixes an order of calls or how the values are sent.
 */
package rogers.platform.feature.esim.analytics.providers

interface EsimAnalytics {

    /**
     * Every member is an abstract val, so an implementing class must override each one before it
     * compiles.
     */
    interface Provider {
        val pageLevel1: String

        val pageLevel2: String

        val appName: String

        val successPageName: String

        val esimInteractionName: String

        val selfServeType: String

        val selfServeName: String

        val enterSimCardPageName: String

        val changeSimCardSaveInteractionName: String

        val otpVerfiyPageName: String

        val reviewSimCardNumberPageName: String

        val reviewSimChangePopUpPageName: String

        val reviewSimChangePopUpCancelInteractionName: String

        val reviewSimChangePopUpSubmitInteractionName: String

        val reviewInstallSimPageName: String

        /**
         * These QR-code members mirror the review page, pop-up, cancel and submit members above,
         * giving the QR path names of its own.
         */
        val reviewSimCardNumberPageNameQRCode: String

        val reviewSimChangePopUpQRCodePageName: String

        val reviewSimChangePopUpCancelQRCodeInteractionName: String

        val reviewSimChangePopUpSubmitQRCodeInteractionName: String

        val installEsimSuccessPageName: String

        val installEsimNowInteractionName: String

        val installEsimConfirmAccount: String

        val installEsimSelfServeName: String

        val transferEsimNowInteractionName: String

        val transferEsimConfirmAccount: String

        val transferEsimSelfServeName: String

        val transferEsimSelfServeType: String

        val reviewInstallSimPopUpPageName: String

        val reviewInstallSimPopUpCancelInteractionName: String

        val reviewInstallSimPopUpSubmitInteractionName: String

        val scanQRCodePageName: String

        val generateQrCodeInteractionName: String

        val installEsimOnThisDeviceInteractionName: String

        val transferSimAnotherDeviceInteractionName: String

        val installSimOptionContinueInteractionName: String

        val qRCodeSuccessPageName: String

        val transferSimDeviceSelection: String

        val transferScanQRCodePageName: String

        val transferSimQrReviewButtonInteractionName: String

        val transferSimOnThisDeviceInteractionName: String

        val transferSimAnotherDeviceSelfServeName: String

        val transferSimOnThisDeviceSelfServeName: String

        val transferEsimOnOtherDeviceSelfServeName: String

        /**
         * The step-prefixed names count install stages one to four, with step four holding both a
         * success and a failure modal; transfer has only step one.
         */
        val stepOneinstallESIMselection: String

        val stepTwoInstallEsimOnDevice: String

        val stepThreeInstallEsimOnThisDevice: String

        val stepThreeInstallEsimSuccess: String

        val stepFourInstallEsimSuccessModal: String

        val stepFourInstallEsimFailureModal: String

        val stepOneTransferESIMselection: String

    }
}
