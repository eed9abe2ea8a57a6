/*
 * Sets up list adapters in two ways: it turns any object into a non-negative integer id from its
 * hash code, and it registers the shared row view holders. The parameterised
 * registerCommonViewHolders pairs each view type id from R.id with a lambda. That lambda builds
 * the holder from the parent ViewGroup it is given and captures the callback argument for that
 * holder type. The Fragment overload feeds the parameterised one by safe-casting one fragment to
 * every callback interface. A screen therefore receives row events just by implementing the
 * matching interfaces.
 */
package rogers.platform.view.adapter

import android.view.ViewGroup
import rogers.platform.common.callback.BrazeBannerCallback
import rogers.platform.view.R
import rogers.platform.view.adapter.common.BoxViewHolder
import rogers.platform.view.adapter.common.ButtonRowViewHolder
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.CallOutMessageViewHolder
import rogers.platform.view.adapter.common.CheckBoxViewHolder
import rogers.platform.view.adapter.common.DataRowViewHolder
import rogers.platform.view.adapter.common.DividerViewHolder
import rogers.platform.view.adapter.common.ExpandableItemParentRowViewHolder
import rogers.platform.view.adapter.common.IconSwitchViewHolder
import rogers.platform.view.adapter.common.ImageGridViewHolder
import rogers.platform.view.adapter.common.ImageViewHolder
import rogers.platform.view.adapter.common.MutableActionViewHolder
import rogers.platform.view.adapter.common.OttServiceViewHolder
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.PaymentAmountViewHolder
import rogers.platform.view.adapter.common.PhoneNumberInputViewHolder
import rogers.platform.view.adapter.common.PinInputViewHolder
import rogers.platform.view.adapter.common.ProgressBarViewHolder
import rogers.platform.view.adapter.common.PtpTextInputViewHolder
import rogers.platform.view.adapter.common.RadioGroupViewHolder
import rogers.platform.view.adapter.common.ScrollableTextViewHolder
import rogers.platform.view.adapter.common.SimTextInputViewHolder
import rogers.platform.view.adapter.common.SpaceViewHolder
import rogers.platform.view.adapter.common.SplitDividerViewHolder
import rogers.platform.view.adapter.common.SwitchPlanViewHolder
import rogers.platform.view.adapter.common.SwitchViewHolder
import rogers.platform.view.adapter.common.TextInputViewHolder
import rogers.platform.view.adapter.common.TextViewHolder
import rogers.platform.view.adapter.common.TextViewLeftDrawableViewHolder
import rogers.platform.view.adapter.common.WebLinkOutViewHolder
import rogers.platform.view.adapter.common.webview.WebviewViewHolder
import rogers.platform.view.adapter.common.banner.BrazeBannerViewHolder
import rogers.platform.view.adapter.common.carousel.CarouselViewHolder
import rogers.platform.view.adapter.common.fiveghi.FiveGHIViewHolder
import rogers.platform.view.adapter.common.managesubscription.ManageSubscriptionViewHolder
import rogers.platform.view.adapter.common.needhelp.NeedHelpViewHolder

/**
 * Derives an Int id from the receiver's hashCode, so equal objects give the same id and the result
 * follows whatever hashCode the receiver's class defines.
 */
fun Any.asViewHolderAdapterId(): Int {
    // Masking with 0xFFFFFFF keeps the low 28 bits and clears the sign bit, so the result lies in
    // 0..268435455. For example, a hash of -1 (0xFFFFFFFF) becomes 268435455 and 0x12345678
    // becomes 0x02345678. Hashes that differ only in their top four bits map to the same id.
    return hashCode() and 0xFFFFFFF
}

/**
 * Register all common used view holders in the given [ViewHolderAdapter].
 */
