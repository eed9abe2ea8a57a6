/*
 * Produces an ErrorIconStyle that carries one image source resource id, read from the
 * ErrorIconViewHolder styleable of an AttributeSet or a style resource.
 * ErrorUnavailableViewStyleAdapter requests this style type through
 * stylu.adapter(ErrorIconStyle.class) for both its error and banner icons.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ErrorIconStyle;

public final class ErrorIconStyleAdapter extends StyleAdapter<ErrorIconStyle> {
  /**
   * Creates a fresh adapter per call, tied to the Stylu passed in.
   */
  static final Factory<ErrorIconStyleAdapter> FACTORY = new Factory<ErrorIconStyleAdapter>() {
    @Override
    public ErrorIconStyleAdapter buildAdapter(@NonNull final Stylu stylu) {
      return new ErrorIconStyleAdapter(stylu);
    }
  };

  public ErrorIconStyleAdapter(final Stylu stylu) {
    super(stylu);
  }

  @Override
  public ErrorIconStyle fromAttributeSet(@NonNull final AttributeSet attrs) {
    return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.ErrorIconViewHolder));
  }

  @Override
  public ErrorIconStyle fromStyle(@StyleRes final int styleRes) {
    return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.ErrorIconViewHolder));
  }

  private ErrorIconStyle fromTypedArray(final TypedArray typedArray) {
    // An unset errorIconAppearanceSrc stays -1 in the resulting style; the id is stored, not
    // loaded.
    final int errorIconAppearanceSrc = typedArray.getResourceId(R.styleable.ErrorIconViewHolder_errorIconAppearanceSrc, -1);

    typedArray.recycle();
    return new ErrorIconStyle(errorIconAppearanceSrc);
  }

  @Override
  public Typeface getTypeface(@FontRes final int fontResource) {
    return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResource);
  }
}
