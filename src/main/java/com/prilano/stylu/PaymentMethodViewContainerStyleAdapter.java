/*
 * Builds a PaymentMethodViewContainerStyle from the PaymentMethodViewHolderContainer styleable,
 * reached either from an inflated AttributeSet or from a style resource id. Each path gets a
 * TypedArray from Stylu and ends in fromTypedArray. That method reads the four paddings and the
 * background, recycles the array and then constructs the style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodViewContainerStyle;

public final class PaymentMethodViewContainerStyleAdapter extends StyleAdapter {
  /**
   * Hands out a new adapter on each call, bound to the given Stylu.
   */
  static final Factory<PaymentMethodViewContainerStyleAdapter> FACTORY = new Factory<PaymentMethodViewContainerStyleAdapter>() {
    @Override
    public PaymentMethodViewContainerStyleAdapter buildAdapter(Stylu stylu) {
      return new PaymentMethodViewContainerStyleAdapter(stylu);
    }
  };

  @Override
  public PaymentMethodViewContainerStyle fromAttributeSet(AttributeSet attributeSet) {
    return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PaymentMethodViewHolderContainer));
  }

  @Override
  public PaymentMethodViewContainerStyle fromStyle(int resourceId) {
    return fromTypedArray(stylu.getTypedArray(resourceId, R.styleable.PaymentMethodViewHolderContainer));
  }

  public PaymentMethodViewContainerStyleAdapter(Stylu stylu) {
    super(stylu);
  }

  private PaymentMethodViewContainerStyle fromTypedArray(TypedArray typedArray) {
    // Paddings are kept as floats, unlike the integer margins that the text-view adapter reads
    // through getTypeIntDimensionValue.
    float androidPaddingBottom0 = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PaymentMethodViewHolderContainer_android_paddingBottom);
    float androidPaddingLeft1 = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PaymentMethodViewHolderContainer_android_paddingLeft);
    float androidPaddingRight2 = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PaymentMethodViewHolderContainer_android_paddingRight);
    float androidPaddingTop3 = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PaymentMethodViewHolderContainer_android_paddingTop);
    // -1 stands for no background being set in the style.
    int androidBackground4 = typedArray.getResourceId(R.styleable.PaymentMethodViewHolderContainer_android_background, -1);

    typedArray.recycle();
    // The arguments run bottom, left, right, top, background, matching the read order, and the
    // constructor is positional.
    return new PaymentMethodViewContainerStyle(
      androidPaddingBottom0,
      androidPaddingLeft1,
      androidPaddingRight2,
      androidPaddingTop3,
      androidBackground4
    );
  }

  @Override
  public Typeface getTypeface(int resourceId) {
    // Uses the same font lookup as the sibling adapters: the application context, and an exception
    // if the id is not a font resource.
    return ResourcesCompat.getFont(stylu.getApplicationContext(), resourceId);
  }
}
