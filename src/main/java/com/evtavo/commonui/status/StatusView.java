package com.evtavo.commonui.status;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.evtavo.commonui.R;
import com.evtavo.commonui.Style;

/**
 * Status panel whose background depends on style: solid colour for STANDARD, fixed grey for
 * SQUARE, otherwise a white shape outlined in colour.
 */
public class StatusView extends RelativeLayout {

   @ColorInt public int colour = Color.GRAY;
   Paint fillpaint = new Paint();
   Paint linepaint = new Paint();
   final RectF oval = new RectF();
   Style style = Style.STANDARD;


    public StatusView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The outline is inset 4px so the 4px stroke is not clipped at the edges. Top-left, top-right
     * and bottom-left use arcs of 60x60 ovals, a 30px radius; bottom-right stays square.
     */
    private void styleButtons(Canvas canvas){
        setBackgroundColor(Color.WHITE);

        fillpaint.setColor(Color.WHITE);
        fillpaint.setAntiAlias(true);
        fillpaint.setStyle(Paint.Style.FILL);

        linepaint.setColor(colour);
        linepaint.setAntiAlias(true);
        linepaint.setStrokeWidth(4f);
        linepaint.setStyle(Paint.Style.STROKE);
        Path path = new Path();
        //draw path in clockwise direction starting from ALMOST the top.
        path.reset();
        path.moveTo(34, 4); //jump to top left corner (with almost gap for rounded corner)
        path.lineTo(getWidth() - 30 - 4,4); //line to top right (with almost gap for rounded corner)
        // The top-right corner oval runs from width-64 to width-4 and from 4 to 64. The arc sweeps
        // 90 degrees from 270 (top) to the right edge.
        oval.set(getWidth() - 60 - 4, 4, getWidth() - 4, 64);
        path.arcTo(oval, 270, 90, false); //arc to rounded corner
        path.lineTo(getWidth() - 4, getHeight() - 4); //line to bottom right
        path.lineTo(34, getHeight() - 4); // line to bottom left (with almost gap for rounded corner)
        oval.set(4, getHeight() - 60 - 4,64, getHeight()-4);
        path.arcTo(oval, 90, 90, false); //arc to rounded corner
        path.lineTo(4,34); //line to topleft with almost gap for corner
        oval.set(4, 4, 64, 64);
        path.arcTo(oval, 180, 90, false);
        path.close();
        canvas.drawPath(path, fillpaint);
        canvas.drawPath(path, linepaint);

        super.dispatchDraw(canvas);
    }

    /**
     * The background is chosen on every draw, so changes to colour or style show up on the next
     * redraw; setStyle does not request one.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {

        if (style == Style.STANDARD) {
            setBackgroundColor(colour);
        } else if (style == Style.SQUARE){
            setBackgroundColor(ContextCompat.getColor(getContext(),R.color.status_grey_bg));
        } else {
            styleButtons(canvas);
        }

        super.dispatchDraw(canvas);
    }

    public void setStyle(Style displayStyle){
        style = displayStyle;
    }

}
