/*
 * Presents an account information screen and launches web flows for editing or removing the
 * profile. On start it zips account, billing and SMS enrolment data from the interactor, takes
 * contact details from the cached contact entity or fetches them, formats the address and bill
 * type, and builds a list of view states that replaces the view's contents. The edit and remove
 * actions resolve an SSO link, add visitor info to it and have the router open the page. Errors
 * either open the session-expired dialog or map HTTP statuses to dialogs, and status 498.000
 * starts a token refresh that ends in a pre-auth request and the router's auth tab. Every
 * subscription goes into the shared disposables, and cleanup nulls that field and the nullable
 * collaborators, so afterwards the public methods do nothing.
 */
package com.evlatra.myaccount.ui.main.more.profile.account

import rogers.platform.view.adapter.AdapterViewState
import android.net.Uri
import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.providers.analytic.events.page.ProfileInteractionEvent
import com.evlatra.myaccount.injection.providers.analytic.events.page.ProfilePageEvent
import com.prilano.stylu.Stylu
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.analytics.miscellaneous.AuthErrorEvent
import rogers.platform.common.extensions.asPhoneNumber
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.common.utils.Tuple4
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.eas.EasEndPoints
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.exception.ApiException
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.BillType
import rogers.platform.service.api.microservices.service.response.SmsNotificationResponse
import rogers.platform.service.api.microservices.service.response.getBillType
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionData
import rogers.platform.service.db.account.AccountEntity
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.contact.ContactEntity
import rogers.platform.service.extensions.matchesErrorCode
import rogers.platform.view.adapter.common.DataRowViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.extensions.dataRowViewStyleAdapter
import rogers.platform.view.extensions.dividerViewStyleAdapter
import rogers.platform.view.extensions.pageActionViewStyleAdapter
import rogers.platform.view.extensions.spaceViewStyleAdapter
import rogers.platform.service.R as ServiceR

/**
 * The collaborators declared as nullable var are the ones onCleanUpRequested releases. The private
 * vals stay held for the presenter's lifetime. There are two Analytics instances: the
 * remove-profile events go through androidAnalytics, and the pre-auth error event goes through
 * analytics.
 */
