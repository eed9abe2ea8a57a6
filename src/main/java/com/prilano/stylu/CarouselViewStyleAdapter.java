/*
 * Turns a CarouselViewHolder attribute set or style resource into a CarouselViewStyle. Both public
 * entry points get a TypedArray from stylu for the CarouselViewHolder styleable and pass it to
 * fromTypedArray. That method reads size, padding, margins and background, and builds the
 * indicator and offer-banner child styles through the adapters stylu returns for those classes. It
 * then recycles the array and packs every value into one style object.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.carousel.CarouselIndicatorViewStyle;
import rogers.platform.view.adapter.common.carousel.CarouselViewStyle;
import rogers.platform.view.adapter.common.carousel.offerbanner.CarouselOfferBannerItemViewStyle;

public final class CarouselViewStyleAdapter extends StyleAdapter {

  /**
   * Package-private factory that lets code holding a Stylu create this adapter without calling the
   * constructor itself.
   */
  static final Factory<CarouselViewStyleAdapter> FACTORY = new Factory<CarouselViewStyleAdapter>() {
    @Override
    public CarouselViewStyleAdapter buildAdapter(Stylu stylu) {
      return new CarouselViewStyleAdapter(stylu);
    }
  };

  public CarouselViewStyleAdapter(Stylu stylu) {
    super(stylu);
  }

  @Override
  public CarouselViewStyle fromAttributeSet(AttributeSet attributeSet) {
    return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.CarouselViewHolder));
  }

  @Override
  public CarouselViewStyle fromStyle(int styleResId) {
    return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.CarouselViewHolder));
  }

  private CarouselViewStyle fromTypedArray(TypedArray typedArray) {
    // getResourceId returns the -1 default when the attribute is absent or not a resource
    // reference, so -1 means no child style; an unset carouselIndicatorViewStyle gives -1, fails
    // the > -1 test, and the indicator style is null.
    int carouselIndicatorViewStyleResId = typedArray.getResourceId(R.styleable.CarouselViewHolder_carouselIndicatorViewStyle, -1);
    // The child style is built from its own style resource by the adapter stylu holds for
    // CarouselIndicatorViewStyle, while this typed array is still open.
    final CarouselIndicatorViewStyle carouselIndicatorViewStyleBuilder = carouselIndicatorViewStyleResId > -1 ? (CarouselIndicatorViewStyle) stylu.adapter(CarouselIndicatorViewStyle.class).fromStyle(carouselIndicatorViewStyleResId) : null;
    int carouselOfferBannerItemViewStyleResId = typedArray.getResourceId(R.styleable.CarouselViewHolder_carouselOfferBannerItemViewStyle, -1);
    final CarouselOfferBannerItemViewStyle carouselOfferBannerItemViewStyleBuilder = carouselOfferBannerItemViewStyleResId > -1 ? (CarouselOfferBannerItemViewStyle) stylu.adapter(CarouselOfferBannerItemViewStyle.class).fromStyle(carouselOfferBannerItemViewStyleResId) : null;
    // Size and margins are read as ints and paddings as floats, matching the types
    // CarouselViewStyle takes in those positions.
    final int heightd = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.CarouselViewHolder_android_layout_height);
    final int widthd = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.CarouselViewHolder_android_layout_width);
    final float paddingBottomd = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CarouselViewHolder_android_paddingBottom);
    final float paddingLeftd = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CarouselViewHolder_android_paddingLeft);
    final float paddingRightd = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CarouselViewHolder_android_paddingRight);
    final float paddingTopd = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.CarouselViewHolder_android_paddingTop);
    final int marginbottomd = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.CarouselViewHolder_android_layout_marginBottom);
    final int marginleftd = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.CarouselViewHolder_android_layout_marginLeft);
    final int marginrightd = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.CarouselViewHolder_android_layout_marginRight);
    final int margintopd = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.CarouselViewHolder_android_layout_marginTop);
    // The background stays a raw resource id, -1 when unset, and is not resolved to a drawable
    // here.
    final int backgroundResId = typedArray.getResourceId(R.styleable.CarouselViewHolder_android_background, -1);
    // Recycle only after the last read, because the array goes back to a shared pool and reading
    // it afterwards fails; the locals already hold every value.
    typedArray.recycle();
    // Arguments are positional and many share a type, so a swapped pair such as paddingLeft and
    // paddingRight still compiles; keep this order in step with the constructor.
    return new CarouselViewStyle(heightd, widthd, paddingBottomd,  paddingLeftd,  paddingRightd,  paddingTopd,  marginbottomd,  marginleftd,  marginrightd,  margintopd, backgroundResId, carouselIndicatorViewStyleBuilder, carouselOfferBannerItemViewStyleBuilder);
  }

  /**
   * ResourcesCompat.getFont loads the font resource through the application context and throws
   * Resources.NotFoundException for an id that names no font.
   */
  @Override
  public Typeface getTypeface(int resId) {
    return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
  }
}
