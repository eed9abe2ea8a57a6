/*
 * Custom View that draws a filled wedge sweeping degree degrees and then paints a gauge bitmap,
 * stretched over the whole view, on top of it.
 */
package com.evtavo.hdmeasure.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evtavo.hdmeasure.R;

public class GaugeDriver extends View {
    public GaugeDriver(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GaugeDriver(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sweep angle in degrees, used without clamping; assigning it does not by itself redraw the
     * view.
     */
    public double degree = 0.0;

    /**
     * Proportion of the view taken up by the needle arc.
     */
    private static final double GAUGE_SIZE_PROPORTION = 0.7;

    /**
     * Android measures arc angles clockwise from the 3 o'clock position, so the wedge starts 150
     * degrees round, below and left of centre.
     */
    private static final float START_ANGLE = 150;

    /**
     * This draws the gauge image, scaled to the view.
     * @param canvas
     */
    private void drawGauge(Canvas canvas){
        // The drawable is decoded again on every draw.
        final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.speedtestgauge);
        if (bitmap != null) {
            // Width and height are scaled independently, so the bitmap fills the view even if that
            // distorts its aspect ratio.
            final float scaleWidth = (float) getWidth() / bitmap.getWidth();
            final float scaleHeight = (float) getHeight() / bitmap.getHeight();

            final Matrix matrix = new Matrix();
            matrix.setScale(scaleWidth, scaleHeight);

            canvas.drawBitmap(bitmap, matrix, null);
        }
    }

    /**
     * This draws the needle of the gauge.
     * @param canvas
     */
    private void drawNeedle(Canvas canvas) {
        final int centerX = getWidth() / 2;
        final int centerY = getHeight() / 2;
        // Each half-extent is 35% of the side, so a 400 by 300 view gives the rectangle from 60,45
        // to 340,255.
        final int fromLeft = (int)(getWidth() * GAUGE_SIZE_PROPORTION) / 2;
        final int fromTop = (int)(getHeight() * GAUGE_SIZE_PROPORTION) / 2;
        final int fromRight = (int)(getWidth() * GAUGE_SIZE_PROPORTION) / 2;
        final int fromBottom = (int)(getHeight() * GAUGE_SIZE_PROPORTION) / 2;

        RectF rectF = new RectF(centerX - fromLeft, centerY - fromTop, centerX + fromRight, centerY + fromBottom);
        final Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.speedTestGaugeColor));
        paint.setAntiAlias(true);
        // Passing true for useCenter closes the arc to the centre, giving a pie slice.
        canvas.drawArc(rectF, START_ANGLE, (float)degree, true, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The bitmap is drawn after the wedge and so covers it wherever the bitmap is opaque.
        drawNeedle(canvas);
        drawGauge(canvas);
    }
}