@Suppress("LongParameterList")
fun ViewHolderAdapter.registerCommonViewHolders(
    buttonCallback: ButtonViewHolder.Callback? = null,
    pageActionCallback: PageActionViewHolder.PageActionViewHolderCallback? = null,
    itemActionCallback: DataRowViewHolder.Callback? = null,
    switchActionCallback: SwitchPlanViewHolder.Callback? = null,
    expandableRowCallback: ExpandableItemParentRowViewHolder.Callback? = null,
    callOutMessageCallback: CallOutMessageViewHolder.Callback? = null,
    weblinkOutCallback: WebLinkOutViewHolder.Callback? = null,
    scrollableTextCallback: ScrollableTextViewHolder.Callback? = null,
    textInputCallback: TextInputViewHolder.Callback? = null,
    paymentAmountCallback: PaymentAmountViewHolder.Listener? = null,
    ptpTextInputCallback: PtpTextInputViewHolder.Callback? = null,
    mutableActionCallback: MutableActionViewHolder.Callback? = null,
    onActionButtonCallback: ButtonRowViewHolder.Callback? = null,
    onTextResultCallback: TextViewHolder.TextResultViewHolderCallback? = null,
    carouselCallback: CarouselViewHolder.Callback? = null,
    simTextInputCallback: SimTextInputViewHolder.Listener? = null,
    ottServiceViewCallback: OttServiceViewHolder.OttServiceViewHolderCallback? = null,
    manageSubscriptionViewHolderCallback: ManageSubscriptionViewHolder.ManageServiceViewHolderCallback? = null,
    needHelpCallback: NeedHelpViewHolder.NeedHelpViewHolderCallback? = null,
    onTextLeftDrawableResultCallback: TextViewLeftDrawableViewHolder.TextResultViewHolderCallback? = null,
    fiveghiBannerCallback: FiveGHIViewHolder.FiveGHIViewHolderCallback? = null,
    brazeBannerCallback: BrazeBannerCallback? = null
) {
    // Register Buttons
    registerViewHolder(R.id.adapter_view_type_button_primary) {
        // Each lambda receives the parent ViewGroup and captures the callback parameter, so every
        // holder it builds shares that one callback instance. That instance is null when the
        // caller left the default.
        ButtonViewHolder(it, buttonCallback)
    }
    registerViewHolder(R.id.adapter_view_type_payment_amount) {
        // PaymentAmountViewHolder takes a Listener rather than a Callback, and its parameter is
        // also nullable with a null default.
        PaymentAmountViewHolder(it, paymentAmountCallback)
    }
    registerViewHolder(R.id.adapter_view_type_button_secondary) {
        // The secondary button type reuses ButtonViewHolder and the same buttonCallback as the
        // primary type.
        ButtonViewHolder(it, buttonCallback)
    }
    registerViewHolder(R.id.adapter_view_type_button_tertiary) {
        // The tertiary button type is wired the same way, so all three button view types report
        // through one buttonCallback.
        ButtonViewHolder(it, buttonCallback)
    }
    // Register Text Input
    registerViewHolder(R.id.adapter_view_type_text_input) {
        // Plain text input and password input share textInputCallback.
        TextInputViewHolder(it, textInputCallback)
    }
    registerViewHolder(R.id.adapter_view_type_password_input) {
        // Password input is built by the same TextInputViewHolder class with the same callback as
        // plain text input; only the registered view type id differs.
        TextInputViewHolder(it, textInputCallback)
    }
    registerViewHolder(R.id.adapter_view_type_ptp_text_input) {
        // PTP text input has its own holder class and its own callback, separate from
        // textInputCallback.
        PtpTextInputViewHolder(it, ptpTextInputCallback)
    }
    // Register PhoneNumber Input
    registerViewHolder(R.id.adapter_view_type_phone_number_input) { parent: ViewGroup ->
        PhoneNumberInputViewHolder(parent)
    }
    // Register PIN Input
    registerViewHolder(R.id.adapter_view_type_pin_input) { parent: ViewGroup ->
        PinInputViewHolder(parent)
    }
    // Register Space
    registerViewHolder(R.id.adapter_view_type_space) { parent: ViewGroup ->
        SpaceViewHolder(parent)
    }
    // Register PageAction
    registerViewHolder(R.id.adapter_view_type_page_action) {
        // Page actions report through the nested PageActionViewHolderCallback interface, not a
        // type named Callback.
        PageActionViewHolder(it, pageActionCallback)
    }
    // Register Divider
    registerViewHolder(R.id.adapter_view_type_divider) { parent: ViewGroup ->
        DividerViewHolder(parent)
    }
    // Register SplitDivider
    registerViewHolder(R.id.adapter_view_type_split_divider) { parent: ViewGroup ->
        SplitDividerViewHolder(parent)
    }
    // Register Text
    registerViewHolder(R.id.adapter_view_type_text) {
        // onTextResultCallback goes only to TextViewHolder; the left-drawable text type further
        // down takes its own separate callback parameter.
        TextViewHolder(it, onTextResultCallback)
    }
    // Register Switch
    registerViewHolder(R.id.adapter_view_type_icon_switch) { parent: ViewGroup ->
        IconSwitchViewHolder(parent)
    }
    // Holders such as this switch are built from the parent alone, and no parameter of this
    // function reaches them, so the Fragment overload cannot wire events into them either.
    registerViewHolder(R.id.adapter_view_type_switch) { parent: ViewGroup ->
        SwitchViewHolder(parent)
    }
    registerViewHolder(R.id.adapter_view_type_switch_plan) {
        // switchActionCallback is the SwitchPlanViewHolder.Callback; the plain and icon switch
        // types registered above receive no callback.
        SwitchPlanViewHolder(it, switchActionCallback)
    }
    // Register ProgressBarItem
    registerViewHolder(R.id.adapter_view_type_progress_bar_item) { parent: ViewGroup ->
        ProgressBarViewHolder(parent)
    }
    // Register ItemAction
    registerViewHolder(R.id.adapter_view_type_data_row) {
        // Data rows report through itemActionCallback, which is the DataRowViewHolder.Callback
        // parameter despite its name.
        DataRowViewHolder(it, itemActionCallback)
    }
    // Register ExpandableRow
    registerViewHolder(R.id.adapter_view_type_expandable_row) {
        // Expandable parent rows take expandableRowCallback.
        ExpandableItemParentRowViewHolder(it, expandableRowCallback)
    }
    // Register WebView
    registerViewHolder(R.id.adapter_view_type_webview) { parent: ViewGroup ->
        WebviewViewHolder(parent)
    }

    registerViewHolder(R.id.adapter_view_type_call_out_message_row) {
        // Call-out message rows take callOutMessageCallback.
        CallOutMessageViewHolder(it, callOutMessageCallback)
    }
    registerViewHolder(R.id.adapter_view_type_web_link_out_row) {
        // Web link-out rows take weblinkOutCallback.
        WebLinkOutViewHolder(it, weblinkOutCallback)
    }
    registerViewHolder(R.id.adapter_view_type_scrollable_text) {
        // Scrollable text rows take scrollableTextCallback.
        ScrollableTextViewHolder(it, scrollableTextCallback)
    }
    // Image, radio group, image grid, check box and box view types that follow are likewise built
    // from the parent only.
    registerViewHolder(R.id.adapter_view_type_image_view) { parent: ViewGroup ->
        ImageViewHolder(parent)
    }

    // Register Radio Group
    registerViewHolder(R.id.adapter_view_type_radio_group) { parent: ViewGroup ->
        RadioGroupViewHolder(parent)
    }

    // Register Image Grid
    registerViewHolder(R.id.adapter_view_image_grid) { parent: ViewGroup ->
        ImageGridViewHolder(parent)
    }

    // Register Check Box view
    registerViewHolder(R.id.adapter_view_type_check_box) { parent: ViewGroup ->
        CheckBoxViewHolder(parent)
    }

    // Register Mutable action view
    registerViewHolder(R.id.adapter_view_type_mutable_action) {
        // Mutable action rows take mutableActionCallback.
        MutableActionViewHolder(it, mutableActionCallback)
    }

    // Register Carousel
    registerViewHolder(R.id.adapter_view_type_carousel) {
        // The carousel holder takes carouselCallback.
        CarouselViewHolder(it, carouselCallback)
    }

    // Register ButtonRow
    registerViewHolder(R.id.adapter_view_row_button_view) {
        // onActionButtonCallback belongs to ButtonRowViewHolder, not to the single-button types,
        // which use buttonCallback.
        ButtonRowViewHolder(it, onActionButtonCallback)
    }

    // Register BoxView
    registerViewHolder(R.id.adapter_view_box_view) { parent: ViewGroup ->
        BoxViewHolder(parent)
    }

    // Register SimNumberInput
    registerViewHolder(R.id.adapter_view_type_sim_number_input) {
        // SIM number input takes a Listener, like payment amount, instead of a Callback.
        SimTextInputViewHolder(it, simTextInputCallback)
    }

    // Register OTT Services
    registerViewHolder(R.id.adapter_view_type_ott_services) {
        // OTT service rows take ottServiceViewCallback.
        OttServiceViewHolder(it, ottServiceViewCallback)
    }

    // Register ManageSubscriptionViewHolder
    registerViewHolder(R.id.manage_subscription_view_type_id) {
        // The view type id here is manage_subscription_view_type_id rather than an
        // adapter_view_type_ name; the holder takes a ManageServiceViewHolderCallback.
        ManageSubscriptionViewHolder(it, manageSubscriptionViewHolderCallback)
    }

    // Register Need Help Section View
    registerViewHolder(R.id.need_help_view_type_id) {
        // The need-help section is keyed by need_help_view_type_id and takes needHelpCallback.
        NeedHelpViewHolder(it, needHelpCallback)
    }

    // Register TextView with left drawable
    registerViewHolder(R.id.adapter_view_type_text_left_drawable){
        // The left-drawable text holder has its own TextResultViewHolderCallback type, distinct
        // from TextViewHolder's interface of the same simple name.
        TextViewLeftDrawableViewHolder(it, onTextLeftDrawableResultCallback)
    }

    // Register 5GHI Banner view
    registerViewHolder(R.id.adapter_view_type_fiveghi_banner_usage_page){
        // The 5GHI banner holder takes fiveghiBannerCallback.
        FiveGHIViewHolder(it, fiveghiBannerCallback)
    }

    // Register Braze Banner view
    registerViewHolder(R.id.adapter_view_type_braze_banner_item) {
        // The Braze banner's callback type comes from the common callback package rather than
        // being nested in its holder.
        BrazeBannerViewHolder(it, brazeBannerCallback)
    }
}

