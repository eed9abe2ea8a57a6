/*
 * Backs the 5G home internet form screen. getAccountInfo turns the service's account state into
 * LOADING, SUCCESS or ERROR view states, and getFiveGHIContentFull reuses or fetches content that
 * the plan and banner getters then read through the service. The plans are sorted by price, and
 * selectedPlanPosition indexes into that same sorted list for deviceName, selectedPlan and the
 * submitted request. submitFiveGhiForm only acts once account data is present, so account info
 * must load first, and it reports its outcome through the same view-state flow as loading.
 */
package com.prilano.platform.feature.fiveghi.viewModels

import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prilano.platform.feature.fiveghi.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.fiveghi.helpers.AccountFieldEnum
import com.prilano.platform.feature.fiveghi.helpers.FiveGHIAppSource
import com.prilano.platform.feature.fiveghi.models.FiveGHIProvince
import com.prilano.platform.feature.fiveghi.models.FiveGhiFormData
import com.prilano.platform.feature.fiveghi.models.data.repository.FiveGhiFormRepository
import com.prilano.platform.feature.fiveghi.models.data.request.api.FiveGhiFormRequest
import com.prilano.platform.feature.fiveghi.models.data.response.BannerItem
import com.prilano.platform.feature.fiveghi.models.data.response.FeatureItem
import com.prilano.platform.feature.fiveghi.models.data.response.FiveGHIContentfullResponse
import com.prilano.platform.feature.fiveghi.models.data.response.PlanItem
import com.prilano.platform.feature.fiveghi.models.dto.FiveGHIContentFulDto
import com.prilano.platform.feature.fiveghi.views.uiStates.PlanCardViewUIState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Result
import rogers.platform.feature.designsystem.components.Bold
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.getDimen
import rogers.platform.feature.fiveghi.R
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.features.FeaturesManager

