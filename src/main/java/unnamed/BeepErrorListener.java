/*
 * Media-player error listener that hands every error straight to a static BeepManager method.
 */
package unnamed;

import android.media.MediaPlayer;

import com.google.zxing.client.android.BeepManager;

public final class BeepErrorListener implements MediaPlayer.OnErrorListener {
    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // The returned flag tells MediaPlayer whether the error was handled; false makes it go on
        // to call the completion listener.
        return BeepManager.a(mediaPlayer, what, extra);
    }
}
