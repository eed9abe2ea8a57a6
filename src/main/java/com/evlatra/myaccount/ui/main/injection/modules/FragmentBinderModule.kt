package com.evlatra.myaccount.ui.main.injection.modules

import com.evlatra.myaccount.ui.main.fiveghi.FiveGhiFragmentModule
import com.evlatra.myaccount.ui.main.more.faq.FAQFragment
import com.evlatra.myaccount.ui.main.more.faq.injection.modules.FAQFragmentModule
import com.evlatra.myaccount.ui.main.more.profile.account.AccountInfoFragment
import com.evlatra.myaccount.ui.main.more.profile.account.injection.modules.AccountInfoFragmentModule
import com.evlatra.myaccount.ui.main.more.profile.ctn.CtnProfileFragment
import com.evlatra.myaccount.ui.main.more.profile.ctn.injection.modules.CtnProfileFragmentModule
import com.evlatra.myaccount.ui.main.more.terms.TermsAndConditionsFragment
import com.evlatra.myaccount.ui.main.more.terms.injection.modules.TermsAndConditionsFragmentModule
import com.evlatra.myaccount.ui.main.profilesettings.injection.modules.ContactAndBillingFragmentModule
import com.evlatra.myaccount.ui.main.profilesettings.injection.modules.DeleteProfileFragmentModule
import com.evlatra.myaccount.ui.main.usage.UsageFragment
import com.evlatra.myaccount.ui.main.usage.injection.modules.UsageFragmentModule
import com.evlatra.myaccount.ui.main.usage.pager.UsagePagerFragment
import com.evlatra.myaccount.ui.main.usage.pager.injection.modules.UsagePagerFragmentModule
import com.prilano.platform.feature.fiveghi.views.fragments.EditMailingAddressFragment
import com.prilano.platform.feature.fiveghi.views.fragments.FiveGhiContentFullFragment
import com.prilano.platform.feature.fiveghi.views.fragments.FiveGhiPlanDetailsBottomSheetFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.AddOnDetailsFragment
import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.ConfirmationFragment
import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.AddOnDetailsFragmentModule
import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.ConfirmationFragmentModule
import rogers.platform.feature.billing.ui.billing.billing.BillingFragment
import rogers.platform.feature.billing.ui.billing.billing.injection.modules.BillingFragmentModule
import rogers.platform.feature.billing.ui.billing.billinghistory.BillingHistoryFragment
import rogers.platform.feature.billing.ui.billing.billinghistory.injection.modules.BillingHistoryFragmentModule
import rogers.platform.feature.billing.ui.billing.currentbill.CurrentBillFragment
import rogers.platform.feature.billing.ui.billing.currentbill.injection.modules.CurrentBillFragmentModule
import rogers.platform.feature.billing.ui.billing.viewbill.ViewBillFragment
import rogers.platform.feature.billing.ui.billing.viewbill.injection.modules.ViewBillFragmentModule
import rogers.platform.feature.internet.ui.equipment.EquipmentFragment
import rogers.platform.feature.internet.ui.equipment.injection.modules.EquipmentFragmentModule
import rogers.platform.feature.profilesettings.contactinfo.views.fragments.ContactAndBillingFragment
import rogers.platform.feature.profilesettings.profile.views.fragments.DeleteProfileFragment
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewFragment
import rogers.platform.feature.usage.ui.overview.overview.injection.modules.UsageOverviewFragmentModule
import rogers.platform.feature.usage.ui.voicemail.VoiceMailFragment
import rogers.platform.feature.usage.ui.voicemail.injection.modules.VoiceMailFragmentModule
import rogers.platform.view.dialog.YearMonthPickerDialogFragment
import rogers.platform.view.dialog.injection.YearMonthPickerDialogFragmentModule
import com.evlatra.myaccount.ui.main.ordertracking.injection.modules.OrderTrackingFragmentModule
import com.evlatra.myaccount.ui.main.profilesettings.injection.modules.ProfileSettingsFragmentModule
import com.evlatra.myaccount.ui.main.support.articles.injection.modules.SupportArticleFragmentModule
import com.evlatra.myaccount.ui.main.support.articles.subcategoryarticles.injection.modules.SubArticleFragmentModule
import com.evlatra.myaccount.ui.main.support.supportsearch.di.module.SupportSearchFragmentModule
import com.prilano.genesis.ui.main.bpo.injection.modules.BpoOffersBottomSheetDialogFragmentModule
import rogers.platform.feature.billing.ui.billing.paymenthistory.PaymentHistoryFragment
import rogers.platform.feature.billing.ui.billing.paymenthistory.injection.modules.PaymentHistoryFragmentModule
import rogers.platform.feature.billing.ui.dialog.SelectPaymentMethodDialogFragment
import rogers.platform.feature.billing.ui.dialog.injection.modules.SelectPaymentMethodDialogFragmentModule
import rogers.platform.feature.bpo.views.fragments.BpoOffersBottomSheetDialogFragment
import rogers.platform.feature.internet.ui.dialog.InternetUsagePeriodDialogFragment
import rogers.platform.feature.internet.ui.dialog.injection.modules.InternetUsagePeriodDialogFragmentModule
import rogers.platform.feature.internet.ui.error.InternetErrorFragment
import rogers.platform.feature.internet.ui.error.modules.InternetErrorFragmentModule
import rogers.platform.feature.internet.ui.plan.InternetPlanFragment
import rogers.platform.feature.internet.ui.plan.modules.InternetPlanFragmentModule
import rogers.platform.feature.internet.ui.usage.InternetUsageFragment
import rogers.platform.feature.internet.ui.usage.modules.InternetUsageFragmentModule
import rogers.platform.feature.more.ui.MoreFragment
import rogers.platform.feature.more.ui.injection.modules.MoreFragmentModule
import rogers.platform.feature.ordertracking.views.fragments.OrderTrackingFragment
import rogers.platform.feature.ppc.presentation.ui.fragment.PpcBottomSheetAlertFragment
import rogers.platform.feature.ppc.presentation.ui.injection.PpcBottomSheetAlertFragmentModule
import rogers.platform.feature.profilesettings.profile.views.fragments.ProfileSettingsFragment
import rogers.platform.feature.support.presentation.fragment.articles.SupportArticleFragment
import rogers.platform.feature.support.presentation.fragment.articles.subcategoryarticles.SubArticleFragment
import rogers.platform.feature.support.presentation.fragment.supportsearch.SupportSearchFragment
import rogers.platform.feature.usage.ui.phone.PhoneFragment
import rogers.platform.feature.usage.ui.phone.financingdetails.FinancingDetailsFragment
import rogers.platform.feature.usage.ui.phone.financingdetails.injection.modules.FinancingDetailsFragmentModule
import rogers.platform.feature.usage.ui.phone.injection.modules.PhoneFragmentModule
import rogers.platform.feature.usage.ui.plan.PlanFragment
import rogers.platform.feature.usage.ui.plan.injection.modules.PlanFragmentModule
import com.evlatra.myaccount.ui.main.shop.injection.modules.ShopFragmentModule
import rogers.platform.feature.offercentral.views.fragments.OfferCentralFragment
import com.evlatra.myaccount.ui.main.offercentral.injection.modules.OffersCentralFragmentModule
import rogers.platform.feature.shop.views.fragment.ShopFragment

