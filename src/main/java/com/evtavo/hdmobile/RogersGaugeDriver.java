/*
 * Custom view that draws a speed gauge: a full background disc, a filled wedge whose sweep is the
 * public degree field, and a bitmap stretched over the whole view on top. Arcs start at 150
 * degrees, measured clockwise from three o'clock as Canvas does. Writing degree does not redraw
 * the view, so a new value shows only on the next onDraw.
 */
package com.evtavo.hdmobile;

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

public class RogersGaugeDriver extends View {
    public double degree = 0;

    public RogersGaugeDriver(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RogersGaugeDriver(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void drawGaugeImage(Canvas canvas) {
        Bitmap gaugeDriverBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.speedtestgauge);

        if (gaugeDriverBitmap != null) {
            float bitmapWidth = gaugeDriverBitmap.getWidth();
            float bitmapHeight = gaugeDriverBitmap.getHeight();

            // Calculate the scaling factors
            float scaleX = getWidth() / bitmapWidth;
            float scaleY = getHeight() / bitmapHeight;

            // Create a matrix for scaling
            Matrix matrix = new Matrix();
            matrix.setScale(scaleX, scaleY);

            // Draw the scaled image
            Bitmap scaledBitmap = gaugeDriverBitmap;
            canvas.drawBitmap(scaledBitmap, matrix, null);
        }
    }


    private void drawGaugeArcs(Canvas canvas) {
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;

        // Calculate dimensions for the first arc (90% of view size)
        int arcWidth1 = (int) (getWidth() * 0.9) / 2;
        int arcHeight1 = (int) (getHeight() * 0.9) / 2;

        float cornerRadiusX1 = cx - arcWidth1;
        float cornerRadiusY1 = cy - arcHeight1;
        float oneCornerX1 = cx + arcWidth1;
        float oneCornerY1 = cy + arcHeight1;
        RectF outerRectangle = new RectF(cornerRadiusX1, cornerRadiusY1, oneCornerX1, oneCornerY1);
        Paint arcColor1 = new Paint();
        arcColor1.setColor(ContextCompat.getColor(getContext(), R.color.SpeedTest_GaugeBackground));
        arcColor1.setAntiAlias(true);
        // A 360-degree sweep with useCenter draws a whole disc, so the start angle has no visible
        // effect.
        canvas.drawArc(outerRectangle, 150f, 360f, true, arcColor1);


        // Calculate dimensions for the second arc
        float cornerRadiusX2 = cx - arcWidth1;
        float cornerRadiusY2 = cy - arcHeight1;
        float oneCornerX2 = cx + arcWidth1;
        float oneCornerY2 = cy + arcHeight1;
        RectF insideRectangle = new RectF(cornerRadiusX2, cornerRadiusY2, oneCornerX2, oneCornerY2);
        Paint arcColor2 = new Paint();
        arcColor2.setColor(ContextCompat.getColor(getContext(), R.color.SpeedTest_GaugeFill));
        arcColor2.setAntiAlias(true);
        // The fill is skipped at 0.1 degrees or below. When it is drawn, an extra 10-degree wedge
        // from 140 to 150 is added just before the start angle.
        if (degree > 0.1) {
            canvas.drawArc(insideRectangle, 150, (float) degree, true, arcColor2);
            canvas.drawArc(insideRectangle, 140, 10f, true, arcColor2);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Arcs are drawn first and the bitmap second, so the image overlays the fill.
        drawGaugeArcs(canvas);
        drawGaugeImage(canvas);
    }
}
