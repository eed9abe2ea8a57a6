package com.dortatix.diagnostics.Camera;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraRulesTest {

    @Test
    public void pictureIsValidOnlyWhenItDecodedToANonEmptyBitmap() {
        assertTrue(CameraPictureTest.isPictureValid(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)));
        assertFalse(CameraPictureTest.isPictureValid(null));
    }

    @Test
    public void recordingIsValidOnlyWhenTheFileHasContent() throws Exception {
        File video = File.createTempFile("video", ".mp4");
        assertFalse(CameraVideoTest.isRecordingValid(video));
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[] { 1, 2, 3 });
        }
        assertTrue(CameraVideoTest.isRecordingValid(video));
        assertFalse(CameraVideoTest.isRecordingValid(new File(video.getPath() + ".missing")));
        video.delete();
    }
}
