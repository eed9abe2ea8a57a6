package rogers.platform.feature.addon.ui.screens.manage_addon

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Result
import rogers.platform.feature.addon.R
import rogers.platform.feature.addon.domain.usecase.GetChangeRequestSubmissionUseCase
import rogers.platform.feature.addon.domain.usecase.SubmitAddOnsChangeUseCase
import rogers.platform.feature.addon.ui.provider.AddonDelegate
import rogers.platform.feature.addon.ui.screens.manage_addon.result.ActiveAddOnsResult
import rogers.platform.feature.addon.ui.screens.manage_addon.result.GetChangeRequestSubmissionResult
import rogers.platform.feature.addon.ui.screens.manage_addon.result.SubmitAddOnsChangeResult
import rogers.platform.feature.shop.models.AddOnsService
import rogers.platform.feature.shop.models.request.Account
import rogers.platform.feature.shop.models.request.AddOn
import rogers.platform.feature.shop.models.request.Order
import rogers.platform.feature.shop.models.request.SubmitAddOnsChangeRequest
import rogers.platform.feature.shop.models.request.SubmitAddOnsChangeRequestAction
import rogers.platform.feature.shop.models.response.ActiveAddOns
import rogers.platform.feature.shop.models.response.AddOnDetail
import rogers.platform.feature.shop.models.response.ChangeRequestSubmissionResponse
import rogers.platform.feature.shop.models.response.SubmitAddOnsChangeResponse
import rogers.platform.feature.shop.models.response.getAddOnFeature
import rogers.platform.feature.shop.models.response.getConflictingAddOnsList
import rogers.platform.feature.shop.models.response.getIsSelectable
import rogers.platform.feature.shop.models.response.getUnavailablePeriods
import rogers.platform.feature.shop.models.utils.AddOnCategory
import rogers.platform.service.AppSession
import rogers.platform.service.db.subscription.SubscriptionEntity

/**
 * Shared by the manage add-on screens of one activity: loads the add-ons of the subscription
 * through [AddOnsService], resolves the selected add-on, keeps the chosen start date and the
 * disclaimer agreement, and runs the submit / read-back of an add-on change.
 */
