package com.dortatix.framework.kernel;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dortatix.framework.internals.Promise;
import com.dortatix.frameworkhost.FrameworkHostService;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallAgentTest {

    // a failed asset copy leaves the version unrecorded, so the next start installs again
    @Test
    public void failedCopyDoesNotRecordTheVersion() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        FrameworkHostService.containerVersion = "1.0";
        try {
            Promise pr = InstallAgent.initialize(ctx);
            for (int i = 0; i < 500 && pr.doneStickyCalls.isEmpty(); i++) {
                Thread.sleep(10);
            }
            // the app ships no "configuration" asset, so its copy fails
            assertEquals("", new String(Files.readAllBytes(new File(ctx.getFilesDir(), "boot").toPath())));
        } finally {
            FrameworkHostService.containerVersion = "";
        }
    }
}
