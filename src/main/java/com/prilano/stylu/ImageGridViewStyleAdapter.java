/*
 * Turns a styled resource into an ImageGridViewStyle. fromAttributeSet and fromStyle each get a
 * TypedArray for the ImageGridViewHolder styleable from stylu and pass it to fromTypedArray. That
 * method resolves the nested item style through the adapter stylu returns for
 * ImageGridItemViewStyle, then reads layout width, margins, padding, gravity and background. It
 * recycles the array and builds the result from those values.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ImageGridItemViewStyle;
import rogers.platform.view.adapter.common.ImageGridViewStyle;

@SuppressWarnings("unused")
public final class ImageGridViewStyleAdapter extends StyleAdapter
{
	/**
	 * Each buildAdapter call creates a new adapter bound to the Stylu it receives; the factory
	 * holds no state of its own.
	 */
	static final Factory<ImageGridViewStyleAdapter> FACTORY = new Factory<ImageGridViewStyleAdapter>()
	{
		@Override
		public ImageGridViewStyleAdapter buildAdapter(Stylu stylu)
		{
			return new ImageGridViewStyleAdapter(stylu);
		}
	};

	@Override
	public ImageGridViewStyle fromAttributeSet(AttributeSet attributeSet)
	{
		return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.ImageGridViewHolder));
	}

	@Override
	public ImageGridViewStyle fromStyle(int styleResId)
	{
		return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.ImageGridViewHolder));
	}

	public ImageGridViewStyleAdapter(Stylu stylu)
	{
		super(stylu);
	}

	private ImageGridViewStyle fromTypedArray(TypedArray ta)
	{
        // getResourceId falls back to -1 when the attribute is unset, so the test below leaves the
        // item style null instead of resolving a missing resource.
        int imageGridViewItemStyleResId = ta.getResourceId(R.styleable.ImageGridViewHolder_imageGridItemAppearance, -1);
        // The nested style is built while ta is still open, from the style resource the attribute
        // points to.
        ImageGridItemViewStyle imageGridItemViewStyle = imageGridViewItemStyleResId > -1
				? stylu.adapter(ImageGridItemViewStyle.class).fromStyle(imageGridViewItemStyleResId)
				: null;

		// Gravity is kept as a raw int flag value, 0 when unset.
		int gravity = ta.getInt(R.styleable.ImageGridViewHolder_android_gravity, 0);
		// Layout size and margins are read as ints and padding as floats through TypedArrayUtils,
		// which decides the value for an unset attribute.
		int layoutWidth = TypedArrayUtils.getTypeIntDimensionValue(ta, R.styleable.ImageGridViewHolder_android_layout_width);
		int layoutMarginBottom = TypedArrayUtils.getTypeIntDimensionValue(ta, R.styleable.ImageGridViewHolder_android_layout_marginBottom);
		int layoutMarginLeft = TypedArrayUtils.getTypeIntDimensionValue(ta, R.styleable.ImageGridViewHolder_android_layout_marginLeft);
		int layoutMarginRight = TypedArrayUtils.getTypeIntDimensionValue(ta, R.styleable.ImageGridViewHolder_android_layout_marginRight);
		int layoutMarginTop = TypedArrayUtils.getTypeIntDimensionValue(ta, R.styleable.ImageGridViewHolder_android_layout_marginTop);
		float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.ImageGridViewHolder_android_paddingBottom);
		float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.ImageGridViewHolder_android_paddingLeft);
		float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.ImageGridViewHolder_android_paddingRight);
		float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.ImageGridViewHolder_android_paddingTop);
		// Stored as a resource id, -1 when no background is given; the colour itself is not
		// resolved here.
		int backgroundColorResId = ta.getResourceId(R.styleable.ImageGridViewHolder_android_background, -1);

		// Every read from ta happens above this line, and the array must not be used after
		// recycle, so any new attribute has to be read before it.
		ta.recycle();
		// Arguments are positional and must follow the ImageGridViewStyle constructor: the item
		// style comes second to last and gravity last.
		return new ImageGridViewStyle(layoutWidth, layoutMarginBottom, layoutMarginLeft, layoutMarginRight, layoutMarginTop,
				paddingBottom, paddingLeft, paddingRight, paddingTop, backgroundColorResId, imageGridItemViewStyle, gravity);
	}

	@Override
	public Typeface getTypeface(int resId) {
		// Loads the font resource with the application context taken from stylu rather than a view
		// or activity context.
		return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
	}

}