class ManageAddonViewModel @Inject constructor(
    private val appSession: AppSession,
    private val submitAddOnsChangeUseCase: SubmitAddOnsChangeUseCase,
    private val getChangeRequestSubmissionUseCase: GetChangeRequestSubmissionUseCase,
    private val addonDelegate: AddonDelegate,
    private val stringProvider: StringProvider,
    private val addOnsService: AddOnsService
) : ViewModel() {

    /** Start date picked on the details screen, in the API form yyyy-MM-dd; empty when none. */
    var selectedDate: String = ""

    private var agreedToDisclaimer = false

    private val activeAddOnsState = MutableStateFlow<ActiveAddOnsResult>(ActiveAddOnsResult.Loading(Unit))
    val activeAddOns: StateFlow<ActiveAddOnsResult> = activeAddOnsState.asStateFlow()

    /** The loaded add-ons, null until a load has published them. */
    val activeAddOnsResponse: StateFlow<ActiveAddOns?> = addOnsService.addOns

    private val submitAddOnsChangeState = MutableStateFlow<SubmitAddOnsChangeResult?>(null)
    val submitAddOnsChangeStateFlow: StateFlow<SubmitAddOnsChangeResult?> = submitAddOnsChangeState.asStateFlow()

    private val submitAddOnsChangeResult = MutableStateFlow<kotlin.Result<SubmitAddOnsChangeResponse?>?>(null)
    val submitAddOnsChangeResponse: StateFlow<kotlin.Result<SubmitAddOnsChangeResponse?>?> = submitAddOnsChangeResult.asStateFlow()

    private val changeRequestSubmissionState = MutableStateFlow<GetChangeRequestSubmissionResult?>(null)
    val getChangeRequestSubmissionStateFlow: StateFlow<GetChangeRequestSubmissionResult?> = changeRequestSubmissionState.asStateFlow()

    private val changeRequestSubmissionResult = MutableStateFlow<kotlin.Result<ChangeRequestSubmissionResponse?>?>(null)
    val changeRequestSubmission: StateFlow<kotlin.Result<ChangeRequestSubmissionResponse?>?> = changeRequestSubmissionResult.asStateFlow()

    private val addonDetailsState = MutableStateFlow<AddonDetailsState?>(null)
    val addonDetailsViewState: StateFlow<AddonDetailsState?> = addonDetailsState.asStateFlow()

    val listOfActiveAddOns: List<ActiveAddOns.AddOns>?
        get() = addOnsService.addOns.value?.activeAddOns

    /**
     * Loads (or takes from the cache) the add-ons of [subscriptionIdHash], or of the current
     * subscription when none is given (the Plan page and its link give none). A load that leaves
     * no add-ons published ends in an Error.
     */
    fun getActiveAddOns(planCode: String?, deviceCode: String?, subscriptionIdHash: String?) {
        activeAddOnsState.value = ActiveAddOnsResult.Loading(Unit)
        viewModelScope.launch {
            try {
                addOnsService.ensureLoaded(
                    subscriptionIdHash ?: appSession.currentSubscriptionEntity?.subscriptionIdHash, planCode, deviceCode
                )
                val addOns = addOnsService.addOns.value
                activeAddOnsState.value = if (addOns != null) {
                    ActiveAddOnsResult.Success(addOns)
                } else {
                    ActiveAddOnsResult.Error(IllegalStateException("No add-ons loaded"))
                }
            } catch (e: Exception) {
                activeAddOnsState.value = ActiveAddOnsResult.Error(e)
            }
        }
    }

    /**
     * The add-on at [selectedAddon]: an index into the shown active add-ons (satellite add-ons
     * left out when hidden), or into the available add-ons of [category]. Null when the list is
     * not loaded or the index is outside it.
     */
    fun getAddOnDetails(category: String? = null, selectedAddon: Int, isActiveAddOn: Boolean): AddOnDetail? {
        val addOns = addOnsService.addOns.value ?: return null
        val addOn = if (isActiveAddOn) {
            addOns.activeAddOns.filter {
                !(!addonDelegate.isShowSTMAddOns && it.category == stringProvider.getString(R.string.addons_category_satellite_to_mobile))
            }.getOrNull(selectedAddon)
        } else {
            addOns.availableAddOns.firstOrNull { it.category == category }?.addOnsList?.getOrNull(selectedAddon)
        } ?: return null
        return addOn.toAddOnDetail()
    }

    private fun ActiveAddOns.AddOns.toAddOnDetail() = AddOnDetail(
        canRemove = canRemove,
        code = code,
        name = AddOnDetail.AddOnText(name.text, name.hasLegal),
        price = price,
        effectiveDate = effectiveDate,
        expiryDate = expiryDate.orEmpty(),
        description = AddOnDetail.AddOnText(description.text, description.hasLegal),
        features = features.getAddOnFeature(),
        conflictingAddOns = conflictingAddOns?.getConflictingAddOnsList() ?: emptyList(),
        legal = legal,
        category = category,
        isOneTimeCharge = isOneTimeCharge,
        canEdit = canEdit,
        unavailablePeriod = unavailablePeriods?.getUnavailablePeriods() ?: emptyList()
    )

    /** Display title of the category and the adapter view type its rows use. */
    fun getAddOnCategoryValues(category: String?): Pair<String, Int> {
        val addOnCategory = AddOnCategory.entries.firstOrNull { it.key == category } ?: AddOnCategory.OTHER
        return stringProvider.getString(addOnCategory.titleResource) to R.id.adapter_view_type_active_add_on
    }

    fun isTravelPackOrStm(category: String?): Boolean =
        category == AddOnCategory.TRAVEL_PACK.key || category == AddOnCategory.SATELLITE_TO_MOBILE.key

    /**
     * Only satellite-to-mobile add-ons can be bought ahead of time: one of those with an effective
     * date after today has not started. Every other add-on counts as started.
     */
    fun hasAddOnStarted(category: String?, effectiveDate: String?): Boolean {
        if (category != AddOnCategory.SATELLITE_TO_MOBILE.key || effectiveDate.isNullOrBlank()) return true
        val date = runCatching { LocalDate.parse(effectiveDate.take(10)) }.getOrNull() ?: return true
        return !date.isAfter(LocalDate.now())
    }

    fun isAddOnSelectable(addOn: ActiveAddOns.AddOns): Boolean = addOn.getIsSelectable()

    @JvmName("getSelectedDateValue")
    fun getSelectedDate(): String = selectedDate

    @JvmName("setSelectedDateValue")
    fun setSelectedDate(date: String) {
        selectedDate = date
    }

    fun setAgreedToDisclaimer(agreed: Boolean) {
        agreedToDisclaimer = agreed
    }

    /**
     * Travel packs and satellite-to-mobile add-ons need a start date and the disclaimer agreed;
     * the others need the disclaimer agreed.
     */
    fun isContinueButtonEnabled(category: String?): Boolean =
        if (isTravelPackOrStm(category)) selectedDate.isNotEmpty() && agreedToDisclaimer else agreedToDisclaimer

    fun updateTPSButtonState(enabled: Boolean) {
        addonDetailsState.update { it?.copy(buttonEnabled = enabled) }
    }

    /**
     * The bottom button of the details screen: remove (or edit, for an editable travel pack or
     * satellite add-on) for an active add-on, continue for one not bought yet. An active add-on
     * that can be neither removed nor edited shows no button.
     */
    fun initAddonDetail(addOnDetail: AddOnDetail?, isActiveAddOn: Boolean, buttonEnabled: Boolean) {
        val editable = addOnDetail != null && addOnDetail.canEdit && isTravelPackOrStm(addOnDetail.category)
        val cta = when {
            !isActiveAddOn -> stringProvider.getString(R.string.conflicting_addon_message_continue)
            editable -> stringProvider.getString(R.string.add_on_edit_button_text)
            else -> stringProvider.getString(R.string.add_on_dialog_remove)
        }
        addonDetailsState.value = AddonDetailsState(
            buttonCTA = cta,
            buttonEnabled = buttonEnabled,
            buttonVisible = !isActiveAddOn || addOnDetail?.canRemove == true || editable,
            addOn = addOnDetail,
            isActiveAddon = isActiveAddOn
        )
    }

    /**
     * Builds the change order for one subscription. Adding sends ADD from [startDate] (today when
     * none was picked); removing sends REMOVE; changing the date of an active add-on sends REMOVE
     * of the current one and ADD from the new date. In the learn-and-add flow the conflicting
     * add-ons are removed with the add.
     */
    fun getSubmitAddOnsChangeRequest(
        addOnDetail: AddOnDetail,
        isLearnAndAddonFlow: Boolean,
        isItRemove: Boolean,
        startDate: String,
        isActiveAddOn: Boolean,
        subscriptionAlias: String
    ): SubmitAddOnsChangeRequest {
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern(API_DATE_FORMAT))
        val addOns = mutableListOf<AddOn>()
        when {
            isItRemove -> addOns.add(AddOn(SubmitAddOnsChangeRequestAction.REMOVE, addOnDetail.code, today))
            isActiveAddOn -> {
                addOns.add(AddOn(SubmitAddOnsChangeRequestAction.REMOVE, addOnDetail.code, addOnDetail.effectiveDate.ifEmpty { today }))
                addOns.add(AddOn(SubmitAddOnsChangeRequestAction.ADD, addOnDetail.code, startDate.ifEmpty { today }))
            }
            else -> {
                if (isLearnAndAddonFlow) {
                    addOnDetail.conflictingAddOns.forEach {
                        addOns.add(AddOn(SubmitAddOnsChangeRequestAction.REMOVE, it.code, today))
                    }
                }
                addOns.add(AddOn(SubmitAddOnsChangeRequestAction.ADD, addOnDetail.code, startDate.ifEmpty { today }))
            }
        }
        val accountEntity = appSession.currentAccountValue?.accountEntity
        return SubmitAddOnsChangeRequest(
            account = Account(
                type = accountEntity?.accountType?.name.orEmpty(),
                subType = accountEntity?.accountSubType?.name.orEmpty()
            ),
            order = listOf(Order(ACTIVITY_TYPE_ADD_ONS, subscriptionAlias, addOns))
        )
    }

    fun submitAddOnsChange(request: SubmitAddOnsChangeRequest) {
        viewModelScope.launch {
            submitAddOnsChangeUseCase(request).collect { result ->
                when (result) {
                    is Result.Loading -> submitAddOnsChangeState.value = SubmitAddOnsChangeResult.Loading(Unit)
                    is Result.Success -> {
                        submitAddOnsChangeState.value = SubmitAddOnsChangeResult.Success(result.data)
                        submitAddOnsChangeResult.value = kotlin.Result.success(result.data)
                    }
                    is Result.Error -> {
                        submitAddOnsChangeState.value = SubmitAddOnsChangeResult.Error(result.throwable)
                        submitAddOnsChangeResult.value =
                            kotlin.Result.failure(result.throwable ?: IllegalStateException("Add-on change failed"))
                    }
                }
            }
        }
    }

    /**
     * Reads back the submitted change request. On success the cached add-ons of
     * [subscriptionAlias] (or of the current subscription, as loaded) are dropped so the next load shows the change.
     */
    fun getChangeRequestSubmission(changeRequestId: String, subscriptionAlias: String?) {
        viewModelScope.launch {
            getChangeRequestSubmissionUseCase(changeRequestId).collect { result ->
                when (result) {
                    is Result.Loading -> changeRequestSubmissionState.value = GetChangeRequestSubmissionResult.Loading(Unit)
                    is Result.Success -> {
                        (subscriptionAlias?.takeIf { it.isNotEmpty() } ?: appSession.currentSubscriptionEntity?.subscriptionIdHash)
                            ?.let { addOnsService.clearAddOnsFromCache(it) }
                        addonDelegate.refreshAddOns()
                        changeRequestSubmissionState.value = GetChangeRequestSubmissionResult.Success(result.data)
                        changeRequestSubmissionResult.value = kotlin.Result.success(result.data)
                    }
                    is Result.Error -> {
                        changeRequestSubmissionState.value = GetChangeRequestSubmissionResult.Error(result.throwable)
                        changeRequestSubmissionResult.value =
                            kotlin.Result.failure(result.throwable ?: IllegalStateException("Change request failed"))
                    }
                }
            }
        }
    }

    fun resetGetChangeRequestSubmission() {
        changeRequestSubmissionState.value = null
        changeRequestSubmissionResult.value = null
    }

    fun resetSubmitAddOnsChangeResponse() {
        submitAddOnsChangeState.value = null
        submitAddOnsChangeResult.value = null
    }

    fun getCurrentSubscriptionValue(): SubscriptionEntity? = appSession.currentSubscriptionValue

    fun isRogersBrand(): Boolean = appSession.isRogersBrandName

    fun removeSession() = addonDelegate.removeSession()

    fun getSplashIntent(): Intent = addonDelegate.splashIntent

    companion object {
        const val API_DATE_FORMAT = "yyyy-MM-dd"
        const val ACTIVITY_TYPE_ADD_ONS = "SAA"
    }
}
