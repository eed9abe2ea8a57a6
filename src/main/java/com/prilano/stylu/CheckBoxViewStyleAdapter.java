/*
 * Reads the CheckBoxViewStyle styleable from an attribute set or a style resource into a
 * CheckBoxViewStyle. fromTypedArray builds the label's TextViewStyle through stylu's adapter for
 * that class, then reads margins, padding, background and selector drawable from the same array.
 * It recycles the array before the constructor call.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.CheckBoxViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class CheckBoxViewStyleAdapter extends StyleAdapter {

  /**
   * Package-private factory that creates the adapter for a given Stylu.
   */
  static final Factory<CheckBoxViewStyleAdapter> FACTORY = new Factory<CheckBoxViewStyleAdapter>() {
    @Override
    public CheckBoxViewStyleAdapter buildAdapter(Stylu stylu) {
      return new CheckBoxViewStyleAdapter(stylu);
    }
  };

  public CheckBoxViewStyleAdapter(Stylu stylu) {
    super(stylu);
  }

  @Override
  public CheckBoxViewStyle fromAttributeSet(AttributeSet attributeSet) {
    return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.CheckBoxViewStyle));
  }

  @Override
  public CheckBoxViewStyle fromStyle(int styleResId) {
    return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.CheckBoxViewStyle));
  }

  private CheckBoxViewStyle fromTypedArray(TypedArray typedArray) {
    int checkBoxTextViewStyleResId = typedArray.getResourceId(R.styleable.CheckBoxViewStyle_checkBoxTextViewStyle, -1);
    // An unset checkBoxTextViewStyle yields -1, so the label style is null rather than built by
    // the TextViewStyle adapter.
    final TextViewStyle checkBoxTextViewStyleBuilder = checkBoxTextViewStyleResId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(checkBoxTextViewStyleResId) : null;
    // Margins come first here and paddings after, the reverse of the carousel adapter; the
    // constructor call below follows this same order.
    final int marginbottomd = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.CheckBoxViewStyle_android_layout_marginBottom);
    final int marginleftd = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.CheckBoxViewStyle_android_layout_marginLeft);
    final int marginrightd = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.CheckBoxViewStyle_android_layout_marginRight);
    final int margintopd = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.CheckBoxViewStyle_android_layout_marginTop);
    final float paddingBottomd = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CheckBoxViewStyle_android_paddingBottom);
    final float paddingLeftd = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CheckBoxViewStyle_android_paddingLeft);
    final float paddingRightd = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CheckBoxViewStyle_android_paddingRight);
    final float paddingTopd = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CheckBoxViewStyle_android_paddingTop);
    // Background and selector drawable stay raw resource ids, each -1 when the theme leaves it
    // out.
    final int backgroundResId = typedArray.getResourceId(R.styleable.CheckBoxViewStyle_android_background, -1);
    final int checkBoxSelectorDrawableResId = typedArray.getResourceId(R.styleable.CheckBoxViewStyle_checkBoxSelectorDrawable, -1);
    typedArray.recycle();
    // The ints and floats are positional and same-typed in runs of four, so a wrong order compiles
    // silently.
    return new CheckBoxViewStyle(marginbottomd,  marginleftd,  marginrightd,  margintopd,  paddingBottomd,  paddingLeftd,  paddingRightd,  paddingTopd, backgroundResId, checkBoxSelectorDrawableResId, checkBoxTextViewStyleBuilder);
  }

  /**
   * The font resource is loaded with the application context through ResourcesCompat.getFont.
   */
  @Override
  public Typeface getTypeface(int resId) {
    return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
  }
}