class AccountInfoPresenter @Inject constructor(
    var view: AccountInfoContract.View?,
    var interactor: AccountInfoContract.Interactor?,
    var router: AccountInfoContract.Router?,
    var stylu: Stylu?,
    var stringProvider: StringProvider?,
    var schedulerFacade: SchedulerFacade?,
    var ssoProvider: SsoProvider?,
    private val configManager: ConfigManager?,
    private val androidAnalytics: Analytics?,
    private val preferenceFacade: PreferenceFacade,
    private val analytics: Analytics,
    private val easEndpoints: EasEndPoints,
    private val languageFacade: LanguageFacade
) : AccountInfoContract.Presenter {

    /**
     * Holds every subscription the presenter starts, including ones nested inside other subscribe
     * callbacks. It is set to null on cleanup, so code that reaches it through a safe call then
     * skips both the work and the add.
     */
    var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Used only as the maximum line count for the SMS description row, which is 10.
     */
    private val maxItems = 10

    /**
     * zip emits only when both sources have emitted, pairing their items in order. An error from
     * either source goes to the error branch. Nothing starts if the interactor, scheduler facade,
     * string provider or disposables is null.
     */
    override fun onInitializeRequested() {
        interactor?.let { b ->
            schedulerFacade?.let { f ->
                stringProvider?.let { e ->
                    disposables?.let { n ->
                        n.add(
                            Observable.zip(
                                b.getAccountAndBillingDetails(),
                                b.getSmsNotificationResponse(),
                                BiFunction<Triple<AccountData, AccountBillingDetailsResponse, BrandSessionData>, SmsNotificationResponse,
                                        Pair<Triple<AccountData, AccountBillingDetailsResponse, BrandSessionData>, SmsNotificationResponse>> { t1, t2 ->
                                    Pair(t1, t2)
                                }
                            )
                                .subscribeOn(f.io())
                                .observeOn(f.ui())
                                .subscribe(
                                    {
                                        // The first element of the zipped pair is the account
                                        // triple. Its AccountData supplies the contact and account
                                        // entities, and its BrandSessionData supplies the session.
                                        // The SMS flag can be null, and a null flag hides the SMS
                                        // row.
                                        getContactData(
                                            it.first,
                                            e,
                                            it.first.first.contactEntity,
                                            it.first.third.sessionData,
                                            it.first.first.accountEntity,
                                            it.second.content.sms
                                        )
                                    },
                                    {
                                        // Renders every section with empty values so the page
                                        // still has its structure. The profile type is the empty
                                        // string, so it never equals ACCOUNT_OWNER, and the
                                        // billing and contact headers show no edit text. A null
                                        // enrolment flag drops the SMS row.
                                        renderProfileList("", "", "", "", LanguageCodeString(""), "", "", "", null)
                                        // Only an ApiException carrying the invalid-session code
                                        // key leads anywhere. Any other failure leaves just the
                                        // empty list on screen.
                                        errorHandling(it)
                                    }
                                )
                        )
                    }
                }
            }
        }
    }

    override fun onSessionExpiredRequested() {
        // A CTN-authenticated session only refreshes its cache. Any other session is removed, and
        // the splash page opens only after removal completes, because of andThen, or on any error.
        interactor?.let { b ->
            disposables?.let { n ->
                router?.let { c ->
                    schedulerFacade?.let { f ->
                        n.add(
                            b.isCtnAuth().subscribeOn(f.io()).observeOn(f.ui())
                                .flatMapCompletable {
                                    if (it) {
                                        b.refreshCache()
                                    } else {
                                        // Completable.fromAction defers openSplashPage until
                                        // removeSession completes. Calling the router directly
                                        // here would open the splash page while the chain is still
                                        // being built, before the session is gone.
                                        b.removeSession().andThen(Completable.fromAction { c.openSplashPage() })
                                    }
                                }.subscribe({}, { c.openSplashPage() })
                        )
                    }
                }
            }
        }
    }

    override fun onEditProfileRequested(action: String) {
        // Passes the action string through unchanged. Nothing happens when the router is null.
        router?.openGoToFidoWebDialog(action)
    }

    /**
     * The edit-profile target URL is first resolved into an SSO link. openWebPage then adds
     * visitor info in a second request before the page opens. Nothing starts when ssoProvider,
     * disposables or the scheduler facade is null.
     */
    override fun onEditLoginConfirmed() {
        disposables?.let { n ->
            schedulerFacade?.let { f ->
                ssoProvider?.let { g ->
                    n.add(
                        resolveSsoLink(g.editProfileSettingsTargetUrl)
                            .subscribeOn(f.io())
                            .observeOn(f.ui())
                            .subscribe({
                                openWebPage(it)
                            }, {
                                // A failure to resolve the link produces a visible reaction only
                                // when it is the invalid-session error.
                                errorHandling(it)
                            })
                    )
                }
            }
        }
    }

    override fun onEditContactBillingConfirmed() {
        // Same flow as the login edit, except that it starts from the contact-and-billing target
        // URL.
        disposables?.let { n ->
            schedulerFacade?.let { f ->
                ssoProvider?.let { g ->
                    n.add(
                        resolveSsoLink(g.editContactBillingTargerUrl)
                            .subscribeOn(f.io())
                            .observeOn(f.ui())
                            .subscribe({
                                openWebPage(it)
                            }, {
                                errorHandling(it)
                            })
                    )
                }
            }
        }
    }

    /**
     * Entered from handleError on status 498.000. It builds a SessionData from the stored
     * userName, authN, authZ, guid and tokenSet, with every other field empty, and decrypts it. It
     * then exchanges the decrypted tokens, the second element of the emitted tuple, for EAS
     * tokens. Each failure path ends in a pre-auth request that requires login.
     */
    fun onUpdateEasIdTokenRequested() {
        disposables?.let { n ->
            interactor?.let { b ->
                schedulerFacade?.let { f ->
                    preferenceFacade.apply {
                        // The stored authN, authZ and guid must all be non-empty. If any one is
                        // empty, decryption is skipped and the code goes straight to a
                        // login-required pre-auth.
                        if (authN.isNotEmpty() && authZ.isNotEmpty() && guid.isNotEmpty()) {
                            n.add(
                                b.decryptTokens(
                                    SessionData(
                                        "", "", "", "", "", "", "", "", "", "",
                                        userName,
                                        authN,
                                        "", "",
                                        authZ,
                                        guid,
                                        "",
                                        tokenSet,
                                        ""
                                    )
                                )
                                    .subscribeOn(f.io())
                                    .observeOn(f.ui())
                                    .subscribe({ tuple ->
                                        n.add(
                                            b.getEasTokensFromAuthTokens(tuple.second)
                                                .subscribeOn(f.io())
                                                .observeOn(f.ui())
                                                .subscribe(
                                                    { response ->
                                                        response.content?.let {
                                                            // The fresh id token is passed with login not
                                                            // required and no CTN dismissal. If the response
                                                            // content is null, no pre-auth request is made at
                                                            // all.
                                                            onPreAuthApiRequested(false, it.idToken, false)
                                                        }
                                                    },
                                                    {
                                                        // A failed token exchange falls back to full login:
                                                        // isLoginRequired true, an empty id token and
                                                        // dismissForCtn true.
                                                        onPreAuthApiRequested(true, "", true)
                                                    }
                                                )
                                        )
                                    }, {
                                        // A failed decryption takes the same login-required
                                        // fallback as a failed token exchange.
                                        onPreAuthApiRequested(true, "", true)
                                    })
                            )
                        } else {
                            // The fallback for missing stored credentials, identical to the
                            // failure paths above.
                            onPreAuthApiRequested(true, "", true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both steps run inside androidAnalytics?.apply. The dialog therefore opens only when the
     * router and androidAnalytics are both non-null, and the page event is tagged right after it.
     */
    override fun onRemoveProfileRequested() {
        router?.apply {
            androidAnalytics?.apply {
                openGoToFidoRemoveProfileDialog()
                tagEvent(
                    ProfilePageEvent(
                        "popup-delete your myaccount digital profile on brand.example",
                        "account information"
                    )
                )
            }
        }
    }

    /**
     * Tags the confirmation event only after the SSO link resolves, and then opens the page. Its
     * page label matches the one tagged when the dialog was shown. Nothing runs if
     * androidAnalytics is null.
     */
    override fun onRemoveProfileConfirmed() {
        disposables?.let { n ->
            schedulerFacade?.let { f ->
                ssoProvider?.let { g ->
                    androidAnalytics?.let { i ->
                        n.add(
                            resolveSsoLink(g.removeProfileTargetUrl)
                                .subscribeOn(f.io())
                                .observeOn(f.ui())
                                .subscribe({ action ->
                                    i.tagEvent(
                                        ProfileInteractionEvent(
                                            "Delete your MyAccount digital profile-OK",
                                            "Browser",
                                            "popup-delete your myaccount digital profile on brand.example",
                                            "account information"
                                        )
                                    )
                                    // The interaction event is already tagged by this point,
                                    // whether or not the visitor-info lookup that follows
                                    // succeeds.
                                    openWebPage(action)
                                }, {
                                    errorHandling(it)
                                })
                        )
                    }
                }
            }
        }
    }

    /**
     * When the interactor or scheduler facade is null, the raw target URL is emitted unchanged
     * through Single.just instead of an SSO link. Callers apply subscribeOn and observeOn again on
     * top of the schedulers set here.
     */
    private fun resolveSsoLink(link: String): Single<String> {
        return interactor?.let { b ->
            schedulerFacade?.let { f ->
                b.getSsoLink(link).subscribeOn(f.io()).observeOn(f.ui())
            }
        } ?: Single.just(link)
    }

    /**
     * Adds visitor info to the URL before the router opens it. The error callback is empty, so a
     * failed lookup opens no page and shows nothing.
     */
    private fun openWebPage(url: String) {
        disposables?.let { n ->
            interactor?.let { b ->
                schedulerFacade?.let { f ->
                    router?.let { c ->
                        n.add(
                            b.getVisitorInfoForURL(url).subscribeOn(f.io()).observeOn(f.ui())
                                .subscribe({
                                    // The router receives the URL returned by
                                    // getVisitorInfoForURL, not the URL passed into openWebPage.
                                    c.openWebPage(it)
                                }, { })
                        )
                    }
                }
            }
        }
    }

    /**
     * Picks the source of contact details. A cached email means the cached entity is used, with
     * its phones formatted through asPhoneNumber. Otherwise the details are fetched with the
     * session and account entity. Either path ends in bindAccountDetails, which renders the list.
     */
    private fun getContactData(
        triple: Triple<AccountData, AccountBillingDetailsResponse, BrandSessionData>,
        provider: StringProvider,
        entity: ContactEntity,
        sessionData: SessionData,
        accountEntity: AccountEntity,
        smsNotificationEnrolled: Boolean?,
    ) {
        when {
            // The choice depends only on the email. For example, a cached entity with an email and
            // both phones null still takes this branch and shows empty phone rows.
            entity.emailAddress != null -> {
                bindAccountDetails(
                    triple,
                    provider,
                    Tuple4(
                        entity.emailAddress,
                        entity.homePhone?.asPhoneNumber(),
                        entity.businessPhone?.asPhoneNumber(),
                        LanguageCodeString(entity.language ?: "")
                    ),
                    smsNotificationEnrolled
                )
            }
            else -> {
                // The schedulers are passed through safe calls and may be null. The subscription
                // is added only when the chain returns one. If getContactData returns null,
                // nothing is rendered on this path.
                interactor?.let { b ->
                    b.getContactData(sessionData, accountEntity)
                        ?.subscribeOn(schedulerFacade?.io())
                        ?.observeOn(schedulerFacade?.ui())
                        ?.subscribe(
                            {
                                // Phone numbers fetched here are shown as returned, without the
                                // asPhoneNumber formatting applied to cached ones.
                                bindAccountDetails(
                                    triple,
                                    provider,
                                    Tuple4(
                                        it.content?.emailAddress,
                                        it.content?.homePhone,
                                        it.content?.businessPhone,
                                        LanguageCodeString(it.content?.language ?: "")
                                    ),
                                    smsNotificationEnrolled
                                )
                            },
                            {
                                // This uses handleError, the status-code mapper, not
                                // errorHandling. No list is rendered on this path, so the view
                                // keeps whatever it showed before.
                                handleError(it)
                            }
                        )?.let { disposables?.add(it) }
                }
            }
        }
    }

    /**
     * Combines the account triple and the contact tuple into display strings: a formatted billing
     * address and a localized bill type. The username and profile type come from the session data.
     */
    private fun bindAccountDetails(
        triple: Triple<AccountData, AccountBillingDetailsResponse, BrandSessionData>,
        provider: StringProvider,
        tuple: Tuple4<String?, String?, String?, LanguageCodeString>,
        smsNotificationEnrolled: Boolean?,
    ) {
        renderProfileList(
            triple.third.sessionData.username,
            tuple.first,
            tuple.second,
            tuple.third,
            tuple.fourth,
            when (!triple.first.addressEntity.unit.isNullOrEmpty()) {
                // A non-empty unit selects the apartment format, with the unit as the first of
                // seven arguments. Otherwise the house format takes six arguments. Each missing
                // address part becomes an empty string instead of the text null.
                true -> String.format(
                    provider.getString(R.string.profile_settings_apartment_address_format),
                    triple.first.addressEntity.unit, triple.first.addressEntity.streetNumber ?: "",
                    triple.first.addressEntity.streetName ?: "", triple.first.addressEntity.streetType ?: "",
                    triple.first.addressEntity.city ?: "", triple.first.addressEntity.province ?: "",
                    triple.first.addressEntity.postalCode ?: ""
                )
                else -> String.format(
                    provider.getString(R.string.profile_settings_house_address_format),
                    triple.first.addressEntity.streetNumber ?: "", triple.first.addressEntity.streetName ?: "",
                    triple.first.addressEntity.streetType ?: "", triple.first.addressEntity.city ?: "",
                    triple.first.addressEntity.province ?: "", triple.first.addressEntity.postalCode ?: ""
                )
            },
            when (val billType = triple.second.getBillType()) {
                // Only EBILL and PAPER map to localized strings.
                BillType.EBILL -> provider.getString(R.string.profile_settings_billing_type_online)
                BillType.PAPER -> provider.getString(R.string.profile_settings_billing_type_paper)
                else -> billType.name
            },
            triple.third.sessionData.profileType,
            smsNotificationEnrolled
        )
    }

    /**
     * Builds the screen in a fixed order. First come the sign-in, billing and contact sections,
     * each made of a header, a header divider and rows with dividers between them. Then come the
     * optional SMS and remove-profile rows and a closing space. Nothing is rendered unless the
     * style source, the string provider and the config manager are all present.
     */
    private fun renderProfileList(
        username: String?,
        email: String?,
        homePhone: String?,
        businessPhone: String?,
        languageCode: LanguageCodeString,
        billingAddress: String,
        billingType: String,
        profileType: String?,
        isEnrolled: Boolean?
    ) {
        stylu?.let { d ->
            stringProvider?.let { e ->
                configManager?.let { h ->
                    val space = d.spaceViewStyleAdapter.fromStyle(R.style.SpaceViewStyle_Large)
                    // The header divider goes under each section title. The regular divider goes
                    // after each row.
                    val dividerHeader = d.dividerViewStyleAdapter.fromStyle(R.style.DividerViewStyle_Header)
                    val divider = d.dividerViewStyleAdapter.fromStyle(R.style.DividerViewStyle)
                    val profileHeaderDataRowStyle = d.dataRowViewStyleAdapter.fromStyle(R.style.ProfileHeaderViewHolder)
                    // Despite its name, this is the page-action style, and every
                    // PageActionViewState row below uses it.
                    val dataRowStyle = d.pageActionViewStyleAdapter.fromStyle(R.style.ProfilePageActionViewStyle)
                    val profileList = mutableListOf<AdapterViewState>()

                    // A large space opens the list, and the same space separates each section.
                    profileList.add(SpaceViewState(space))

                    // Sign In
                    profileList.add(
                        DataRowViewState(
                            leftText = e.getString(R.string.profile_settings_login_title),
                            rightText = e.getString(R.string.profile_settings_edit),
                            rightButtonId = R.id.item_profile_settings_password_edit,
                            style = profileHeaderDataRowStyle
                        )
                    )
                    // The sign-in header always offers edit text, unlike the billing and contact
                    // headers.
                    profileList.add(DividerViewState(dividerHeader))
                    profileList.add(
                        PageActionViewState(
                            title = e.getString(R.string.profile_settings_login_username_title),
                            description = username,
                            style = dataRowStyle,
                            id = R.id.item_profile_ctn_set_new_number
                        )
                    )
                    profileList.add(DividerViewState(divider))
                    // The password row always shows a fixed mask, never a stored value.
                    profileList.add(
                        PageActionViewState(
                            title = e.getString(R.string.profile_settings_login_password_title),
                            description = "*******************",
                            style = dataRowStyle,
                            id = R.id.item_profile_password
                        )
                    )
                    profileList.add(DividerViewState(divider))

                    // Large space separating the sign-in section from the billing section.
                    profileList.add(SpaceViewState(space))

                    // Billing Info
                    profileList.add(
                        DataRowViewState(
                            leftText = e.getString(R.string.profile_settings_billing_info_title),
                            rightText = if ("ACCOUNT_OWNER" == profileType) e.getString(R.string.profile_settings_edit) else "",
                            rightButtonId = R.id.item_profile_settings_billing_info_edit,
                            style = profileHeaderDataRowStyle
                        )
                    )
                    profileList.add(DividerViewState(dividerHeader))
                    // The billing address is already formatted by bindAccountDetails. On the error
                    // path it is the empty string.
                    profileList.add(
                        PageActionViewState(
                            title = e.getString(R.string.profile_settings_billing_address_title),
                            description = billingAddress,
                            style = dataRowStyle,
                            id = R.id.item_profile_billing_address
                        )
                    )
                    profileList.add(DividerViewState(divider))
                    profileList.add(
                        PageActionViewState(
                            title = e.getString(R.string.profile_settings_billing_type_title),
                            description = billingType,
                            style = dataRowStyle,
                            id = R.id.item_profile_billing_type
                        )
                    )
                    profileList.add(DividerViewState(divider))

                    // Large space separating the billing section from the contact section.
                    profileList.add(SpaceViewState(space))

                    // Contact Info
                    profileList.add(
                        DataRowViewState(
                            leftText = e.getString(R.string.profile_settings_contact_info_title),
                            rightText = if ("ACCOUNT_OWNER" == profileType) e.getString(R.string.profile_settings_edit) else "",
                            rightButtonId = R.id.item_profile_settings_account_info_edit,
                            style = profileHeaderDataRowStyle
                        )
                    )
                    profileList.add(DividerViewState(dividerHeader))
                    profileList.add(
                        PageActionViewState(
                            title = e.getString(R.string.profile_settings_contact_info_email_address_title),
                            description = email,
                            style = dataRowStyle,
                            id = R.id.item_profile_email
                        )
                    )
                    profileList.add(DividerViewState(divider))
                    profileList.add(
                        PageActionViewState(
                            title = e.getString(R.string.profile_settings_contact_info_home_phone_title),
                            description = homePhone,
                            style = dataRowStyle,
                            id = R.id.item_profile_home_number
                        )
                    )
                    profileList.add(DividerViewState(divider))
                    profileList.add(
                        PageActionViewState(
                            title = e.getString(R.string.profile_settings_contact_info_business_phone_title),
                            description = businessPhone,
                            style = dataRowStyle,
                            id = R.id.item_profile_business_number
                        )
                    )
                    profileList.add(DividerViewState(divider))
                    profileList.add(
                        PageActionViewState(
                            title = e.getString(R.string.profile_settings_contact_info_language_title),
                            description = languageCode.getDisplayName(e),
                            style = dataRowStyle,
                            id = R.id.item_profile_language
                        )
                    )
                    profileList.add(DividerViewState(divider))

                    // SMS notification info
                    isEnrolled?.let {
                        profileList.add(
                            PageActionViewState(
                                title = e.getString(R.string.edit_sms_notifications_header_text),
                                description = e.getString(
                                    if (it == true) R.string.edit_sms_notifications_enrolled_text
                                    else
                                        R.string.edit_sms_notifications_not_enrolled_text
                                ),
                                descriptionMaxLines = maxItems,
                                style = dataRowStyle,
                                id = R.id.item_profile_sms_info
                            )
                        )
                        profileList.add(DividerViewState(divider))
                    }

                    // Remove Account
                    if (h.featureEnabled("Show Remove Profile")) {
                        profileList.add(
                            PageActionViewState(
                                title = e.getString(R.string.profile_settings_remove_profile_title),
                                description = e.getString(R.string.profile_settings_remove_profile_description),
                                iconRightRes = R.drawable.right_chevron,
                                style = dataRowStyle,
                                id = R.id.item_profile_settings_remove_account
                            )
                        )
                        profileList.add(DividerViewState(divider))
                    }

                    profileList.add(SpaceViewState(space))

                    view?.apply {
                        // Clearing first makes each render replace the list rather than add to it.
                        clearView()
                        showViewStates(profileList)
                    }
                }
            }
        }
    }

    /**
     * Reacts only to an ApiException whose error code key exactly matches the invalid-session key.
     * Every other throwable is ignored.
     */
    private fun errorHandling(e: Throwable) {
        if (e is ApiException) {
            if (e.getError()?.codeKey == "SESSION_IS_INVALID.SESSION_IS_INVALID")
                router?.openSessionExpiredDialog()
        }
    }

    /**
     * Only ApiErrorException is examined. The branches are checked in order and the first match
     * wins: 400, 401 and 500 go through matchesErrorCode to the matching dialog, and 498.000 is
     * compared exactly against status.code. Any other status or throwable type is ignored.
     */
    private fun handleError(e: Throwable) {
        if (e is ApiErrorException) {
            val status = e.errorResponse.status
            when {
                status.matchesErrorCode("400") -> router?.openApiErrorDialog(
                    R.string.login_dialog_error_title_400,
                    R.string.login_dialog_error_message_400
                )
                status.matchesErrorCode("401") -> router?.openApiErrorDialog(
                    R.string.login_dialog_error_title_401,
                    R.string.login_dialog_error_message_401
                )
                status.matchesErrorCode("500") -> router?.openApiErrorDialog(
                    R.string.login_dialog_error_title_500,
                    R.string.login_dialog_error_message_500
                )
                status?.code == "498.000" -> {
                    // Starts the stored-token refresh, which ends in another pre-auth request.
                    onUpdateEasIdTokenRequested()
                }
            }
        }
    }

    /**
     * Fetches the pre-auth configuration and builds an auth request from it. The authorize and
     * token endpoints and the redirect URI from resources go into that request, with the flag set
     * to true. The router then opens the auth tab with the login flags, the id token and the
     * current language. A null content stops the flow without any further call.
     */
    fun onPreAuthApiRequested(isLoginRequired: Boolean, idToken: String, dismissForCtn: Boolean) {
        interactor?.let { b ->
            disposables?.let { n ->
                schedulerFacade?.let { f ->
                    router?.let { c ->
                        stringProvider?.let { e ->
                            val k = analytics
                            // The outer and the nested subscription both go into the same
                            // disposables, so cleanup cancels either one.
                            n.add(
                                b.getOnPreAuthApiRequested()
                                    .subscribeOn(f.io())
                                    .observeOn(f.ui())
                                    .subscribe(
                                        { response ->
                                            response.content?.let { content ->
                                                val authorizeEndpoint = Uri.parse(easEndpoints.getAuthorizeEndPointPath())
                                                val tokenEndpoint = Uri.parse(easEndpoints.getTokenEndPointPath())
                                                // The redirect URI comes from a string resource, so
                                                // its value follows the app's resources rather than
                                                // the endpoint configuration.
                                                val redirectUri = Uri.parse(e.getString(R.string.redirect_uri))
                                                n.add(
                                                    b.createAuthRequest(
                                                        content,
                                                        authorizeEndpoint,
                                                        tokenEndpoint,
                                                        redirectUri,
                                                        true
                                                    ).subscribeOn(f.io()).observeOn(f.ui())
                                                        .subscribe { request ->
                                                            c.goToChromeTabForAuth(
                                                                request,
                                                                isLoginRequired,
                                                                idToken,
                                                                languageFacade.language,
                                                                dismissForCtn
                                                            )
                                                        }
                                                )
                                            }
                                        },
                                        {
                                            // On failure, an HTTP-type auth error event is built.
                                            // Its code key comes from getCodeKey and its message
                                            // from the throwable.
                                            val event = AuthErrorEvent(
                                                "something-went-wrong",
                                                "MyAccountApp",
                                                AuthErrorEvent.Type.HTTP,
                                                e.getString(ServiceR.string.api_eas_pre_auth_dev),
                                                "authentication",
                                                "landing-page",
                                                getCodeKey(it),
                                                it.message,
                                                "login",
                                                "",
                                                false
                                            )
                                            // The event is tagged before handleError, so it is
                                            // logged even when no dialog follows.
                                            k.tagEvent(event)
                                            handleError(it)
                                        }
                                    )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * For an ApiErrorException this returns the status code, which is null if the status is null.
     * For any other throwable it returns an empty string.
     */
    private fun getCodeKey(e: Throwable): String? {
        return if (e is ApiErrorException) {
            e.errorResponse.status?.code
        } else
            ""
    }

    /**
     * The interactor and the router are asked to clean up while they are still referenced. Next
     * the subscriptions are cleared and the references are nulled. configManager, both Analytics
     * instances, preferenceFacade, easEndpoints and languageFacade stay held.
     */
    override fun onCleanUpRequested() {
        interactor?.cleanUp()
        router?.cleanUp()
        // Clearing disposes every held subscription, so callbacks still in flight do not reach the
        // view or router afterwards.
        disposables?.clear()

        disposables = null
        view = null
        interactor = null
        router = null
        stylu = null
        stringProvider = null

        ssoProvider = null
        schedulerFacade = null
    }
}
