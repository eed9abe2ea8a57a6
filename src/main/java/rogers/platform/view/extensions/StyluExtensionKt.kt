/*
 * Extension properties on Stylu that each return the StyleAdapter for one view style class by
 * passing that class to adapter. Each one is a getter with no backing field, so adapter is called
 * again on every access.
 */
package rogers.platform.view.extensions

import com.prilano.stylu.StyleAdapter
import com.prilano.stylu.Stylu
import rogers.platform.view.adapter.common.BoxViewStyle
import rogers.platform.view.adapter.common.ButtonRowViewStyle
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.CallOutMessageViewStyle
import rogers.platform.view.adapter.common.CheckBoxViewStyle
import rogers.platform.view.adapter.common.CustomDividerViewStyle
import rogers.platform.view.adapter.common.DataRowViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.IconSwitchViewStyle
import rogers.platform.view.adapter.common.ImageGridViewStyle
import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.OnBoardingViewStyle
import rogers.platform.view.adapter.common.OttServiceStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.PhoneHeaderViewStyle
import rogers.platform.view.adapter.common.PinInputViewStyle
import rogers.platform.view.adapter.common.ProgressBarViewStyle
import rogers.platform.view.adapter.common.PtpTextInputViewStyle
import rogers.platform.view.adapter.common.RadioGroupViewStyle
import rogers.platform.view.adapter.common.ScrollableTextViewStyle
import rogers.platform.view.adapter.common.SimTextInputViewStyle
import rogers.platform.view.adapter.common.SpaceViewStyle
import rogers.platform.view.adapter.common.SwitchViewStyle
import rogers.platform.view.adapter.common.TextInputViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.adapter.common.WebLinkOutViewStyle
import rogers.platform.view.adapter.common.support.SupportArticleViewStyle
import rogers.platform.view.adapter.common.support.SupportGridViewStyle
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewStyle
import rogers.platform.view.adapter.common.support.SupportSearchNoResultViewStyle
import rogers.platform.view.adapter.common.support.SupportSearchViewStyle
import rogers.platform.view.adapter.common.support.SupportViewStyle
import rogers.platform.view.adapter.common.telephone.NumberGridViewStyle
import rogers.platform.view.adapter.common.telephone.TelephoneNumberViewStyle
import rogers.platform.view.adapter.common.webview.WebviewViewStyle

/**
 * The property names follow no single suffix pattern: this one has no Adapter suffix, and neither
 * do buttonRowViewStyle, checkBoxStyle, imageGridStyle, imageViewStyle and radioGroupStyle.
 */
val Stylu.boxViewStyle: StyleAdapter<BoxViewStyle>
        get() = adapter(BoxViewStyle::class.java)

val Stylu.buttonRowViewStyle: StyleAdapter<ButtonRowViewStyle>
    get() = adapter(ButtonRowViewStyle::class.java)

val Stylu.buttonViewStyleAdapter: StyleAdapter<ButtonViewStyle>
    get() = adapter(ButtonViewStyle::class.java)

val Stylu.callOutMessageViewStyleAdapter: StyleAdapter<CallOutMessageViewStyle>
    get() = adapter(CallOutMessageViewStyle::class.java)

val Stylu.checkBoxStyle: StyleAdapter<CheckBoxViewStyle>
    get() = adapter(CheckBoxViewStyle::class.java)

val Stylu.customDividerViewStyleAdapter: StyleAdapter<CustomDividerViewStyle>
    get() = adapter(CustomDividerViewStyle::class.java)

val Stylu.dataRowViewStyleAdapter: StyleAdapter<DataRowViewStyle>
    get() = adapter(DataRowViewStyle::class.java)

val Stylu.dividerViewStyleAdapter: StyleAdapter<DividerViewStyle>
    get() = adapter(DividerViewStyle::class.java)

val Stylu.iconSwitchViewStyleAdapter: StyleAdapter<IconSwitchViewStyle>
    get() = adapter(IconSwitchViewStyle::class.java)

val Stylu.imageGridStyle: StyleAdapter<ImageGridViewStyle>
    get() = adapter(ImageGridViewStyle::class.java)

val Stylu.imageViewStyle: StyleAdapter<ImageViewStyle>
    get() = adapter(ImageViewStyle::class.java)

/**
 * NumberGridViewStyle and TelephoneNumberViewStyle come from the telephone subpackage; the
 * properties are ordered by name, not by package.
 */
