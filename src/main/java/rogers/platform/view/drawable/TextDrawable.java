/*
 * Drawable that renders one CharSequence, either as a StaticLayout sized to the text's natural
 * width or along a Path set through setTextPath. The constructor reads color, size and typeface
 * from a style resource, or from the theme's textAppearance when the style is -1, using Stylu's
 * TextDrawableStyle adapter. Any setter that actually changes the text, size, typeface, alignment,
 * scale or path calls measureContent, which rebuilds the layout, resets the intrinsic bounds and
 * invalidates. Text color is a ColorStateList resolved against the drawable state in
 * updateTextColors, so a state change repaints only when the resolved color differs.
 */
package rogers.platform.view.drawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.StyleableRes;

import com.prilano.stylu.Stylu;

@SuppressLint("RestrictedApi")
public class TextDrawable extends Drawable {

    /**
     * Attribute list for obtainStyledAttributes; index 0 of the resulting TypedArray is
     * textAppearance.
     */
    private static final int[] themeAttributes = new int[] {
            android.R.attr.textAppearance
    };

    /**
     * Supplies getIntrinsicWidth/Height: measureContent sets it to the layout size, and
     * onBoundsChange overwrites it with the host's bounds.
     */
    private final Rect mTextBounds;
    private final TextPaint mTextPaint;
    private final Resources mResources;
    private Layout.Alignment mTextAlignment = Layout.Alignment.ALIGN_NORMAL;
    private CharSequence mText = "";
    /**
     * When non-null, the text is drawn along this path and no StaticLayout is kept.
     */
    private Path mTextPath;
    private ColorStateList mTextColors;
    /**
     * measureContent sets this to null whenever mTextPath is set, and draw relies on that pairing
     * to pick its branch.
     */
    private StaticLayout mTextLayout;

    public TextDrawable(final Context context, @StyleableRes final int style) {
        mResources = context.getResources();
        mTextBounds = new Rect();
        mTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        mTextPaint.density = mResources.getDisplayMetrics().density;
        mTextPaint.setDither(true);

        // -1 means: fall back to the theme's textAppearance
        final int styleAttribute;
        // Example: with -1 the theme's textAppearance resource id is read; if the theme has none,
        // getResourceId returns -1 and the defaults in the else branch below apply.
        if (style == -1) {
            final TypedArray themeSettings =
                    context.getTheme().obtainStyledAttributes(themeAttributes);
            styleAttribute = themeSettings.getResourceId(0, -1);
            // The TypedArray must be recycled once the id has been read.
            themeSettings.recycle();
        } else {
            styleAttribute = style;
        }

        // Only a real style id is handed to Stylu; otherwise textDrawableStyle stays null.
        final TextDrawableStyle textDrawableStyle = styleAttribute != -1
                ? Stylu.newInstance(context).adapter(TextDrawableStyle.class).fromStyle(styleAttribute)
                : null;

        if (textDrawableStyle != null) {
            ColorStateList textColor = textDrawableStyle.getTextColor();
            // A style without a text color falls back to opaque black.
            if (textColor == null) {
                textColor = ColorStateList.valueOf(0xFF000000);
            }

            // Color goes first so mTextColors is set before anything queries state; the size
            // change that follows runs measureContent, which builds the first layout for the
            // still-empty text.
            setTextColor(textColor);
            setRawTextSize(textDrawableStyle.getTextSize());
            setTypeface(textDrawableStyle.getTypeface(), textDrawableStyle.getTextStyle());
        } else {
            setTextColor(ColorStateList.valueOf(0xFF000000));
            // Without a style, the size is 15 raw pixels, not 15sp, because setRawTextSize skips
            // the unit conversion that setTextSize applies.
            setRawTextSize(15);
        }

    }

    public void setTextColor(final int textColor) {
        setTextColor(ColorStateList.valueOf(textColor));
    }

    /**
     * Example: setTextSize(14f) means 14sp and is converted to pixels with the current display
     * metrics.
     */
    public void setTextSize(final float textSize) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * Sets the text size for this label from a dimension {@code value}
     * given in the specified unit.
     *
     * @param unit The desired dimension unit.
     * @param size The desired size in the given units.
     * @see TypedValue#COMPLEX_UNIT_DIP
     * @see TypedValue#COMPLEX_UNIT_SP
     * @see #getTextSize()
     */
    public void setTextSize(final int unit, final float size) {
        // applyDimension turns unit and size into pixels; for example 10 dip at density 2.0
        // becomes 20px.
        setRawTextSize(TypedValue.applyDimension(unit, size, mResources.getDisplayMetrics()));
    }

