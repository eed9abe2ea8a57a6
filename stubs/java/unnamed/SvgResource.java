// Stand-in for the SVG image type of an SVG library no registry serves (its package was lost); renders with AndroidSVG.
package unnamed;

import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;

import com.caverock.androidsvg.SVG;

/**
 * A parsed SVG image; hands it out as a Drawable (a PictureDrawable of the rendered picture).
 */
public class SvgResource {
    private final SVG mSvg;
    private Picture mPicture;

    public SvgResource(SVG svg) {
        mSvg = svg;
    }

    public Picture getPicture() {
        if (mPicture == null) {
            mPicture = mSvg.renderToPicture();
        }
        return mPicture;
    }

    public Drawable getDrawable() {
        return new PictureDrawable(getPicture());
    }

    public Drawable toDrawable() {
        return getDrawable();
    }
}