val Stylu.numberGridViewStyleAdapter: StyleAdapter<NumberGridViewStyle>
    get() = adapter(NumberGridViewStyle::class.java)

val Stylu.onBoardingViewStyleAdapter: StyleAdapter<OnBoardingViewStyle>
    get() = adapter(OnBoardingViewStyle::class.java)

/**
 * Resolves OttServiceStyle, whose class name lacks the View part that the property name has.
 */
val Stylu.ottServiceViewStyleAdapter: StyleAdapter<OttServiceStyle>
    get() = adapter(OttServiceStyle::class.java)

val Stylu.pageActionViewStyleAdapter: StyleAdapter<PageActionViewStyle>
    get() = adapter(PageActionViewStyle::class.java)

val Stylu.phoneHeaderViewStyleAdapter: StyleAdapter<PhoneHeaderViewStyle>
    get() = adapter(PhoneHeaderViewStyle::class.java)

val Stylu.pinInputViewStyleAdapter: StyleAdapter<PinInputViewStyle>
    get() = adapter(PinInputViewStyle::class.java)

val Stylu.progressBarViewStyleAdapter: StyleAdapter<ProgressBarViewStyle>
    get() = adapter(ProgressBarViewStyle::class.java)

val Stylu.ptpTextInputViewStyleAdapter: StyleAdapter<PtpTextInputViewStyle>
    get() = adapter(PtpTextInputViewStyle::class.java)

val Stylu.radioGroupStyle: StyleAdapter<RadioGroupViewStyle>
    get() = adapter(RadioGroupViewStyle::class.java)

val Stylu.scrollableTextStyleAdapter: StyleAdapter<ScrollableTextViewStyle>
    get() = adapter(ScrollableTextViewStyle::class.java)

val Stylu.simTextInputStyleAdapter: StyleAdapter<SimTextInputViewStyle>
    get() = adapter(SimTextInputViewStyle::class.java)

val Stylu.spaceViewStyleAdapter: StyleAdapter<SpaceViewStyle>
    get() = adapter(SpaceViewStyle::class.java)

/**
 * This property and the next five resolve styles from the support subpackage.
 */
val Stylu.supportArticleViewStyleAdapter: StyleAdapter<SupportArticleViewStyle>
    get() = adapter(SupportArticleViewStyle::class.java)

val Stylu.supportGridViewStyleAdapter: StyleAdapter<SupportGridViewStyle>
    get() = adapter(SupportGridViewStyle::class.java)

val Stylu.supportSearchApiErrorViewStyleAdapter: StyleAdapter<SupportSearchApiErrorViewStyle>
    get() = adapter(SupportSearchApiErrorViewStyle::class.java)

val Stylu.supportSearchNoResultViewStyleAdapter: StyleAdapter<SupportSearchNoResultViewStyle>
    get() = adapter(SupportSearchNoResultViewStyle::class.java)

val Stylu.supportSearchViewStyleAdapter: StyleAdapter<SupportSearchViewStyle>
    get() = adapter(SupportSearchViewStyle::class.java)

/**
 * The property name says supportTop, but the adapter it returns is for SupportViewStyle.
 */
val Stylu.supportTopViewStyleAdapter: StyleAdapter<SupportViewStyle>
    get() = adapter(SupportViewStyle::class.java)

val Stylu.switchViewStyleAdapter: StyleAdapter<SwitchViewStyle>
    get() = adapter(SwitchViewStyle::class.java)

val Stylu.telephoneNumberViewStyleAdapter: StyleAdapter<TelephoneNumberViewStyle>
    get() = adapter(TelephoneNumberViewStyle::class.java)

val Stylu.textInputViewStyleAdapter: StyleAdapter<TextInputViewStyle>
    get() = adapter(TextInputViewStyle::class.java)

val Stylu.textViewStyleAdapter: StyleAdapter<TextViewStyle>
    get() = adapter(TextViewStyle::class.java)

val Stylu.webLinkOutViewStyleAdapter: StyleAdapter<WebLinkOutViewStyle>
    get() = adapter(WebLinkOutViewStyle::class.java)


/**
 * WebviewViewStyle comes from the webview subpackage.
 */
val Stylu.webviewViewStyleAdapter: StyleAdapter<WebviewViewStyle>
    get() = adapter(WebviewViewStyle::class.java)
