/*
 * Reads the one chevronIconAppearanceSrc attribute of the usage module's
 * ChevronImageViewHolderIcon styleable into a ChevronIconStyle. The attribute set or style
 * resource is passed through stylu and turned into a TypedArray, and the array is recycled right
 * after the read.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ChevronIconStyle;

public final class ChevronIconStyleAdapter extends StyleAdapter {

  static final Factory<ChevronIconStyleAdapter> FACTORY = new Factory<ChevronIconStyleAdapter>() {
    @Override
    public ChevronIconStyleAdapter buildAdapter(Stylu stylu) {
      return new ChevronIconStyleAdapter(stylu);
    }
  };

  public ChevronIconStyleAdapter(Stylu stylu) {
    super(stylu);
  }

  @Override
  public ChevronIconStyle fromAttributeSet(AttributeSet attributeSet) {
    return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.ChevronImageViewHolderIcon));
  }

  @Override
  public ChevronIconStyle fromStyle(int styleResId) {
    return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.ChevronImageViewHolderIcon));
  }

  private ChevronIconStyle fromTypedArray(TypedArray typedArray) {
    // The source stays a resource id, -1 when unset; nothing is loaded or checked here.
    final int chevronIconAppearanceSrcResId = typedArray.getResourceId(R.styleable.ChevronImageViewHolderIcon_chevronIconAppearanceSrc, -1);
    typedArray.recycle();
    // The id is copied before the constructor runs, so building the style after recycle is sound.
    return new ChevronIconStyle(chevronIconAppearanceSrcResId);
  }

  @Override
  public Typeface getTypeface(int resId) {
    return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
  }
}
