/*
 * Forwards every image-available callback, with its ImageReader, to LayerManager.a without
 * inspecting the image itself.
 */
package unnamed;

import android.media.ImageReader;

import androidx.compose.ui.graphics.layer.LayerManager;

public final class ImageReaderListener implements ImageReader.OnImageAvailableListener {
    @Override
    public final void onImageAvailable(ImageReader reader) {
        LayerManager.a(reader);
    }
}
