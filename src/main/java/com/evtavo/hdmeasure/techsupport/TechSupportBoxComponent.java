/*
 * Paints a filled, outlined rounded box in one colour behind the child views its subclasses
 * inflate. dispatchDraw rebuilds the outline path on every draw pass from the current width and
 * height, so the box follows resizes, and a change to the public colour shows on the next redraw.
 */
package com.evtavo.hdmeasure.techsupport;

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

import com.evtavo.hdmeasure.R;

/**
 * Provide a simple rounded rectangle.
 */
public class TechSupportBoxComponent extends RelativeLayout {
	Paint fillpaint = new Paint();
	Paint linepaint = new Paint();
	final RectF oval = new RectF();

	@ColorInt
	public int colour;

	public TechSupportBoxComponent(Context context) {
		this(context, null);
	}

	public TechSupportBoxComponent(Context context, AttributeSet attrs) {
		super(context, attrs);

		colour = ContextCompat.getColor(context, R.color.TechSupport_Code_Bg);
	}



	private void styleButtons(Canvas canvas){
		if(getContext() == null) return;

		setBackgroundColor(Color.TRANSPARENT);
		fillpaint.setColor(colour);
		fillpaint.setAntiAlias(true);
		fillpaint.setStyle(Paint.Style.FILL);
		linepaint.setColor(colour);
		linepaint.setAntiAlias(true);
		linepaint.setStrokeWidth(4);
		linepaint.setStyle(Paint.Style.STROKE);

		Path path = new Path();
		path.reset();

		// Coordinates are raw pixels inset by 4 from each edge, and each rounded corner uses a
		// 60-pixel oval, giving a 30-pixel radius. The bottom-right corner stays square because
		// its lines meet with no arc. At a width of 200, the top edge runs from x 34 to 166.
		path.moveTo(34,4);
		path.lineTo(getWidth()-30-4, 4);

		oval.set(getWidth()-60-4, 4, getWidth()-4, 64);
		path.arcTo(oval,270,90,false);

		path.lineTo(getWidth()-4,getHeight()-4);
		path.lineTo(34, getHeight()-4);

		oval.set(4, getHeight()-60-4, 64,  getHeight()-4);
		path.arcTo(oval,90,90,false);

		path.lineTo(4,34);
		oval.set(4, 4, 64, 64);
		path.arcTo(oval, 180, 90, false);
		path.close();

		canvas.drawPath(path,fillpaint);
		canvas.drawPath(path,linepaint);
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		// The box is painted before super draws the children, so the children appear on top of it.
		styleButtons(canvas);

		super.dispatchDraw(canvas);
	}
}