/**
 * A Dagger module contributing the injectors of its screens.
 */
@Module
abstract class FragmentBinderModule {
    @ContributesAndroidInjector(modules = [AccountInfoFragmentModule::class])
    abstract fun contributeAccountInfoFragment(): AccountInfoFragment

    @ContributesAndroidInjector(modules = [AddOnDetailsFragmentModule::class])
    abstract fun contributeAddOnDetailsFragmentPlatform(): AddOnDetailsFragment

    @ContributesAndroidInjector(modules = [BillingFragmentModule::class])
    abstract fun contributeBillingFragment(): BillingFragment

    @ContributesAndroidInjector(modules = [BillingHistoryFragmentModule::class])
    abstract fun contributeBillingHistoryFragment(): BillingHistoryFragment

    @ContributesAndroidInjector(modules = [ConfirmationFragmentModule::class])
    abstract fun contributeConfirmationFragmentPlatform(): ConfirmationFragment

    @ContributesAndroidInjector(modules = [ContactAndBillingFragmentModule::class])
    abstract fun contributeContactInfoFragmentPlatform(): ContactAndBillingFragment

    @ContributesAndroidInjector(modules = [CtnProfileFragmentModule::class])
    abstract fun contributeCtnProfileFragment(): CtnProfileFragment

    @ContributesAndroidInjector(modules = [CurrentBillFragmentModule::class])
    abstract fun contributeCurrentBillFragment(): CurrentBillFragment

    @ContributesAndroidInjector(modules = [DeleteProfileFragmentModule::class])
    abstract fun contributeDeleteProfileFragment(): DeleteProfileFragment

    @ContributesAndroidInjector(modules = [FiveGhiFragmentModule::class])
    abstract fun contributeEditMailingAddressFragment(): EditMailingAddressFragment

    @ContributesAndroidInjector(modules = [FiveGhiFragmentModule::class])
    abstract fun contributeFiveGhiContentFullFragment(): FiveGhiContentFullFragment

    @ContributesAndroidInjector(modules = [FiveGhiFragmentModule::class])
    abstract fun contributeFiveGhiPlanDetailsBottomSheetFragment(): FiveGhiPlanDetailsBottomSheetFragment

    @ContributesAndroidInjector(modules = [EquipmentFragmentModule::class])
    abstract fun contributeEquipmentFragment(): EquipmentFragment

    @ContributesAndroidInjector(modules = [FAQFragmentModule::class])
    abstract fun contributeFaqFragment(): FAQFragment

    @ContributesAndroidInjector(modules = [TermsAndConditionsFragmentModule::class])
    abstract fun contributeTermsAndConditionsFragment(): TermsAndConditionsFragment

