/*
 * Keeps the offer list for an offer screen as a ViewModel. loadAllOffers runs eight loader helpers
 * at once in viewModelScope. Each source has its own mutable list. updateOffers joins these lists
 * into one StateFlow that observers collect. The injected caches, use cases and managers are
 * public properties, and BankBannerHelper receives this instance directly. The small predicates
 * answer questions about the session, brand, language and a feature flag, and return false when
 * their source is missing.
 */
package rogers.platform.feature.offercentral.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prilano.platform.feature.convergedinternet.viewModels.usecase.AddressServiceAbilityUseCase
import com.prilano.platform.feature.fiveghi.viewModels.FiveGHIService

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.feature.bpo.delegates.BpoOffersDelegate
import rogers.platform.feature.bpo.viewmodels.usecases.BpoOffersUseCase
import rogers.platform.feature.bpo.viewmodels.usecases.InternetBPOOffersUseCase
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferData
import rogers.platform.feature.offercentral.viewmodels.usecases.WirelessOfferService
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.microservices.service.RogersBankApi
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.service.contentful.ContentfulDataManager
import rogers.platform.service.extensions.isActive

class OfferService @Inject constructor(
    val appSession: AppSession?,
    val accountDetailsCache: AccountDetailsCache?,
    val accountBillingCache: AccountBillingCache?,
    val configManager: ConfigManager?,
    val bpoOffersUseCase: BpoOffersUseCase,
    val internetBPOOffersUseCase: InternetBPOOffersUseCase,
    val stringProvider: StringProvider,
    val delegate: BpoOffersDelegate,
    var rogersBankApi: RogersBankApi,
    val preferenceFacade: PreferenceFacade?,
    var contentfulDataManager: ContentfulDataManager,
    var languageFacade: LanguageFacade,
    var featuresManager: FeaturesManager,
    val planCache: PlanCache?,
    val wirelessOfferService: WirelessOfferService,
    val addressServiceAbilityUseCase: AddressServiceAbilityUseCase?,
    val ssoProvider: SsoProvider,
    val fiveGHIService: FiveGHIService
) : ViewModel() {
    /**
     * Stays null until updateOffers first runs. From then on it always holds a list, which may be
     * empty.
     */
    private val _offersFlow = MutableStateFlow<List<OfferData>?>(null)
    val offersFlow: StateFlow<List<OfferData>?> = _offersFlow.asStateFlow()

    /**
     * These are per-source buckets that updateOffers joins. loadAllOffers never empties them; only
     * resetOffers does.
     */
    val internetOffers: MutableList<OfferData> = ArrayList()
    val bpoOffers: MutableList<OfferData> = ArrayList()
    val bankOffers: MutableList<OfferData> = ArrayList()
    val autoPayOffers: MutableList<OfferData> = ArrayList()
    val genericOffers: MutableList<OfferData> = ArrayList()
    val fiveGHIOffers: MutableList<OfferData> = ArrayList()
    val wirelessOffers: MutableList<OfferData> = ArrayList()
    val convergedInternetOffers: MutableList<OfferData> = ArrayList()
    private val _isLoading = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean> = _isLoading


    private fun resetOffers() {
        bpoOffers.clear()
        bankOffers.clear()
        autoPayOffers.clear()
        genericOffers.clear()
        wirelessOffers.clear()
        internetOffers.clear()
        fiveGHIOffers.clear()
        convergedInternetOffers.clear()
    }



    /**
     * Empties the buckets and the three use-case caches but does not publish. The last list stays
     * in offersFlow until updateOffers runs again.
     */
    fun clearCacheOffers() {
        resetOffers()
        internetBPOOffersUseCase.clearCache()
        bpoOffersUseCase.clearCache()
        wirelessOfferService.clearOffersFromCache()
    }

    /**
     * Returns the same read-only StateFlow, typed as a plain Flow.
     */
    fun fetchOffers(): Flow<List<OfferData>?> {
        return offersFlow
    }

    /**
     * Returns false when the session, its current account data or the account entity is missing.
     */
    fun isActiveAccount() =
        appSession?.curentAccountDataMvvm?.accountEntity?.isActive ?: false

    fun isEasAuthenticated() = appSession?.isEasAuth() ?: false

    /**
     * Compares without regard to case, so an appName of "Fido" or "FIDO" both return true.
     */
    fun isFidoBrand() = delegate.appName.lowercase() == "fido".lowercase()

    fun isFrench() = languageFacade.isFrench()

    /**
     * Returns false when there is no ConfigManager, as well as when the flag is off.
     */
    fun isPPCNativeBuyFlowEnabled(): Boolean = configManager?.featureEnabled("Show PPC Native") ?: false

    // Loads every offer source in parallel, then publishes the combined list.
    fun loadAllOffers() {
        viewModelScope.launch {
            // If any loader throws, coroutineScope cancels the other loaders and rethrows.
            // updateOffers is then skipped and the previous list stays published.
            coroutineScope {
                val internet = async { with(InternetBpoOfferHelper) { loadBpoInternetOffer() } }
                val auto = async { with(AutoPayOfferHelper) { loadAutoPayOffer() } }
                val bpo = async { with(BpoOfferHelper) { loadBpoOffers() } }
                val bank = async { BankBannerHelper.loadBankOffer(this@OfferService) }
                val generic = async { with(GenericOfferHelper) { loadGenericOffer() } }
                val wireless = async { with(WirelessOfferHelper) { loadWirelessOffers() } }
                val fiveGHI = async { with(FiveGHIOfferHelper) { loadFiveGHIOffer() } }
                val convergedInternet = async { with(ConvergedInternetOfferHelper) { loadConvergedInternetOffer() }}
                // The order of arguments here does not affect the published order; only the
                // concatenation in updateOffers sets it.
                awaitAll(internet, auto, bpo, bank, fiveGHI, wireless, convergedInternet, generic)
            }
            updateOffers()
        }

    }

    /**
     * Can be called directly to republish whatever the buckets hold right now.
     */
    fun updateOffers(){
        _offersFlow.update {
            // Builds a new list in a fixed order: internet, BPO, bank, autopay, 5G home internet,
            // wireless, generic, converged internet. For example, one internet offer and two BPO
            // offers give a list of three with the internet offer first. StateFlow does not emit a
            // value equal to the current one, so an unchanged result notifies no one.
            internetOffers + bpoOffers + bankOffers + autoPayOffers + fiveGHIOffers + wirelessOffers + genericOffers + convergedInternetOffers
        }
    }
}
