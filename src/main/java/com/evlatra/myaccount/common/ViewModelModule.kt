/*
 * Registers the app's feature view models with Dagger so that each one can be looked up by its
 * class. Each abstract binding adds one entry to a multibound map. The entry's key is the class
 * named in @ViewModelKey, and its value is that view model, which Dagger builds from its own
 * dependencies. The last binding supplies ViewModelFactory wherever a ViewModelProvider.Factory is
 * injected. ApplicationComponent lists this module, so every entry here lives in that component's
 * graph.
 */
package com.evlatra.myaccount.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prilano.platform.feature.convergedinternet.viewModels.AlgoliaAddressSearchViewModel
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetViewModel
import com.prilano.platform.feature.convergedinternet.viewModels.OrderSummaryViewModel as InternetOrderSummaryViewModel
import com.prilano.platform.feature.fiveghi.viewModels.EditMailingAddressViewModel
import com.prilano.platform.feature.fiveghi.viewModels.FiveGhiFormViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import rogers.platform.feature.addon.ui.screens.manage_addon.ManageAddonViewModel
import rogers.platform.feature.billing.ui.billing.billing.viewmodels.BillingContentfulDataViewModel
import rogers.platform.feature.bpo.viewmodels.BpoOffersViewModel
import rogers.platform.feature.esim.presentation.viewmodel.GenerateQRViewModel
import rogers.platform.feature.esim.presentation.viewmodel.InstallSimViewModel
import rogers.platform.feature.esim.presentation.viewmodel.SimViewModel
import rogers.platform.feature.inbox.presentation.viewmodel.InboxViewModel
import rogers.platform.feature.offercentral.viewmodels.OfferCentralViewModel
import rogers.platform.feature.ordertracking.viewmodels.OrderTrackingViewModel
import rogers.platform.feature.ppc.presentation.viewmodel.CtnSelectorViewModel
import rogers.platform.feature.ppc.presentation.viewmodel.ErrorViewModel
import rogers.platform.feature.ppc.presentation.viewmodel.MainLineErrorViewModel
import rogers.platform.feature.ppc.presentation.viewmodel.OrderConfirmationViewModel
import rogers.platform.feature.ppc.presentation.viewmodel.OrderSummaryViewModel
import rogers.platform.feature.ppc.presentation.viewmodel.PPCViewModel
import rogers.platform.feature.ppc.presentation.viewmodel.PlanDetailsViewModel
import rogers.platform.feature.ppc.presentation.viewmodel.PpcBottomSheetViewModel
import rogers.platform.feature.profilesettings.contactinfo.viewmodels.ContactAndBillingViewModel
import rogers.platform.feature.profilesettings.profile.viewmodels.ProfileSettingsViewModel
import rogers.platform.feature.shop.viewmodels.ShopViewModel
import rogers.platform.feature.support.common.ViewModelFactory
import rogers.platform.feature.support.presentation.viewmodel.AppointmentViewModel
import rogers.platform.feature.support.presentation.viewmodel.SubArticleViewModel
import rogers.platform.feature.support.presentation.viewmodel.SupportArticleViewModel
import rogers.platform.feature.support.presentation.viewmodel.SupportVAViewModel
import rogers.platform.feature.support.presentation.viewmodel.SupportViewModel
import rogers.platform.feature.topup.viewmodels.TopUpsViewModel
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.viewmodel.CitySearchViewModel
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.viewmodel.NumberSelectorViewModel
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.viewmodel.TelephoneNumberChangeInfoViewModel

