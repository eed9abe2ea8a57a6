/*
 * Holds a form of account holder contact details and a mailing address, first filled from the
 * session's current account and then edited field by field. It also keeps per-account content in a
 * map keyed by account number, and runs address search and address retrieval through
 * CanadaPostApiHelper. Every result is published through read-only StateFlows backed by private
 * MutableStateFlows. getAccountInfo must run first, because each later edit copies the current
 * form and leaves it null when no form exists yet.
 */
package com.prilano.platform.feature.fiveghi.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prilano.platform.feature.fiveghi.helpers.AccountFieldEnum
import com.prilano.platform.feature.fiveghi.helpers.CanadaPostApiHelper
import com.prilano.platform.feature.fiveghi.models.FiveGHIProvince
import com.prilano.platform.feature.fiveghi.models.FiveGhiFormData
import com.prilano.platform.feature.fiveghi.models.MailingAddress
import com.prilano.platform.feature.fiveghi.models.data.response.BannerItem
import com.prilano.platform.feature.fiveghi.models.data.response.FiveGHIContentfullResponse
import com.prilano.platform.feature.fiveghi.models.data.response.PlanItem
import com.prilano.platform.feature.fiveghi.models.dto.FiveGHIContentFulDto
import com.prilano.platform.feature.fiveghi.models.repository.CanadaPostApiRepository
import com.prilano.platform.feature.fiveghi.models.responses.RetrieveAddressCanadaPostResponse
import com.prilano.platform.feature.fiveghi.models.responses.SearchAddressCanadaPostResponse

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import retrofit2.Response

import rogers.platform.common.extensions.asPhoneNumber
import rogers.platform.common.extensions.asPostalcode
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.common.utils.Result
import rogers.platform.service.AppSession
import rogers.platform.service.db.contact.ContactEntity

