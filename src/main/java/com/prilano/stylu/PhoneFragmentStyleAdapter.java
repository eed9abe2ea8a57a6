/*
 * Builds the PhoneFragmentStyle for the phone screen from the PhoneFragmentStyle styleable.
 * Nineteen of its twenty-three attributes reference other styles, and each is resolved through the
 * adapter Stylu returns for the target class. Several classes repeat: PageActionViewStyle seven
 * times, ButtonViewStyle three times, and DataRowViewStyle and AlertIconStyle twice each. The
 * remaining four are one dimension and three raw resource ids. Reading, recycling and construction
 * follow the same fixed sequence as the sibling adapters, and any reference left unset becomes
 * null in the result.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AlertIconStyle;
import rogers.platform.feature.usage.ui.phone.PhoneFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.CustomDividerViewStyle;
import rogers.platform.view.adapter.common.DataRowViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.PhoneHeaderViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class PhoneFragmentStyleAdapter extends StyleAdapter {
  /**
   * Package-private factory producing a new adapter tied to the given Stylu.
   */
  static final Factory<PhoneFragmentStyleAdapter> FACTORY = new Factory<PhoneFragmentStyleAdapter>() {
    @Override
    public PhoneFragmentStyleAdapter buildAdapter(Stylu stylu) {
      return new PhoneFragmentStyleAdapter(stylu);
    }
  };

  @Override
  public PhoneFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
    return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PhoneFragmentStyle));
  }

  @Override
  public PhoneFragmentStyle fromStyle(int resourceId) {
    return fromTypedArray(stylu.getTypedArray(resourceId, R.styleable.PhoneFragmentStyle));
  }

  public PhoneFragmentStyleAdapter(Stylu stylu) {
    super(stylu);
  }

  private PhoneFragmentStyle fromTypedArray(TypedArray typedArray) {
    // Each nested reference reads its id with -1 as the missing marker and resolves only when it
    // is set. For example, a style without phoneBaseFragmentStyle gives -1, the check fails, and
    // the first constructor argument is null.
    int phoneBaseFragmentStyle0 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_phoneBaseFragmentStyle, -1);
    PlatformBaseFragmentStyle phoneBaseFragmentStyle0Value = null;
    if (phoneBaseFragmentStyle0 > -1) {
      // The cast relies on the adapter for PlatformBaseFragmentStyle returning that type from
      // fromStyle.
      phoneBaseFragmentStyle0Value = (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(phoneBaseFragmentStyle0);
    }
    int phoneDataRowViewStyle1 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_phoneDataRowViewStyle, -1);
    DataRowViewStyle phoneDataRowViewStyle1Value = null;
    if (phoneDataRowViewStyle1 > -1) {
      // This data-row style is the first of two DataRowViewStyle references; the financing row
      // below reads its own separate id.
      phoneDataRowViewStyle1Value = (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(phoneDataRowViewStyle1);
    }
    int phoneTextViewStyle2 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_phoneTextViewStyle, -1);
    TextViewStyle phoneTextViewStyle2Value = null;
    if (phoneTextViewStyle2 > -1) {
      // The text style is resolved through the TextViewStyle adapter, unlike the phone amount font
      // settings read further down.
      phoneTextViewStyle2Value = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(phoneTextViewStyle2);
    }
    int phoneDividerViewStyle3 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_phoneDividerViewStyle, -1);
    DividerViewStyle phoneDividerViewStyle3Value = null;
    if (phoneDividerViewStyle3 > -1) {
      // This divider uses DividerViewStyle, while the financing divider below uses
      // CustomDividerViewStyle, so the two are not interchangeable.
      phoneDividerViewStyle3Value = (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(phoneDividerViewStyle3);
    }
    // The primary, secondary and manage-SIM buttons all go through the ButtonViewStyle adapter,
    // each with its own style id, so they can differ while sharing one type.
    int primaryButtonStyle4 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_primaryButtonStyle, -1);
    ButtonViewStyle primaryButtonStyle4Value = null;
    if (primaryButtonStyle4 > -1) {
      primaryButtonStyle4Value = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(primaryButtonStyle4);
    }
    int secondaryButtonStyle5 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_secondaryButtonStyle, -1);
    ButtonViewStyle secondaryButtonStyle5Value = null;
    if (secondaryButtonStyle5 > -1) {
      secondaryButtonStyle5Value = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(secondaryButtonStyle5);
    }
    int manageSimButtonStyle6 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_manageSimButtonStyle, -1);
    ButtonViewStyle manageSimButtonStyle6Value = null;
    if (manageSimButtonStyle6 > -1) {
      manageSimButtonStyle6Value = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(manageSimButtonStyle6);
    }
    // The first and last callouts are both PageActionViewStyle values resolved independently.
    int upfrontEdgeFirstCallOutStyle7 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_upfrontEdgeFirstCallOutStyle, -1);
    PageActionViewStyle upfrontEdgeFirstCallOutStyle7Value = null;
    if (upfrontEdgeFirstCallOutStyle7 > -1) {
      upfrontEdgeFirstCallOutStyle7Value = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(upfrontEdgeFirstCallOutStyle7);
    }
    int upfrontEdgeLastCallOutStyle8 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_upfrontEdgeLastCallOutStyle, -1);
    PageActionViewStyle upfrontEdgeLastCallOutStyle8Value = null;
    if (upfrontEdgeLastCallOutStyle8 > -1) {
      upfrontEdgeLastCallOutStyle8Value = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(upfrontEdgeLastCallOutStyle8);
    }
    // The two warning icons use AlertIconStyle from the usage overview adapter package, and each
    // stays null if its attribute is unset.
    int firstWarningIconStyle9 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_firstWarningIconStyle, -1);
    AlertIconStyle firstWarningIconStyle9Value = null;
    if (firstWarningIconStyle9 > -1) {
      firstWarningIconStyle9Value = (AlertIconStyle) stylu.adapter(AlertIconStyle.class).fromStyle(firstWarningIconStyle9);
    }
    int secondWarningIconStyle10 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_secondWarningIconStyle, -1);
    AlertIconStyle secondWarningIconStyle10Value = null;
    if (secondWarningIconStyle10 > -1) {
      secondWarningIconStyle10Value = (AlertIconStyle) stylu.adapter(AlertIconStyle.class).fromStyle(secondWarningIconStyle10);
    }
    // The financing data row reuses the DataRowViewStyle adapter with an id separate from
    // phoneDataRowViewStyle.
    int financingUsageDataRowViewStyle11 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_financingUsageDataRowViewStyle, -1);
    DataRowViewStyle financingUsageDataRowViewStyle11Value = null;
    if (financingUsageDataRowViewStyle11 > -1) {
      financingUsageDataRowViewStyle11Value = (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(financingUsageDataRowViewStyle11);
    }
    // The middle page action is one of five PageActionViewStyle references in the financing group.
    int financingUsageMiddlePageActionStyle12 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_financingUsageMiddlePageActionStyle, -1);
    PageActionViewStyle financingUsageMiddlePageActionStyle12Value = null;
    if (financingUsageMiddlePageActionStyle12 > -1) {
      financingUsageMiddlePageActionStyle12Value = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(financingUsageMiddlePageActionStyle12);
    }
    // This is the only CustomDividerViewStyle reference in this style.
    int financingUsageDividerViewStyle13 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_financingUsageDividerViewStyle, -1);
    CustomDividerViewStyle financingUsageDividerViewStyle13Value = null;
    if (financingUsageDividerViewStyle13 > -1) {
      financingUsageDividerViewStyle13Value = (CustomDividerViewStyle) stylu.adapter(CustomDividerViewStyle.class).fromStyle(financingUsageDividerViewStyle13);
    }
    // The plain financing page action resolves exactly like the middle and end variants but from
    // its own attribute.
    int financingUsagePageActionStyle14 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_financingUsagePageActionStyle, -1);
    PageActionViewStyle financingUsagePageActionStyle14Value = null;
    if (financingUsagePageActionStyle14 > -1) {
      financingUsagePageActionStyle14Value = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(financingUsagePageActionStyle14);
    }
    // The phone header is the only reference that resolves through the PhoneHeaderViewStyle
    // adapter.
    int financingUsagePhoneHeaderViewStyle15 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_financingUsagePhoneHeaderViewStyle, -1);
    PhoneHeaderViewStyle financingUsagePhoneHeaderViewStyle15Value = null;
    if (financingUsagePhoneHeaderViewStyle15 > -1) {
      financingUsagePhoneHeaderViewStyle15Value = (PhoneHeaderViewStyle) stylu.adapter(PhoneHeaderViewStyle.class).fromStyle(financingUsagePhoneHeaderViewStyle15);
    }
    // The end page action for financing usage is kept separate from the BYOD end action read next.
    int financingUsageEndPageActionStyle16 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_financingUsageEndPageActionStyle, -1);
    PageActionViewStyle financingUsageEndPageActionStyle16Value = null;
    if (financingUsageEndPageActionStyle16 > -1) {
      financingUsageEndPageActionStyle16Value = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(financingUsageEndPageActionStyle16);
    }
    // The two BYOD page actions are read as independent PageActionViewStyle references, each null
    // when unset.
    int financingBYODEndPageActionStyle17 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_financingBYODEndPageActionStyle, -1);
    PageActionViewStyle financingBYODEndPageActionStyle17Value = null;
    if (financingBYODEndPageActionStyle17 > -1) {
      financingBYODEndPageActionStyle17Value = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(financingBYODEndPageActionStyle17);
    }
    int financingBYODSingleItemPageActionStyle18 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_financingBYODSingleItemPageActionStyle, -1);
    PageActionViewStyle financingBYODSingleItemPageActionStyle18Value = null;
    if (financingBYODSingleItemPageActionStyle18 > -1) {
      financingBYODSingleItemPageActionStyle18Value = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(financingBYODSingleItemPageActionStyle18);
    }
    // The font size is the only dimension in this style and is read as an int through
    // TypedArrayUtils; its value when absent comes from that helper.
    int phoneAmountPerMonthFontSize19 = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PhoneFragmentStyle_phoneAmountPerMonthFontSize);
    // The font style is kept as a raw resource id, -1 when absent, and is not loaded here.
    int phoneAmountPerMonthFontStyle20 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_phoneAmountPerMonthFontStyle, -1);
    // The phone and chevron icon sources are passed on as raw ids, so a missing icon arrives as
    // -1.
    int financingUsagePhoneIconSrc21 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_financingUsagePhoneIconSrc, -1);
    int financingUsageChevronIconSrc22 = typedArray.getResourceId(R.styleable.PhoneFragmentStyle_financingUsageChevronIconSrc, -1);
    // The array is recycled only after all twenty-three reads, including the ids that drove the
    // nested lookups.
    typedArray.recycle();

    // The constructor order departs from the read order. After the base, data-row and text styles
    // come the font style and then the font size, the reverse of how they were read. Next are the
    // divider, the three buttons, the two callouts, the two warning icons, the phone and chevron
    // icon ids, and the seven financing styles in read order. Many slots share a type, so swapping
    // two PageActionViewStyle or int arguments compiles but misplaces them.
    return new PhoneFragmentStyle(
      phoneBaseFragmentStyle0Value,
      phoneDataRowViewStyle1Value,
      phoneTextViewStyle2Value,
      phoneAmountPerMonthFontStyle20,
      phoneAmountPerMonthFontSize19,
      phoneDividerViewStyle3Value,
      primaryButtonStyle4Value,
      secondaryButtonStyle5Value,
      manageSimButtonStyle6Value,
      upfrontEdgeFirstCallOutStyle7Value,
      upfrontEdgeLastCallOutStyle8Value,
      firstWarningIconStyle9Value,
      secondWarningIconStyle10Value,
      financingUsagePhoneIconSrc21,
      financingUsageChevronIconSrc22,
      financingUsageDataRowViewStyle11Value,
      financingUsageMiddlePageActionStyle12Value,
      financingUsageDividerViewStyle13Value,
      financingUsagePageActionStyle14Value,
      financingUsagePhoneHeaderViewStyle15Value,
      financingUsageEndPageActionStyle16Value,
      financingBYODEndPageActionStyle17Value,
      financingBYODSingleItemPageActionStyle18Value
    );
  }

  @Override
  public Typeface getTypeface(int resourceId) {
    // Resolves a font resource through the application context, as in the sibling adapters.
    return ResourcesCompat.getFont(stylu.getApplicationContext(), resourceId);
  }
}
