package com.dortatix.framework.services.guidance;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideSessionParamsTest {

    // the session params reach the guide as an intent extra, so a parcel must carry the whole session
    @Test
    public void parcelKeepsStepsStylesAndPackages() throws Exception {
        ArrayList<Entry> steps = new ArrayList<>();
        steps.add(new Entry("wifi", "Wi-Fi", 1, Entry.EntryType.Switch, false, null));
        GuideSessionParams params = new GuideSessionParams(30, "#FF0000", steps,
                new JSONObject("{\"exitMenuButtonText\":\"Leave\"}"), null, null, "fonts/guide.ttf",
                new JSONArray("[\"com.example.settings\"]"));

        Parcel parcel = Parcel.obtain();
        params.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        GuideSessionParams copy = GuideSessionParams.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("Wi-Fi", copy.getGuideSession().get(0).getText());
        assertEquals(30, copy.getStepTimeout());
        assertEquals("#FF0000", copy.getFocusedAreaBorderColor());
        assertEquals("fonts/guide.ttf", copy.getFontPath());
        assertEquals("Leave", copy.getGuideMenuParams().getExitMenuButtonText());
        assertEquals("Oops!", copy.getOopsDialogParams().getHeaderText());
        assertEquals(Collections.singletonList("com.example.settings"),
                copy.getSupportedPackageNames(RuntimeEnvironment.getApplication()));
    }
}