class FiveGHIService @Inject constructor(
    val appSession: AppSession?,
    val canadaPostApiRepository: CanadaPostApiRepository,
    preferenceFacade: PreferenceFacade,
) : ViewModel() {
    /**
     * Stays null until getAccountInfo publishes a form.
     */
    private val formData = MutableStateFlow<FiveGhiFormData?>(null)
    val accountInfoState: StateFlow<FiveGhiFormData?> = formData.asStateFlow()

    /**
     * Null means nothing has been searched yet, or the list was cleared. An empty list means a
     * search returned no items.
     */
    private val mailingAddressList =
        MutableStateFlow<List<SearchAddressCanadaPostResponse.Address>?>(null)
    val mailingAddressListState: StateFlow<List<SearchAddressCanadaPostResponse.Address>?> =
        mailingAddressList.asStateFlow()

    /**
     * Formatted addresses from the last retrieval. Null until a retrieval answers, or after
     * clearMailingAddressList.
     */
    private val retrieveAddressList =
        MutableStateFlow<List<RetrieveAddressCanadaPostResponse.RetrievedAddress>?>(null)
    val retrieveAddressListState: StateFlow<List<RetrieveAddressCanadaPostResponse.RetrievedAddress>?> =
        retrieveAddressList.asStateFlow()

    // Prefers the mobile phone, then the home phone, then the business phone.
    private fun getPhoneNumber(contactEntity: ContactEntity?): String {
        // Empty strings are skipped like nulls, so a mobile of "" and a home phone of "4165550000"
        // yields the home phone. When all three are missing, the result is "".
        return contactEntity?.mobilePhone?.takeIf { it.isNotEmpty() }
            ?: contactEntity?.homePhone?.takeIf { it.isNotEmpty() }
            ?: contactEntity?.businessPhone?.takeIf { it.isNotEmpty() } ?: ""
    }

    /**
     * Both lists are reset together, so a new search never shows retrieved addresses left from an
     * earlier pick.
     */
    fun clearMailingAddressList() {
        mailingAddressList.value = null
        retrieveAddressList.value = null
    }

    fun getAccountInfo() {
        viewModelScope.launch {
            // Each missing entity or field falls back to "", so the form never holds null strings.
            val accountInfo = appSession?.curentAccountDataMvvm
            val contactEntity = accountInfo?.contactEntity
            val addressEntity = accountInfo?.addressEntity

            val firstName = contactEntity?.firstName ?: ""
            val lastName = contactEntity?.lastName ?: ""
            val phoneNumber = getPhoneNumber(contactEntity).asPhoneNumber()
            val accountNumber = accountInfo?.accountEntity?.accountNumber ?: ""
            val emailAddress = contactEntity?.emailAddress ?: ""
            val unit = addressEntity?.unit ?: ""
            // The street line joins three parts with single spaces, for example "10", "King" and
            // "St" give "10 King St". The raw province code is kept as it is and also mapped
            // through FiveGHIProvince.fromCode.
            val addressInfo = MailingAddress(
                streetName = "${addressEntity?.streetNumber ?: ""} ${addressEntity?.streetName ?: ""} ${addressEntity?.streetType ?: ""}",
                unitNo = unit,
                city = addressEntity?.city ?: "",
                province = FiveGHIProvince.fromCode(addressEntity?.rawProvince ?: ""),
                provinceCode = addressEntity?.rawProvince ?: "",
                postalCode = (addressEntity?.postalCode ?: "").asPostalcode()
            )

            val data = FiveGhiFormData(
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                accountNumber = accountNumber,
                email = emailAddress,
                address = addressInfo
            )

            formData.value = data
        }
    }

    fun updateAccountInfo(
        field: AccountFieldEnum,
        value: String
    ) {
        viewModelScope.launch {
            // This when is used as an expression with no else branch, so the four entries cover
            // every AccountFieldEnum constant.
            val data: FiveGhiFormData? = when (field) {
                AccountFieldEnum.FIRST_NAME -> accountInfoState.value?.copy(firstName = value)
                AccountFieldEnum.LAST_NAME -> accountInfoState.value?.copy(lastName = value)
                AccountFieldEnum.PHONE_NUMBER -> accountInfoState.value?.copy(phoneNumber = value)
                AccountFieldEnum.EMAIL -> accountInfoState.value?.copy(email = value)
            }
            // When no form exists, the copy yields null and the form stays null.
            formData.value = data
        }
    }

    /**
     * Runs synchronously, unlike updateAccountInfo, and has the same effect as
     * updateMailingAddress.
     */
    fun selectedMailingAddress(address: MailingAddress) {
        val data = accountInfoState.value?.copy(address = address)
        formData.value = data
    }

    fun updateMailingAddress(mailingAddress: MailingAddress) {
        formData.value = accountInfoState.value?.copy(address = mailingAddress)
    }

    /**
     * Content is kept per account number, so switching accounts keeps each account's entry. Calls
     * made with no account store the entry under "".
     */
    private val contentFulDtoMap =
        MutableStateFlow<Map<String, FiveGHIContentFulDto>>(emptyMap())
    val fiveGhiContentFullDataState: StateFlow<Map<String, FiveGHIContentFulDto>> = contentFulDtoMap.asStateFlow()

    fun setContentFullData(dto: FiveGHIContentFulDto) {
        // The account number is read before launching, so the entry goes to the account that was
        // active at call time.
        val accountNumber = appSession?.curentAccountDataMvvm?.accountEntity?.accountNumber ?: ""
        viewModelScope.launch {
            // A new map is assigned rather than changed in place, so the StateFlow sees a new
            // value. An existing entry for the same account is replaced.
            contentFulDtoMap.value = contentFulDtoMap.value + (accountNumber to dto)
        }
    }

    /**
     * Returns null when this account has no stored entry.
     */
    fun getFiveGHIContentFullBannerTitles(accountNumber: String): List<BannerItem>? {
        return fiveGhiContentFullDataState.value[accountNumber]?.response?.plansPage
    }

    fun getFiveGHIContentFullPlans(accountNumber: String): List<PlanItem>? {
        return fiveGhiContentFullDataState.value[accountNumber]?.response?.plans
    }

    fun removeContentFulFiveGHIData() {
        viewModelScope.launch {
            // Unlike setContentFullData, the account is read inside the coroutine, so it is the
            // account active when the coroutine runs.
            val activeAccount =
                appSession?.curentAccountDataMvvm?.accountEntity?.accountNumber ?: ""
            contentFulDtoMap.value = contentFulDtoMap.value - activeAccount
        }
    }

    fun getContentFulDto(): FiveGHIContentFulDto? {
        // A null account number looks up a null key, which this String-keyed map never holds, so
        // it returns null rather than the entry stored under "".
        val activeAccount = appSession?.curentAccountDataMvvm?.accountEntity?.accountNumber
        return contentFulDtoMap.value[activeAccount]

    }

    /** The active account's content, in the property form its readers use (the function below is the same). */
    val contentFulFiveGHIData: FiveGHIContentfullResponse?
        @JvmName("contentFulFiveGHIDataValue") get() = getContentFulFiveGHIData()

    fun getContentFulFiveGHIData(): FiveGHIContentfullResponse? {
        val activeAccount = appSession?.curentAccountDataMvvm?.accountEntity?.accountNumber
        return contentFulDtoMap.value[activeAccount]?.response

    }

    /**
     * Tracks the running search so that a newer query can cancel it.
     */
    private var searchJob: Job? = null

    fun searchAddressCanadaPost(address: String, lastId: String) {
        // Cancelling first means only the latest query can write results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Clearing first stops results from an older query from showing while a new one is
            // pending. Empty input leaves the list null.
            mailingAddressList.value = null
            // Any non-empty string passes this check, including one made only of spaces.
            if (address.isNotEmpty() || address.isNotBlank()) {
                // The helper's searchAddress is called as an extension on this view model. A null
                // response is published as an empty list.
                with(CanadaPostApiHelper) { this@FiveGHIService.searchAddress(address, lastId) }
                    .collectLatest { response ->
                        mailingAddressList.value = response?.items ?: emptyList()
                    }
            }
        }
    }

    /**
     * No job is kept here, so overlapping retrievals are not cancelled. The last one to answer
     * wins.
     */
    fun retrieveFormattedAddressCanadaPost(id: String?) {
        viewModelScope.launch {
            if (id.isNullOrEmpty()) {
                return@launch
            }
            // A null response publishes null.
            with(CanadaPostApiHelper) { this@FiveGHIService.retrieveFormattedAddress(id) }
                .collectLatest { response ->
                    retrieveAddressList.value = response?.items
                }
        }
    }

    /**
     * Wraps a suspending Retrofit call into a Result, turning a failure status, a missing body or
     * an exception into Result.Error.
     */
    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): Result<T> {
        return try {
            val response = apiCall()
            if (response.isSuccessful) {
                // A successful status with no body, such as a 204, still becomes an error.
                response.body()?.let { body ->
                    Result.Success(body)
                } ?: Result.Error(IllegalStateException("Response body is null"))
            } else {
                Result.Error(IllegalStateException("API call failed with status: ${response.code()}"))
            }
        } catch (e: IOException) {
            Result.Error(IOException("Network error: ${e.message}", e))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(Exception("Unexpected error: ${e.message}", e))
        }
    }
}
