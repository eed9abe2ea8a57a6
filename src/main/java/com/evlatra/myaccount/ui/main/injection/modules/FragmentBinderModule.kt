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
}
