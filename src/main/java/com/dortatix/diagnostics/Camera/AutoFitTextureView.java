/*
 * A TextureView that, once it has a ratio, shrinks its measured size to the largest box of that
 * ratio that fits in the space its parent offers; with no ratio it takes the full offered size.
 */
package com.dortatix.diagnostics.Camera;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

@TargetApi(14)
public class AutoFitTextureView extends TextureView {

    /**
     * Both fields start at zero, meaning no ratio; if either one is zero, onMeasure skips the fit.
     */
    private int mRatioWidth = 0;
    private int mRatioHeight = 0;


    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if( ( 0 == mRatioWidth ) || ( 0 == mRatioHeight ) )
        {
            setMeasuredDimension(width, height);
        }
        else
        {
            // Example with a 4:3 ratio: offered 1080x1920 gives 1920*4/3 = 2560 > 1080, so the
            // width is kept and the height becomes 1080*3/4 = 810. Offered 1920x1080 gives 1440,
            // which is not below 1920, so the result is 1440x1080. Integer division rounds down.
            if( width < ((height * mRatioWidth) / mRatioHeight) )
            {
                setMeasuredDimension(width, (width * mRatioHeight) / mRatioWidth);
            }
            else
            {
                setMeasuredDimension((height * mRatioWidth) / mRatioHeight, height);
            }
        }
    }

    /**
     * Zero is accepted and turns the fit off; requestLayout applies the new ratio on the next
     * measure.
     */
    public void setAspectRatio(int width, int height) {
        if( ( width < 0 ) || (height < 0) )
        {
            throw new IllegalArgumentException("Size cannot be negative.");
        }

        mRatioWidth = width;
        mRatioHeight = height;
        requestLayout();


    }

}