    @ContributesAndroidInjector(modules = [UsageFragmentModule::class])
    abstract fun contributeUsageFragment(): UsageFragment

    @ContributesAndroidInjector(modules = [UsageOverviewFragmentModule::class])
    abstract fun contributeUsageOverviewFragment(): UsageOverviewFragment

    @ContributesAndroidInjector(modules = [UsagePagerFragmentModule::class])
    abstract fun contributeUsagePagerFragment(): UsagePagerFragment

    @ContributesAndroidInjector(modules = [VoiceMailFragmentModule::class])
    abstract fun contributeVMFragment(): VoiceMailFragment

    @ContributesAndroidInjector(modules = [ViewBillFragmentModule::class])
    abstract fun contributeViewBillFragment(): ViewBillFragment

    @ContributesAndroidInjector(modules = [YearMonthPickerDialogFragmentModule::class])
    abstract fun contributeYearMonthPickerDialogFragment(): YearMonthPickerDialogFragment

    @ContributesAndroidInjector(modules = [PhoneFragmentModule::class])
    abstract fun contributePhoneFragment(): PhoneFragment

    @ContributesAndroidInjector(modules = [PlanFragmentModule::class])
    abstract fun contributePlanFragment(): PlanFragment

    @ContributesAndroidInjector(modules = [FinancingDetailsFragmentModule::class])
    abstract fun contributeFinancingDetailsFragment(): FinancingDetailsFragment

    @ContributesAndroidInjector(modules = [InternetUsageFragmentModule::class])
    abstract fun contributeInternetUsageFragment(): InternetUsageFragment

    @ContributesAndroidInjector(modules = [InternetPlanFragmentModule::class])
    abstract fun contributeInternetPlanFragment(): InternetPlanFragment

    @ContributesAndroidInjector(modules = [InternetErrorFragmentModule::class])
    abstract fun contributeInternetErrorFragment(): InternetErrorFragment

    @ContributesAndroidInjector(modules = [InternetUsagePeriodDialogFragmentModule::class])
    abstract fun contributeInternetUsagePeriodDialogFragment(): InternetUsagePeriodDialogFragment

    @ContributesAndroidInjector(modules = [BpoOffersBottomSheetDialogFragmentModule::class])
    abstract fun contributeBpoOffersBottomSheetDialogFragment(): BpoOffersBottomSheetDialogFragment

    @ContributesAndroidInjector(modules = [MoreFragmentModule::class])
    abstract fun contributeMoreFragment(): MoreFragment

    @ContributesAndroidInjector(modules = [ProfileSettingsFragmentModule::class])
    abstract fun contributeProfileSettingsFragment(): ProfileSettingsFragment

    @ContributesAndroidInjector(modules = [OrderTrackingFragmentModule::class])
    abstract fun contributeOrderTrackingFragment(): OrderTrackingFragment

    @ContributesAndroidInjector
    abstract fun contributeInboxFragmentPlatform(): rogers.platform.feature.inbox.presentation.ui.fragment.InboxFragment

    @ContributesAndroidInjector(modules = [com.evlatra.myaccount.ui.main.support.chat.injection.modules.SupportChatFragmentModule::class])
    abstract fun contributeSupportVaChatFragment(): rogers.platform.feature.support.presentation.fragment.chat.SupportVaChatFragment

    @ContributesAndroidInjector
    abstract fun contributeMyAppointmentFragment(): rogers.platform.feature.support.presentation.fragment.appointment.MyAppointmentFragment

    @ContributesAndroidInjector(modules = [PaymentHistoryFragmentModule::class])
    abstract fun contributePaymentHistoryFragment(): PaymentHistoryFragment

    @ContributesAndroidInjector(modules = [SelectPaymentMethodDialogFragmentModule::class])
    abstract fun contributeSelectPaymentMethodDialogFragment(): SelectPaymentMethodDialogFragment

    @ContributesAndroidInjector(modules = [SupportSearchFragmentModule::class])
    abstract fun contributeSupportSearchFragment(): SupportSearchFragment

    @ContributesAndroidInjector(modules = [SupportArticleFragmentModule::class])
    abstract fun contributeSupportArticleFragment(): SupportArticleFragment

    @ContributesAndroidInjector(modules = [SubArticleFragmentModule::class])
    abstract fun contributeSubArticleFragment(): SubArticleFragment

    @ContributesAndroidInjector(modules = [PpcBottomSheetAlertFragmentModule::class])
    abstract fun contributePpcBottomSheetAlertFragment(): PpcBottomSheetAlertFragment

    @ContributesAndroidInjector(modules = [com.evlatra.myaccount.ui.main.support.supportsearch.di.module.support.SupportFragmentModule::class])
    abstract fun contributeSupportFragmentPlatform(): rogers.platform.feature.support.presentation.fragment.SupportFragment

    @ContributesAndroidInjector(modules = [ShopFragmentModule::class])
    abstract fun contributeShopFragment(): ShopFragment

    @ContributesAndroidInjector(modules = [OffersCentralFragmentModule::class])
    abstract fun contributeOfferCentralFragment(): OfferCentralFragment
}