    /**
     * Sets the typeface and style in which the text should be displayed,
     * and turns on the fake bold and italic bits if the Typeface that
     * you provided does not have all the bits in the
     * style that you specified.
     */
    public void setTypeface(final Typeface typeface, final int style) {
        // A style above 0 requests bold and/or italic bits; 0 (NORMAL) or below takes the else
        // branch, which clears any synthetic styling.
        if (style > 0) {
            if (typeface == null) {
                setTypeface(Typeface.defaultFromStyle(style));
            } else {
                setTypeface(Typeface.create(typeface, style));
            }

            // now compute what (if any) algorithmic styling is needed
            final Typeface actualTypeface = getTypeface();
            // A null typeface counts as having no style bits.
            final int typefaceStyle = actualTypeface != null ? actualTypeface.getStyle() : 0;
            // need holds the requested bits that the chosen typeface lacks. Example: style
            // BOLD_ITALIC (3) on a typeface whose style is BOLD (1) gives need = 2, so only the
            // italic skew is faked.
            final int need = style & ~typefaceStyle;
            mTextPaint.setFakeBoldText((need & Typeface.BOLD) != 0);
            mTextPaint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0);
        } else {
            mTextPaint.setFakeBoldText(false);
            mTextPaint.setTextSkewX(0f);
            setTypeface(typeface);
        }
    }

    public void setTextColor(final ColorStateList textColors) {
        mTextColors = textColors;
        // Resolving against the current state right away keeps the paint color in step with the
        // new list before the next draw.
        final int[] drawableState = getState();
        updateTextColors(drawableState);
    }

    public void setTypeface(final Typeface typeface) {
        // The comparison is by reference, so passing the same Typeface object skips
        // re-measurement.
        if (mTextPaint.getTypeface() != typeface) {
            mTextPaint.setTypeface(typeface);
            measureContent();
        }
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        Rect bounds = getBounds();

        // Layouts and paths are drawn from 0,0, so translating to the bounds' top-left places
        // them; save/restore keeps that shift from leaking to later drawing on the canvas.
        int saveCount = canvas.save();
        canvas.translate(bounds.left, bounds.top);

        if (mTextPath == null) {
            // The layout width equals the widest line, so alignment only shifts the shorter lines
            // of multi-line text.
            mTextLayout.draw(canvas);
        } else {
            // Path mode draws the plain string from toString, so spans in a styled CharSequence
            // are not applied; offsets 0,0 start at the path's origin.
            canvas.drawTextOnPath(mText.toString(), mTextPath, 0f, 0f, mTextPaint);
        }

        canvas.restoreToCount(saveCount);
    }

    @Override
    public int getIntrinsicHeight() {
        // -1 reports no intrinsic size. Path mode returns -1 because measureContent empties the
        // bounds, and empty text also returns -1 because its measured width of 0 makes the rect
        // empty.
        return mTextBounds.isEmpty() ? -1 : mTextBounds.bottom - mTextBounds.top;
    }

    @Override
    public int getIntrinsicWidth() {
        return mTextBounds.isEmpty() ? -1 : mTextBounds.right - mTextBounds.left;
    }

    @Override
    public int getOpacity() {
        // Reported as translucent in every case, since glyphs leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }

    public CharSequence getText() {
        return mText;
    }

    public Layout.Alignment getTextAlign() {
        return mTextAlignment;
    }

    public float getTextScaleX() {
        return mTextPaint.getTextScaleX();
    }

    public float getTextSize() {
        return mTextPaint.getTextSize();
    }

    public Typeface getTypeface() {
        return mTextPaint.getTypeface();
    }

    @Override
    public boolean isStateful() {
        // Depends on mTextColors being set, which the constructor does on both of its branches.
        return mTextColors.isStateful();
    }

    @Override
    public void onBoundsChange(final Rect bounds) {
        // Bounds from the host replace the measured size until the next measureContent call.
        mTextBounds.set(bounds);
    }

    @Override
    public boolean onStateChange(final int[] state) {
        // Returns true only when the resolved color changed, which tells the framework a redraw is
        // needed.
        return updateTextColors(state);
    }

    @Override
    public void setAlpha(final int alpha) {
        if (mTextPaint.getAlpha() != alpha) {
            mTextPaint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        if (mTextPaint.getColorFilter() != colorFilter) {
            mTextPaint.setColorFilter(colorFilter);
        }
    }

    public void setText(final CharSequence text) {
        // null becomes empty text so measureContent and draw never see null; unlike the other
        // setters, this one re-measures even when the text is equal.
        mText = text != null ? text : "";
        measureContent();
    }

    public void setTextAlign(final Layout.Alignment alignment) {
        if (mTextAlignment != alignment) {
            mTextAlignment = alignment;
            measureContent();
        }
    }

    public void setTextPath(final Path textPath) {
        if (mTextPath != textPath) {
            mTextPath = textPath;
            measureContent();
        }
    }

    public void setTextScaleX(final float size) {
        if (size != mTextPaint.getTextScaleX()) {
            mTextPaint.setTextScaleX(size);
            measureContent();
        }
    }

    /**
     * Rebuilds the drawing state. In path mode the layout is dropped and the bounds are emptied;
     * otherwise a StaticLayout as wide as the text's desired width, rounded up, is built, and its
     * width and height become the intrinsic bounds. It ends with invalidateSelf so the host
     * redraws.
     */
    private void measureContent() {
        if (mTextPath != null) {
            mTextLayout = null;
            mTextBounds.setEmpty();
        } else {
            final int lineWidth =
                    (int) Math.ceil(Layout.getDesiredWidth(mText, mTextPaint));
            // A spacing multiplier of 1.0 with extra 0 keeps the font's own line height, and
            // includepad false leaves out the font's extra top and bottom padding.
            mTextLayout = new StaticLayout(
                    mText, mTextPaint, lineWidth, mTextAlignment, 1.0f, 0, false
            );
            mTextBounds.set(0, 0, mTextLayout.getWidth(), mTextLayout.getHeight());
        }
        invalidateSelf();
    }

    private void setRawTextSize(float size) {
        if (size != mTextPaint.getTextSize()) {
            mTextPaint.setTextSize(size);
            measureContent();
        }
    }

    private boolean updateTextColors(int[] stateSet) {
        // A state the list does not match resolves to opaque white, 0xFFFFFFFF.
        final int newColor = mTextColors.getColorForState(stateSet, 0xFFFFFFFF);
        if (mTextPaint.getColor() != newColor) {
            mTextPaint.setColor(newColor);
            return true;
        }
        return false;
    }
}
