/*
 * Assembles the PaymentMethodViewStyle for a payment-method row from the PaymentMethodViewHolder
 * styleable. Besides its own paddings, background and view-type id, the row style points at child
 * style resources for the container, label, method text, button and chevron. Each child is
 * resolved by asking Stylu for the adapter of that style class and calling its fromStyle. Child
 * resolution happens while the row's TypedArray is still open, and the array is recycled only
 * after every read. A child left unset stays null, so every nested style in the result is
 * optional.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodChevronIconStyle;
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodTextViewStyle;
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodViewContainerStyle;
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodViewStyle;

public final class PaymentMethodViewStyleAdapter extends StyleAdapter {
  /**
   * Factory that creates a fresh row adapter for the given Stylu.
   */
  static final Factory<PaymentMethodViewStyleAdapter> FACTORY = new Factory<PaymentMethodViewStyleAdapter>() {
    @Override
    public PaymentMethodViewStyleAdapter buildAdapter(Stylu stylu) {
      return new PaymentMethodViewStyleAdapter(stylu);
    }
  };

  @Override
  public PaymentMethodViewStyle fromAttributeSet(AttributeSet attributeSet) {
    return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PaymentMethodViewHolder));
  }

  @Override
  public PaymentMethodViewStyle fromStyle(int resourceId) {
    return fromTypedArray(stylu.getTypedArray(resourceId, R.styleable.PaymentMethodViewHolder));
  }

  public PaymentMethodViewStyleAdapter(Stylu stylu) {
    super(stylu);
  }

  private PaymentMethodViewStyle fromTypedArray(TypedArray typedArray) {
    // Each reference follows the same pattern: read the id with -1 as the missing marker, and
    // resolve it through the child adapter only when it is set. For example, a style without
    // paymentMethodContainerAppearance yields -1, the check fails, and the constructor receives
    // null for the container.
    int paymentMethodContainerAppearance0 = typedArray.getResourceId(R.styleable.PaymentMethodViewHolder_paymentMethodContainerAppearance, -1);
    PaymentMethodViewContainerStyle paymentMethodContainerAppearance0Value = null;
    if (paymentMethodContainerAppearance0 > -1) {
      // The cast is needed because stylu.adapter returns a general adapter, and it relies on the
      // adapter for this class producing a PaymentMethodViewContainerStyle.
      paymentMethodContainerAppearance0Value = (PaymentMethodViewContainerStyle) stylu.adapter(PaymentMethodViewContainerStyle.class).fromStyle(paymentMethodContainerAppearance0);
    }
    // The label, method and button references all resolve to PaymentMethodTextViewStyle, so one
    // text adapter type serves three different style ids.
    int paymentMethodMethodLabelAppearance1 = typedArray.getResourceId(R.styleable.PaymentMethodViewHolder_paymentMethodMethodLabelAppearance, -1);
    PaymentMethodTextViewStyle paymentMethodMethodLabelAppearance1Value = null;
    if (paymentMethodMethodLabelAppearance1 > -1) {
      paymentMethodMethodLabelAppearance1Value = (PaymentMethodTextViewStyle) stylu.adapter(PaymentMethodTextViewStyle.class).fromStyle(paymentMethodMethodLabelAppearance1);
    }
    int paymentMethodMethodAppearance2 = typedArray.getResourceId(R.styleable.PaymentMethodViewHolder_paymentMethodMethodAppearance, -1);
    PaymentMethodTextViewStyle paymentMethodMethodAppearance2Value = null;
    if (paymentMethodMethodAppearance2 > -1) {
      paymentMethodMethodAppearance2Value = (PaymentMethodTextViewStyle) stylu.adapter(PaymentMethodTextViewStyle.class).fromStyle(paymentMethodMethodAppearance2);
    }
    int paymentMethodButtonAppearance3 = typedArray.getResourceId(R.styleable.PaymentMethodViewHolder_paymentMethodButtonAppearance, -1);
    PaymentMethodTextViewStyle paymentMethodButtonAppearance3Value = null;
    if (paymentMethodButtonAppearance3 > -1) {
      paymentMethodButtonAppearance3Value = (PaymentMethodTextViewStyle) stylu.adapter(PaymentMethodTextViewStyle.class).fromStyle(paymentMethodButtonAppearance3);
    }
    // The chevron goes through the adapter Stylu returns for PaymentMethodChevronIconStyle,
    // following the same null-when-unset rule.
    int chevronIconAppearance4 = typedArray.getResourceId(R.styleable.PaymentMethodViewHolder_chevronIconAppearance, -1);
    PaymentMethodChevronIconStyle chevronIconAppearance4Value = null;
    if (chevronIconAppearance4 > -1) {
      chevronIconAppearance4Value = (PaymentMethodChevronIconStyle) stylu.adapter(PaymentMethodChevronIconStyle.class).fromStyle(chevronIconAppearance4);
    }
    float androidPaddingBottom5 = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PaymentMethodViewHolder_android_paddingBottom);
    float androidPaddingLeft6 = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PaymentMethodViewHolder_android_paddingLeft);
    float androidPaddingRight7 = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PaymentMethodViewHolder_android_paddingRight);
    float androidPaddingTop8 = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PaymentMethodViewHolder_android_paddingTop);
    // adapterViewType is read as a resource id rather than an integer, and keeps -1 when absent.
    int adapterViewType9 = typedArray.getResourceId(R.styleable.PaymentMethodViewHolder_adapterViewType, -1);
    int androidBackground10 = typedArray.getResourceId(R.styleable.PaymentMethodViewHolder_android_background, -1);

    // Every read, including the ids that drove the nested lookups, is finished before the array is
    // recycled.
    typedArray.recycle();
    // The order is view type, paddings bottom, left, right, top, background, then the nested
    // container, label, method, button and chevron styles. The three text styles share a type, so
    // swapping them would compile but misplace them.
    return new PaymentMethodViewStyle(
      adapterViewType9,
      androidPaddingBottom5,
      androidPaddingLeft6,
      androidPaddingRight7,
      androidPaddingTop8,
      androidBackground10,
      paymentMethodContainerAppearance0Value,
      paymentMethodMethodLabelAppearance1Value,
      paymentMethodMethodAppearance2Value,
      paymentMethodButtonAppearance3Value,
      chevronIconAppearance4Value
    );
  }

  @Override
  public Typeface getTypeface(int resourceId) {
    // Resolves fonts through the application context, as the other adapters do.
    return ResourcesCompat.getFont(stylu.getApplicationContext(), resourceId);
  }
}