class FiveGhiFormViewModel @Inject constructor(
	private val appSession: AppSession,
	featuresManager: FeaturesManager,
	val fiveGHIService: FiveGHIService,
	private val formRepository: FiveGhiFormRepository,
	private val stringProvider: StringProvider?,
	private val languageFacade: LanguageFacade?,
) : ViewModel() {
	
	/**
	 * Set inside the collector, so it becomes true only once the first emission is handled; a
	 * second call before that passes this guard.
	 */
	private var accountInfoLoaded: Boolean = false
	
	/**
	 * Index into the price-sorted plan list; callers must keep it below the list size, because
	 * every reader calls get on it.
	 */
	private val selectedPlanPosition: MutableStateFlow<Int> = MutableStateFlow(0)
	val deviceSelectedPosition: StateFlow<Int> = selectedPlanPosition.asStateFlow()
	
	/**
	 * One flow carries both the load outcome and, later, the submit outcome (SUBMIT_API_SUCCESS or
	 * SUBMIT_API_ERROR).
	 */
	private val mutableFormDataViewState = MutableStateFlow<FormDataViewState?>(FormDataViewState.LOADING)
	val formDataViewState: StateFlow<FormDataViewState?> = mutableFormDataViewState.asStateFlow()
	
	private val mutableLoaderState = MutableStateFlow<Boolean>(false)
	val loaderState: StateFlow<Boolean> = mutableLoaderState.asStateFlow()
	
	/**
	 * Same StateFlow object the service owns, so account edits made through the service show here
	 * with no copy kept in this class.
	 */
	val fiveGHIFormDataState: StateFlow<FiveGhiFormData?> = fiveGHIService.accountInfoState
	
	sealed class FormDataViewState {
		data object LOADING : FormDataViewState()
		data class SUCCESS(val fiveGhiFormData: FiveGhiFormData) : FormDataViewState()
		data object ERROR : FormDataViewState()
		data object SUBMIT_API_SUCCESS : FormDataViewState()
		data object SUBMIT_API_ERROR : FormDataViewState()
	}
	
	/**
	 * A null list gives an empty result, and a null icon or description turns into the text "null"
	 * through toString.
	 */
	private fun getPlanFeatures(numbers: List<FeatureItem>?): ArrayList<PlanCardViewUIState.PlanFeature> {
		val planFeatureArray = ArrayList<PlanCardViewUIState.PlanFeature>()
		numbers?.forEach {
			planFeatureArray.add(
				PlanCardViewUIState.PlanFeature(
					icon = it.icon.toString(),
					text = it.featureDescription.toString(),
					""
				)
			)
		}
		return planFeatureArray
	}
	
	private fun loaderState(isLoading: Boolean) {
		mutableLoaderState.value = isLoading
	}
	
	fun fiveGHIContentPlans(): List<PlanItem>? {
		// Ascending by price with nulls first, for example prices 45, null, 30 come out as null,
		// 30, 45.
		return fiveGHIService.getFiveGHIContentFullPlans(currentAccountNumber)?.sortedBy { it.price }
	}
	
	fun getAccountInfo() {
		if (accountInfoLoaded) {
			return // Exit early if account info is already loaded
		}
		viewModelScope.launch {
			mutableFormDataViewState.value = FormDataViewState.LOADING
			
			fiveGHIService.getAccountInfo()
			
			// A StateFlow never completes, so this collector stays active for the ViewModel's
			// lifetime and sets SUCCESS or ERROR again on each new account state.
			fiveGHIService.accountInfoState.collectLatest {
				accountInfoLoaded = true // Mark account info as loaded
				mutableFormDataViewState.value =
					fiveGHIFormDataState.value?.let { FormDataViewState.SUCCESS(it) } ?: FormDataViewState.ERROR
			}
		}
	}
	
	val currentAccountNumber: String
		get() = appSession?.curentAccountDataMvvm?.accountEntity?.accountNumber.orEmpty()
	
	val deviceName: String
		get() {
			// The French name is used only when the language is French and that name is non-null;
			// otherwise the English name, or empty.
			val isFrenchLanguage = languageFacade?.isFrench == true
			// Uses the same price sort as fiveGHIContentPlans so the selected position points at
			// the same plan.
			val selectedPlanItem = fiveGHIService.getFiveGHIContentFullPlans(currentAccountNumber)?.sortedBy { it.price }
				?.get(deviceSelectedPosition.value)
			return selectedPlanItem?.devicePlanNameFr?.takeIf { isFrenchLanguage }
				?: selectedPlanItem?.devicePlanName.orEmpty()
		}
	
	fun getFiveGHIContentFull(isServiceableAddress: Boolean, isTargetedCustomer: Boolean) {
		// Any cached content is removed from the service, then reused only if its targeting flag
		// matches. For example, a cached targeted=true entry with isTargetedCustomer=false is
		// dropped and the API is called instead.
		viewModelScope.launch(Dispatchers.IO) {
			val contentFailDtoTemp: FiveGHIContentFulDto? =
				fiveGHIService.getContentFulDto()?.also {
					fiveGHIService.removeContentFulFiveGHIData()
				}?.takeIf { isTargetedCustomer == it.isTargeted }
			
			if (contentFailDtoTemp != null) {
				fiveGHIService.setContentFullData(contentFailDtoTemp.copy(isTargeted = isTargetedCustomer))
				return@launch
			}
			
			when (val response = fiveGHIService.safeApiCall {
				formRepository.getFiveGhiContent(
					isServiceableAddress,
					isTargetedCustomer
				)
			}) {
				is Result.Success -> fiveGHIService.setContentFullData(
					dto = FiveGHIContentFulDto(
						response.data as FiveGHIContentfullResponse, isTargetedCustomer
					)
				)
				
				is Result.Error -> {
					// A failed fetch still stores a DTO with null content, so the service records
					// the targeting flag used for this attempt.
					fiveGHIService.setContentFullData(dto = FiveGHIContentFulDto(null, isTargetedCustomer))
				}
				else -> Unit
			}
		}
	}
	
	fun getFiveGHIContentFullBannerTitles(): List<BannerItem>? {
		return fiveGHIService.getFiveGHIContentFullBannerTitles(currentAccountNumber)
	}
	
	/**
	 * One card per plan, in price order. Plan names and units follow the isFrench argument, but
	 * the price format follows languageFacade, and a null language facade falls back to
	 * non-French.
	 */
	fun getFiveGHIContentFullPlans(isFrench: Boolean) =
		fiveGHIContentPlans()?.map {
			PlanCardViewUIState(
				planName = TextUIState(
					text = it.name?.localizedText(isFrench).orEmpty(),
					accessibilityIdentifiers = AccessibilityIdentifiers.PLAN_CARD_PLAN_NAME_TEXT,
					boldText = Bold.HighlightText(
						text = it.name?.localizedText(isFrench).orEmpty(),
						highlightColor = ThemeManager.theme.colors.primary
					)
				),
				planPrice = TextUIState(
					text = it.price?.asLocalizedCurrency(
						hasSign = false,
						isFrench = languageFacade?.isFrench ?: false
					).orEmpty(),
					accessibilityIdentifiers = AccessibilityIdentifiers.PLAN_CARD_PLAN_PRICE_TEXT,
				),
				planSelectedText = TextUIState(
					text = stringProvider?.getString(R.string.fiveghi_plan_selected_text).orEmpty(),
					accessibilityIdentifiers = AccessibilityIdentifiers.PLAN_CARD_PLAN_SELECTED_TEXT
				),
				planDuration = TextUIState(
					text = it.unit?.localizedText(isFrench).orEmpty(),
					accessibilityIdentifiers = AccessibilityIdentifiers.PLAN_CARD_PLAN_DURATION_TEXT,
					boldText = Bold.SuperScriptText(
						text = "", getDimen().dp8.value.sp
					),
				),
				features = (if (isFrench) getPlanFeatures(it.featuresFr as List<FeatureItem>?)
				else getPlanFeatures(it.featuresEn as List<FeatureItem>?))
			)
		}
	
	/**
	 * True when the account province is QC or the PQ code and the app language is English.
	 */
	fun isQcEnglishUser(): Boolean = ((fiveGHIFormDataState.value?.address?.provinceCode == "QC" ||
			fiveGHIFormDataState.value?.address?.provinceCode == FiveGHIProvince.PQ.provinceCode) &&
			languageFacade?.isEnglish == true)
	
	fun selectFiveGHIPlanCard(position: Int) {
		selectedPlanPosition.value = position
	}
	
	/**
	 * Same index and sort as deviceName, so this returns the plan whose name goes into the
	 * submitted request.
	 */
	fun selectedPlan(): PlanItem? = fiveGHIContentPlans()?.get(selectedPlanPosition.value)
	
	fun submitFiveGhiForm(formId: String, fiveGHIAppSource: FiveGHIAppSource?) {
		// With no account data loaded, nothing happens: the loader stays off and no state is
		// emitted.
		fiveGHIFormDataState.value?.let {
			// Set before the launch so the loader shows at once, not after the IO dispatch.
			mutableLoaderState.value = true
			viewModelScope.launch(Dispatchers.IO) {
				// The request combines the account data, the stored content form data and the
				// selected plan's device name.
				val contentFullRequest: RequestBody =
					FiveGhiFormRequest().getContentFullRequest(
						it,
						fiveGHIService.getContentFulFiveGHIData()?.contentFullFormData, deviceName
					)
				
				val response = fiveGHIService.safeApiCall {
					formRepository.submitFiveGhiForm(formId, contentFullRequest)
				}
				// Cleared before the outcome is checked, so the loader stops on success, error or
				// any other result.
				loaderState(false)
				when (response) {
					is Result.Success -> {
						mutableFormDataViewState.value = FormDataViewState.SUBMIT_API_SUCCESS
					}
					
					is Result.Error -> {
						mutableFormDataViewState.value = FormDataViewState.SUBMIT_API_ERROR
					}
					else -> Unit
				}
			}
		}
	}
	
	/**
	 * Passes the edit to the service; this class holds no copy of the form data to update.
	 */
	fun updateFiveGHIFormData(field: AccountFieldEnum, value: String) =
		fiveGHIService.updateAccountInfo(field, value)
}
