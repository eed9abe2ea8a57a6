/*
 * A RelativeLayout that paints a white card with a coloured 4-pixel outline behind its children.
 * Callers set the public colour field and call invalidate to repaint the outline.
 */
package com.evtavo.hdmobile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BorderRelView extends RelativeLayout {

    public int colour = Color.RED;
    Paint fillPaint;
    Paint strokePaint;

    public BorderRelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        fillPaint = new Paint();

        strokePaint = new Paint();
    }

    final RectF arcBounds = new RectF();

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Both paints are reconfigured on every draw, so a changed colour takes effect on the next
        // invalidate.
        fillPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint.setColor(colour);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(4);
        strokePaint.setStyle(Paint.Style.STROKE);

        Path p = new Path();

        p.reset();

        // The outline is inset 4 px from each edge. The top-right, bottom-left and top-left
        // corners get 30 px radius arcs drawn in 60 px bounding boxes, while the bottom-right
        // corner is a plain square corner.
        p.moveTo (30+4,4);
        p.lineTo(getWidth()-30-4, 4);

        arcBounds.set(getWidth()-60-4, 4, getWidth()-4, 64);
        p.arcTo(arcBounds, 270, 90, false);
        
        p.lineTo(getWidth()-4, (getHeight()-4));
        p.lineTo(30+4, (getHeight()-4));
        
        arcBounds.set(4, getHeight()-60-4, 64, getHeight()-4);
        p.arcTo(arcBounds, 90, 90, false);
        
        p.lineTo(4, 30+4);

        arcBounds.set(4, 4, 64, 64);
        p.arcTo(arcBounds, 180, 90, false);
        
        p.close();
        
        // The fill is drawn before the stroke so the outline stays on top, and super.dispatchDraw
        // runs afterwards so the children paint over the card.
        canvas.drawPath(p, fillPaint);
        canvas.drawPath(p, strokePaint);
        
        // allow children to draw themselves
        super.dispatchDraw(canvas);
    }



}
