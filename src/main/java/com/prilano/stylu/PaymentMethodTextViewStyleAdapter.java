/*
 * Turns the PaymentMethodTextView styleable attributes into a PaymentMethodTextViewStyle, reading
 * them either from a layout's AttributeSet or from a style resource id. Both entry points fetch a
 * TypedArray through the shared Stylu instance and pass it to fromTypedArray. That method reads
 * every attribute, recycles the array and then builds the style, while getTypeface resolves font
 * resources against the same Stylu.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodTextViewStyle;

public final class PaymentMethodTextViewStyleAdapter extends StyleAdapter {
  /**
   * Package-private factory that builds a new adapter bound to whichever Stylu it is handed.
   */
  static final Factory<PaymentMethodTextViewStyleAdapter> FACTORY = new Factory<PaymentMethodTextViewStyleAdapter>() {
    @Override
    public PaymentMethodTextViewStyleAdapter buildAdapter(Stylu stylu) {
      return new PaymentMethodTextViewStyleAdapter(stylu);
    }
  };

  @Override
  public PaymentMethodTextViewStyle fromAttributeSet(AttributeSet attributeSet) {
    return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PaymentMethodTextView));
  }

  @Override
  public PaymentMethodTextViewStyle fromStyle(int resourceId) {
    return fromTypedArray(stylu.getTypedArray(resourceId, R.styleable.PaymentMethodTextView));
  }

  public PaymentMethodTextViewStyleAdapter(Stylu stylu) {
    super(stylu);
  }

  private PaymentMethodTextViewStyle fromTypedArray(TypedArray typedArray) {
    // Gravity, line spacing multiplier and ellipsize fall back to 0 when absent, while the text
    // appearance below falls back to -1, so an unset appearance stays distinguishable.
    int androidGravity0 = typedArray.getInt(R.styleable.PaymentMethodTextView_android_gravity, 0);
    float androidLineSpacingMultiplier1 = typedArray.getFloat(R.styleable.PaymentMethodTextView_android_lineSpacingMultiplier, 0);
    int androidEllipsize2 = typedArray.getInt(R.styleable.PaymentMethodTextView_android_ellipsize, 0);
    int androidLayoutMarginBottom3 = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PaymentMethodTextView_android_layout_marginBottom);
    int androidLayoutMarginLeft4 = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PaymentMethodTextView_android_layout_marginLeft);
    int androidLayoutMarginRight5 = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PaymentMethodTextView_android_layout_marginRight);
    int androidLayoutMarginTop6 = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PaymentMethodTextView_android_layout_marginTop);
    int androidTextAppearance7 = typedArray.getResourceId(R.styleable.PaymentMethodTextView_android_textAppearance, -1);

    // Recycling has to follow the last read, and the array is not touched after this line.
    typedArray.recycle();
    // The constructor is positional and its order differs from the read order: margins bottom,
    // left, right, top, then text appearance, gravity, line spacing and ellipsize. Reordering
    // either side silently mismatches the fields.
    return new PaymentMethodTextViewStyle(
      androidLayoutMarginBottom3,
      androidLayoutMarginLeft4,
      androidLayoutMarginRight5,
      androidLayoutMarginTop6,
      androidTextAppearance7,
      androidGravity0,
      androidLineSpacingMultiplier1,
      androidEllipsize2
    );
  }

  @Override
  public Typeface getTypeface(int resourceId) {
    // Loads the font through the application context, so it is not tied to an activity, and
    // ResourcesCompat.getFont throws Resources.NotFoundException for an unknown id.
    return ResourcesCompat.getFont(stylu.getApplicationContext(), resourceId);
  }
}