@Module
@Suppress("TooManyFunctions")
internal abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(InboxViewModel::class)
    abstract fun bindInboxViewModel(viewModel: InboxViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GenerateQRViewModel::class)
    abstract fun bindGenerateQRViewModel(viewModel: GenerateQRViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShopViewModel::class)
    abstract fun bindShopViewModel(viewModel: ShopViewModel): ViewModel

    /**
     * The converged internet entries come from the com.prilano packages rather than
     * rogers.platform. Dagger keys only by class, so the package does not matter as long as the
     * class is visible to this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConvergedInternetViewModel::class)
    abstract fun bindConvergedInternetViewModel(viewModel: ConvergedInternetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AlgoliaAddressSearchViewModel::class)
    abstract fun bindAlgoliaAddressSearchViewModel(viewModel: AlgoliaAddressSearchViewModel): ViewModel

    /**
     * InternetOrderSummaryViewModel is an import alias for the converged internet
     * OrderSummaryViewModel. The PPC OrderSummaryViewModel bound further down is a different
     * class, so the two keys do not collide. Dropping the alias would leave two imports with the
     * same simple name, which does not compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InternetOrderSummaryViewModel::class)
    abstract fun bindInternetOrderSummaryViewModel(viewModel: InternetOrderSummaryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InstallSimViewModel::class)
    abstract fun bindInstallSimViewModel(viewModel: InstallSimViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SimViewModel::class)
    abstract fun bindManageSimViewModel(viewModel: SimViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ManageAddonViewModel::class)
    abstract fun bindLandingViewModel(manageAddonViewModel: ManageAddonViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TopUpsViewModel::class)
    abstract fun bindTopUpsViewModel(viewModel: TopUpsViewModel): ViewModel

    /**
     * The PPC group runs from here to PlanDetailsViewModel, and its OrderSummary and
     * OrderConfirmation entries come near the end. The order of methods inside the module has no
     * effect on the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PPCViewModel::class)
    abstract fun bindPPCViewModel(viewModel: PPCViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CtnSelectorViewModel::class)
    abstract fun bindCtnSelectorViewModel(viewModel: CtnSelectorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ErrorViewModel::class)
    abstract fun bindErrorViewModel(viewModel: ErrorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PpcBottomSheetViewModel::class)
    abstract fun bindPpcBottomSheetViewModel(viewModel: PpcBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainLineErrorViewModel::class)
    abstract fun bindMainLineErrorViewModel(viewModel: MainLineErrorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlanDetailsViewModel::class)
    abstract fun bindPlanDetailsViewModel(viewModel: PlanDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FiveGhiFormViewModel::class)
    abstract fun bindFiveGhiFormViewModel(viewModel: FiveGhiFormViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditMailingAddressViewModel::class)
    abstract fun bindEditMailingAddressViewModel(viewModel: EditMailingAddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NumberSelectorViewModel::class)
    abstract fun bindNumberSelectorViewModel(viewModel: NumberSelectorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CitySearchViewModel::class)
    abstract fun bindCitySearchViewModel(viewModel: CitySearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TelephoneNumberChangeInfoViewModel::class)
    abstract fun bindTelephoneNumberChangeInfoViewModel(viewModel: TelephoneNumberChangeInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SupportVAViewModel::class)
    abstract fun bindSupportVAViewModel(viewModel: SupportVAViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SupportViewModel::class)
    abstract fun bindSupportViewModel(viewModel: SupportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SupportArticleViewModel::class)
    abstract fun bindSupportArticleViewModel(supportArticleViewModel: SupportArticleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubArticleViewModel::class)
    abstract fun bindSubArticleViewModel(subArticleViewModel: SubArticleViewModel): ViewModel

    /**
     * The key is AppointmentViewModel, so callers must request AppointmentViewModel::class to
     * reach this entry, whatever the method is called.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AppointmentViewModel::class)
    abstract fun bindBookingDetailsViewModel(viewModel: AppointmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderTrackingViewModel::class)
    abstract fun bindOrderTrackingViewModel(viewModel: OrderTrackingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileSettingsViewModel::class)
    abstract fun bindProfileSettingsViewModel(viewModel: ProfileSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactAndBillingViewModel::class)
    abstract fun bindContactInfoViewModel(viewModel: ContactAndBillingViewModel): ViewModel

    /**
     * This is the PPC OrderSummaryViewModel, imported without an alias. Lookups by that class
     * reach this entry, while the converged internet class has its own key above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderSummaryViewModel::class)
    abstract fun bindPPCOrderSummaryViewModel(viewModel: OrderSummaryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderConfirmationViewModel::class)
    abstract fun bindOrderConfirmationViewModel(viewModel: OrderConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BpoOffersViewModel::class)
    abstract fun bindBpoOffersViewModel(viewModel: BpoOffersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BillingContentfulDataViewModel::class)
    abstract fun binContentfulDataViewModel(viewModel: BillingContentfulDataViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OfferCentralViewModel::class)
    abstract fun bindOfferCentralViewModel(viewModel: OfferCentralViewModel): ViewModel

    /**
     * This is not a map entry: it makes ViewModelFactory the implementation of
     * ViewModelProvider.Factory, so ViewModelFactory must itself be injectable. A second
     * unqualified binding of ViewModelProvider.Factory in the component would be reported as a
     * duplicate binding.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
