/*
 * Builds an ImageViewStyle from either XML attributes or a style resource. Both entry points get a
 * TypedArray for the ImageViewHolder styleable from stylu and hand it to fromTypedArray. That
 * method reads each attribute, recycles the array and passes the values to the ImageViewStyle
 * constructor. No nested style is resolved here.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ImageViewStyle;

@SuppressWarnings("unused")
public final class ImageViewStyleAdapter extends StyleAdapter
{
	/**
	 * Creates a new adapter for each Stylu passed in.
	 */
	static final Factory<ImageViewStyleAdapter> FACTORY = new Factory<ImageViewStyleAdapter>()
	{
		@Override
		public ImageViewStyleAdapter buildAdapter(Stylu stylu)
		{
			return new ImageViewStyleAdapter(stylu);
		}
	};

	@Override
	public ImageViewStyle fromAttributeSet(AttributeSet attributeSet)
	{
		return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.ImageViewHolder));
	}

	@Override
	public ImageViewStyle fromStyle(int styleResId)
	{
		return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.ImageViewHolder));
	}

	public ImageViewStyleAdapter(Stylu stylu)
	{
		super(stylu);
	}

	private ImageViewStyle fromTypedArray(TypedArray ta)
	{
		// gravity and scaleType are kept as raw ints, 0 when absent; adjustViewBounds defaults to
		// false.
		int gravity = ta.getInt(R.styleable.ImageViewHolder_android_gravity, 0);
		int scaleType = ta.getInt(R.styleable.ImageViewHolder_android_scaleType, 0);
		boolean adjustViewBounds = ta.getBoolean(R.styleable.ImageViewHolder_android_adjustViewBounds, false);
		// Width, height and minHeight come back as ints and padding as floats from
		// TypedArrayUtils, which decides the value for an unset attribute.
		int layoutWidth = TypedArrayUtils.getTypeIntDimensionValue(ta, R.styleable.ImageViewHolder_android_layout_width);
		int layoutHeight = TypedArrayUtils.getTypeIntDimensionValue(ta, R.styleable.ImageViewHolder_android_layout_height);
		int minHeight = TypedArrayUtils.getTypeIntDimensionValue(ta, R.styleable.ImageViewHolder_android_minHeight);
		float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.ImageViewHolder_android_paddingBottom);
		float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.ImageViewHolder_android_paddingLeft);
		float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.ImageViewHolder_android_paddingRight);
		float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.ImageViewHolder_android_paddingTop);
		// All three resource ids fall back to -1 when their attribute is missing, and none of them
		// is resolved here.
		int adapterViewTypeResId = ta.getResourceId(R.styleable.ImageViewHolder_adapterViewType, -1);
		int backgroundColorResId = ta.getResourceId(R.styleable.ImageViewHolder_android_background, -1);
		int imageSrcResId = ta.getResourceId(R.styleable.ImageViewHolder_imageSrc, -1);

		// Recycle only after the last read, since ta may not be read afterwards.
		ta.recycle();
		// This is a positional call: the three resource ids come first, and the two int flags and
		// adjustViewBounds come last, matching ImageViewStyle's parameter order.
		return new ImageViewStyle(adapterViewTypeResId, backgroundColorResId, imageSrcResId, layoutWidth, layoutHeight, minHeight,
				paddingBottom, paddingLeft, paddingRight, paddingTop, gravity, scaleType, adjustViewBounds);
	}

	@Override
	public Typeface getTypeface(int resId) {
		// Loads the font resource with the application context obtained from stylu.
		return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
	}

}
