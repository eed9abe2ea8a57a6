/*
 * Reads the DividerViewHolder attributes from an AttributeSet or a style resource and packs them
 * into a DividerViewStyle: a view type id, a height, four paddings and two background resource
 * ids. Both entry points funnel into fromTypedArray, which must finish every read before recycling
 * the array. The resulting values are stored as read, with -1 marking unset resource ids.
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
import rogers.platform.view.adapter.common.DividerViewStyle;

public final class DividerViewStyleAdapter extends StyleAdapter<DividerViewStyle> {

  static final Factory<DividerViewStyleAdapter> FACTORY = new Factory<DividerViewStyleAdapter>() {
    @Override
    public DividerViewStyleAdapter buildAdapter(final Stylu stylu) {
      return new DividerViewStyleAdapter(stylu);
    }
  };

  public DividerViewStyleAdapter(final Stylu stylu) {
    super(stylu);
  }

  @Override
  public DividerViewStyle fromAttributeSet(@NonNull final AttributeSet attrs) {
    return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.DividerViewHolder));
  }

  @Override
  public DividerViewStyle fromStyle(@StyleRes final int styleRes) {
    return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.DividerViewHolder));
  }

  private DividerViewStyle fromTypedArray(final TypedArray typedArray) {

    // Height is read as an int while the paddings below are read as floats, so the constructor
    // receives mixed numeric types; keep each helper matched to its parameter.
    final int height = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.DividerViewHolder_android_layout_height);

    final float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.DividerViewHolder_android_paddingBottom);
    final float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.DividerViewHolder_android_paddingLeft);
    final float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.DividerViewHolder_android_paddingRight);
    final float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.DividerViewHolder_android_paddingTop);

    // adapterViewType is read with getResourceId, so the view type is a resource id and is -1 when
    // unset; the two backgrounds follow the same -1 rule.
    final int type = typedArray.getResourceId(R.styleable.DividerViewHolder_adapterViewType, -1);
    final int background = typedArray.getResourceId(R.styleable.DividerViewHolder_android_background, -1);
    final int dividerBackground = typedArray.getResourceId(R.styleable.DividerViewHolder_dividerBackground, -1);

    typedArray.recycle();
    // Arguments are positional: type first, then height, the paddings in bottom-left-right-top
    // order, then background and dividerBackground.
    return new DividerViewStyle(type, height, paddingBottom, paddingLeft, paddingRight, paddingTop, background, dividerBackground);
  }

  @Override
  public Typeface getTypeface(@FontRes final int fontResource) {
    return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResource);
  }
}
