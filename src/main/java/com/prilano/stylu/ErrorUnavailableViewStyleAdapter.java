/*
 * Assembles an ErrorUnavailableViewStyle from the ErrorUnavailableViewHolder styleable, combining
 * nine optional nested styles with paddings, margins and a background id. Each nested style is a
 * style reference resolved through stylu.adapter for TextViewTextStyle, ErrorIconStyle,
 * DividerViewStyle or BannerErrorLayoutStyle, so the same nested type is built several times for
 * different slots. A missing reference leaves its slot null. Every read, including the nested
 * builds, happens before the array is recycled, and the results go to a long positional
 * constructor.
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
import rogers.platform.feature.usage.ui.overview.overview.adapter.BannerErrorLayoutStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ErrorIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ErrorUnavailableViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

public final class ErrorUnavailableViewStyleAdapter extends StyleAdapter<ErrorUnavailableViewStyle> {

  static final Factory<ErrorUnavailableViewStyleAdapter> FACTORY = new Factory<ErrorUnavailableViewStyleAdapter>() {
    @Override
    public ErrorUnavailableViewStyleAdapter buildAdapter(final Stylu stylu) {
      return new ErrorUnavailableViewStyleAdapter(stylu);
    }
  };

  public ErrorUnavailableViewStyleAdapter(final Stylu stylu) {
    super(stylu);
  }

  @Override
  public ErrorUnavailableViewStyle fromAttributeSet(@NonNull final AttributeSet attrs) {
    return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.ErrorUnavailableViewHolder));
  }

  @Override
  public ErrorUnavailableViewStyle fromStyle(@StyleRes final int styleRes) {
    return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.ErrorUnavailableViewHolder));
  }

  private ErrorUnavailableViewStyle fromTypedArray(final TypedArray typedArray) {
    // This pattern repeats for every nested style below: read the reference with -1 as the
    // default, then build it only when it is > -1, else null. With errorTitleTextAppearance unset,
    // errorTitleTextStyle is null and no TextViewTextStyle adapter is called.
    final int errorTitleTextAppearanceResource = typedArray.getResourceId(R.styleable.ErrorUnavailableViewHolder_errorTitleTextAppearance, -1);
    final TextViewTextStyle errorTitleTextStyle = errorTitleTextAppearanceResource > -1
        ? stylu.adapter(TextViewTextStyle.class).fromStyle(errorTitleTextAppearanceResource)
        : null;

    final int errorMessageTextAppearanceResource = typedArray.getResourceId(R.styleable.ErrorUnavailableViewHolder_errorMessageTextAppearance, -1);
    final TextViewTextStyle errorMessageTextStyle = errorMessageTextAppearanceResource > -1
        ? stylu.adapter(TextViewTextStyle.class).fromStyle(errorMessageTextAppearanceResource)
        : null;

    // The plain error icon and the banner icon further down are both ErrorIconStyle values built
    // from separate attributes, so they can point at different styles.
    final int errorIconAppearanceResource = typedArray.getResourceId(R.styleable.ErrorUnavailableViewHolder_errorIconAppearance, -1);
    final ErrorIconStyle errorIconAppearance = errorIconAppearanceResource > -1
        ? stylu.adapter(ErrorIconStyle.class).fromStyle(errorIconAppearanceResource)
        : null;

    // The divider line and the larger banner divider use the same DividerViewStyle adapter; only
    // the source attribute differs.
    final int dividerLineAppearanceResource = typedArray.getResourceId(R.styleable.ErrorUnavailableViewHolder_dividerLineAppearance, -1);
    final DividerViewStyle dividerLineAppearance = dividerLineAppearanceResource > -1
        ? stylu.adapter(DividerViewStyle.class).fromStyle(dividerLineAppearanceResource)
        : null;

    final int bannerErrorTitleTextAppearanceResource = typedArray.getResourceId(R.styleable.ErrorUnavailableViewHolder_bannerErrorTitleTextAppearance, -1);
    final TextViewTextStyle bannerErrorTitleTextStyle = bannerErrorTitleTextAppearanceResource > -1
        ? stylu.adapter(TextViewTextStyle.class).fromStyle(bannerErrorTitleTextAppearanceResource)
        : null;

    final int bannerErrorIconAppearanceResource = typedArray.getResourceId(R.styleable.ErrorUnavailableViewHolder_bannerErrorIconAppearance, -1);
    final ErrorIconStyle bannerErrorIconAppearance = bannerErrorIconAppearanceResource > -1
        ? stylu.adapter(ErrorIconStyle.class).fromStyle(bannerErrorIconAppearanceResource)
        : null;

    final int bannerErrorLayoutStyleAppearanceResource = typedArray.getResourceId(R.styleable.ErrorUnavailableViewHolder_bannerErrorLayoutAppearance, -1);
    final BannerErrorLayoutStyle bannerErrorLayoutAppearance = bannerErrorLayoutStyleAppearanceResource > -1
        ? stylu.adapter(BannerErrorLayoutStyle.class).fromStyle(bannerErrorLayoutStyleAppearanceResource)
        : null;

    // This banner divider slot is fed from largeDividerLineAppearance, not from an attribute with
    // banner in its name.
    final int bannerErrorDividerLineStyleResource = typedArray.getResourceId(R.styleable.ErrorUnavailableViewHolder_largeDividerLineAppearance, -1);
    final DividerViewStyle bannerErrorDividerLineStyle = bannerErrorDividerLineStyleResource > -1
        ? stylu.adapter(DividerViewStyle.class).fromStyle(bannerErrorDividerLineStyleResource)
        : null;

    // errorLayoutAppearance is built with the BannerErrorLayoutStyle adapter, the same type used
    // for the banner layout slot.
    final int errorLayoutStyleAppearanceResource = typedArray.getResourceId(R.styleable.ErrorUnavailableViewHolder_errorLayoutAppearance, -1);
    final BannerErrorLayoutStyle errorLayoutStyle = errorLayoutStyleAppearanceResource > -1
        ? stylu.adapter(BannerErrorLayoutStyle.class).fromStyle(errorLayoutStyleAppearanceResource)
        : null;

    // Paddings are read as floats but margins below as ints; the constructor expects exactly these
    // types in these positions.
    final float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.ErrorUnavailableViewHolder_android_paddingBottom);
    final float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.ErrorUnavailableViewHolder_android_paddingLeft);
    final float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.ErrorUnavailableViewHolder_android_paddingRight);
    final float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.ErrorUnavailableViewHolder_android_paddingTop);

    final int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.ErrorUnavailableViewHolder_android_layout_marginBottom);
    final int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.ErrorUnavailableViewHolder_android_layout_marginLeft);
    final int marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.ErrorUnavailableViewHolder_android_layout_marginRight);
    final int marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.ErrorUnavailableViewHolder_android_layout_marginTop);

    // The background is kept as a resource id, -1 when unset, and is not resolved to a color here.
    final int backgroundColor = typedArray.getResourceId(R.styleable.ErrorUnavailableViewHolder_android_background, -1);

    typedArray.recycle();
    // Positional order is paddings, then margins (each bottom, left, right, top), then background,
    // then the nested styles in error title, error message, icon, divider, banner title, banner
    // icon, banner layout, banner divider and error layout order. Swapping two arguments of the
    // same type would compile but put the styles in the wrong slots.
    return new ErrorUnavailableViewStyle(
        paddingBottom, paddingLeft, paddingRight, paddingTop,
        marginBottom, marginLeft, marginRight, marginTop,
        backgroundColor, errorTitleTextStyle, errorMessageTextStyle,
        errorIconAppearance, dividerLineAppearance,
        bannerErrorTitleTextStyle, bannerErrorIconAppearance,
        bannerErrorLayoutAppearance, bannerErrorDividerLineStyle,
        errorLayoutStyle
    );
  }

  @Override
  public Typeface getTypeface(@FontRes final int fontResource) {
    return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResource);
  }
}
