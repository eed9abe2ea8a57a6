package com.dortatix.framework.services.hid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class KeyPressActivityTest {

    // a power press listened for before Oreo disables the lock screen; once listening ends it is back
    @Test
    public void lockScreenIsBackAfterListeningToPowerBeforeOreo() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, KeyPressActivity.class).putExtra("keysToListen", "[\"Power\"]");
        ActivityController<KeyPressActivity> controller = Robolectric.buildActivity(KeyPressActivity.class, intent).create();

        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        ShadowKeyguardManager.ShadowKeyguardLock lock = Shadow.extract(keyguardManager.newKeyguardLock("check"));
        assertFalse(lock.isEnabled());

        controller.destroy();
        assertTrue(lock.isEnabled());
    }
}