/**
 * Registers the common view holders with [baseFragment] as every callback it implements.
 */
fun ViewHolderAdapter.registerCommonViewHolders(baseFragment: androidx.fragment.app.Fragment) {
    // Every argument is baseFragment cast with as?. That safe cast yields null instead of throwing
    // when the fragment does not implement the interface. So every view type is still registered,
    // and only holders whose interfaces the fragment implements get a non-null callback. For
    // example, a fragment implementing only ButtonViewHolder.Callback wires the three button types
    // and passes null everywhere else.
    registerCommonViewHolders(
        buttonCallback = baseFragment as? ButtonViewHolder.Callback,
        pageActionCallback = baseFragment as? PageActionViewHolder.PageActionViewHolderCallback,
        itemActionCallback = baseFragment as? DataRowViewHolder.Callback,
        switchActionCallback = baseFragment as? SwitchPlanViewHolder.Callback,
        expandableRowCallback = baseFragment as? ExpandableItemParentRowViewHolder.Callback,
        callOutMessageCallback = baseFragment as? CallOutMessageViewHolder.Callback,
        weblinkOutCallback = baseFragment as? WebLinkOutViewHolder.Callback,
        scrollableTextCallback = baseFragment as? ScrollableTextViewHolder.Callback,
        textInputCallback = baseFragment as? TextInputViewHolder.Callback,
        paymentAmountCallback = baseFragment as? PaymentAmountViewHolder.Listener,
        ptpTextInputCallback = baseFragment as? PtpTextInputViewHolder.Callback,
        mutableActionCallback = baseFragment as? MutableActionViewHolder.Callback,
        onActionButtonCallback = baseFragment as? ButtonRowViewHolder.Callback,
        onTextResultCallback = baseFragment as? TextViewHolder.TextResultViewHolderCallback,
        carouselCallback = baseFragment as? CarouselViewHolder.Callback,
        simTextInputCallback = baseFragment as? SimTextInputViewHolder.Listener,
        ottServiceViewCallback = baseFragment as? OttServiceViewHolder.OttServiceViewHolderCallback,
        manageSubscriptionViewHolderCallback = baseFragment as? ManageSubscriptionViewHolder.ManageServiceViewHolderCallback,
        needHelpCallback = baseFragment as? NeedHelpViewHolder.NeedHelpViewHolderCallback,
        onTextLeftDrawableResultCallback = baseFragment as? TextViewLeftDrawableViewHolder.TextResultViewHolderCallback,
        fiveghiBannerCallback = baseFragment as? FiveGHIViewHolder.FiveGHIViewHolderCallback,
        brazeBannerCallback = baseFragment as? BrazeBannerCallback
    )
}
