/*
 * Builds a CitySearchFragmentStyle from the usage module's CitySearchFragmentStyle styleable,
 * given an attribute set or a style resource. fromTypedArray resolves three style references: the
 * base fragment style, a divider style and a text style. Each one goes through the adapter stylu
 * returns for its class, and an attribute that is left unset becomes null.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragmentstyle.CitySearchFragmentStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class CitySearchFragmentStyleAdapter extends StyleAdapter {

  /**
   * Package-private factory that builds this adapter for a Stylu.
   */
  static final Factory<CitySearchFragmentStyleAdapter> FACTORY = new Factory<CitySearchFragmentStyleAdapter>() {
    @Override
    public CitySearchFragmentStyleAdapter buildAdapter(Stylu stylu) {
      return new CitySearchFragmentStyleAdapter(stylu);
    }
  };

  public CitySearchFragmentStyleAdapter(Stylu stylu) {
    super(stylu);
  }

  @Override
  public CitySearchFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
    return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.CitySearchFragmentStyle));
  }

  @Override
  public CitySearchFragmentStyle fromStyle(int styleResId) {
    return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.CitySearchFragmentStyle));
  }

  private CitySearchFragmentStyle fromTypedArray(TypedArray typedArray) {
    int setCitySearchFragmentBaseStyleResId = typedArray.getResourceId(R.styleable.CitySearchFragmentStyle_setCitySearchFragmentBaseStyle, -1);
    // getResourceId's -1 default marks an unset base style, and the > -1 test keeps that case from
    // reaching the adapter.
    final PlatformBaseFragmentStyle setCitySearchFragmentBaseStyleBuilder = setCitySearchFragmentBaseStyleResId > -1 ? (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(setCitySearchFragmentBaseStyleResId) : null;
    int citySearchDividerViewStyleResId = typedArray.getResourceId(R.styleable.CitySearchFragmentStyle_citySearchDividerViewStyle, -1);
    // Divider and text styles are resolved the same way, each by its own type's adapter.
    final DividerViewStyle citySearchDividerViewStyleBuilder = citySearchDividerViewStyleResId > -1 ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(citySearchDividerViewStyleResId) : null;
    int citySearchTextViewStyleResId = typedArray.getResourceId(R.styleable.CitySearchFragmentStyle_citySearchTextViewStyle, -1);
    final TextViewStyle citySearchTextViewStyleBuilder = citySearchTextViewStyleResId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(citySearchTextViewStyleResId) : null;
    // Recycled after all three reads, while the child styles already live in locals.
    typedArray.recycle();
    // Argument order is base, divider, text, and it must match the constructor.
    return new CitySearchFragmentStyle(setCitySearchFragmentBaseStyleBuilder, citySearchDividerViewStyleBuilder, citySearchTextViewStyleBuilder);
  }

  /**
   * Fonts are loaded through ResourcesCompat with the application context.
   */
  @Override
  public Typeface getTypeface(int resId) {
    return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
  }
}
