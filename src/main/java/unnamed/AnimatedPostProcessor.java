/*
 * Adapts a coil AnimatedTransformation to Android's PostProcessor, running it on the canvas handed
 * to onPostProcess.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.PostProcessor;

import coil.transform.AnimatedTransformation;
import coil.util._GifUtils;

public final class AnimatedPostProcessor implements PostProcessor {

    public final AnimatedTransformation transformation;

    public AnimatedPostProcessor(AnimatedTransformation transformation) {
        this.transformation = transformation;

    }

    /**
     * _GifUtils.getFlag maps the transformation's result to the int PostProcessor must return, a
     * PixelFormat value.
     */
    @Override
    public final int onPostProcess(Canvas canvas) {

        return _GifUtils.getFlag(transformation.transform(canvas));
    }

}
