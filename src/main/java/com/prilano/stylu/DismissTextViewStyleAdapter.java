/*
 * Turns the DismissTextViewHolderTitle attributes, taken from either an XML AttributeSet or a
 * style resource, into a DismissTextViewStyle. Both public entry points ask stylu for a TypedArray
 * over the same styleable and hand it to fromTypedArray. That method reads gravity, line spacing,
 * ellipsize, four paddings and a text appearance id, then recycles the array and builds the style.
 * FACTORY lets stylu create an instance bound to itself, and getTypeface loads fonts through
 * stylu's application context.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.DismissTextViewStyle;

public final class DismissTextViewStyleAdapter extends StyleAdapter<DismissTextViewStyle> {

  /**
   * Package-visible hook; each call to buildAdapter creates a new adapter wired to the Stylu
   * passed in.
   */
  static final Factory<DismissTextViewStyleAdapter> FACTORY = new Factory<DismissTextViewStyleAdapter>() {
    @Override
    public DismissTextViewStyleAdapter buildAdapter(final Stylu stylu) {
      return new DismissTextViewStyleAdapter(stylu);
    }
  };

  public DismissTextViewStyleAdapter(final Stylu stylu) {
    super(stylu);
  }

  @Override
  public DismissTextViewStyle fromAttributeSet(@NonNull final AttributeSet attrs) {
    return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.DismissTextViewHolderTitle));
  }

  @Override
  public DismissTextViewStyle fromStyle(@StyleRes final int styleRes) {
    return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.DismissTextViewHolderTitle));
  }

  /**
   * Every read happens before recycle, because a recycled TypedArray must not be touched again, so
   * this method gives up the array it is handed. When unset, gravity, the line spacing multiplier
   * and ellipsize come back as 0, and the text appearance comes back as -1.
   */
  private DismissTextViewStyle fromTypedArray(final TypedArray typedArray) {
    final int gravity = typedArray.getInt(R.styleable.DismissTextViewHolderTitle_android_gravity, 0);
    final float lineSpacingMultiplier = typedArray.getFloat(R.styleable.DismissTextViewHolderTitle_android_lineSpacingMultiplier, 0);
    final int ellipsize = typedArray.getInt(R.styleable.DismissTextViewHolderTitle_android_ellipsize, 0);

    final int paddingBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.DismissTextViewHolderTitle_android_paddingBottom);
    final int paddingLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.DismissTextViewHolderTitle_android_paddingLeft);
    final int paddingRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.DismissTextViewHolderTitle_android_paddingRight);
    final int paddingTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.DismissTextViewHolderTitle_android_paddingTop);

    final int textAppearance = typedArray.getResourceId(R.styleable.DismissTextViewHolderTitle_android_textAppearance, -1);

    typedArray.recycle();
    return new DismissTextViewStyle(paddingBottom, paddingLeft, paddingRight, paddingTop, textAppearance,
        gravity, lineSpacingMultiplier, ellipsize);
  }

  @Override
  public Typeface getTypeface(@FontRes final int fontResource) {
    return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResource);
  }
}
