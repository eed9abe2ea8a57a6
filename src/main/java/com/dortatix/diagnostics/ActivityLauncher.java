/*
 * Maps a diagnostic test identifier to the activity that runs that test and starts the activity as
 * soon as an instance is constructed. The constructor's switch picks a target activity class. For
 * the camera picture and video tests it chooses between two implementations by API level, and some
 * cases attach extras such as a camera selector or an int range. After the switch, shared launch
 * flags and the session id are applied to whatever intent resulted, and the intent is handed to
 * the caller's context. Nothing is returned, so callers create an instance only for the launch it
 * performs.
 */
package com.dortatix.diagnostics;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.dortatix.diagnostics.AudioTests.Earphones;
import com.dortatix.diagnostics.AudioTests.Earpiece;
import com.dortatix.diagnostics.AudioTests.HeadsetTest;
import com.dortatix.diagnostics.AudioTests.LoudSpeakerTest;
import com.dortatix.diagnostics.AudioTests.MicrophoneTest;
import com.dortatix.diagnostics.AudioTests.SpeechRecognition;
import com.dortatix.diagnostics.AudioTests.VibrationTest;
import com.dortatix.diagnostics.Battery.ACChargingTest;
import com.dortatix.diagnostics.Battery.BatteryDrainTestOD;
import com.dortatix.diagnostics.Battery.BatteryLevelTest;
import com.dortatix.diagnostics.Battery.BatteryTempertureTest;
import com.dortatix.diagnostics.Battery.BatteryUsbCharging;
import com.dortatix.diagnostics.Battery.BatteryVoltageTest;
import com.dortatix.diagnostics.Battery.WirelessChargeTest;
import com.dortatix.diagnostics.Camera.CameraFlashTest;
import com.dortatix.diagnostics.Camera.CameraPictureTest;
import com.dortatix.diagnostics.Camera.CameraPictureTest2;
import com.dortatix.diagnostics.Camera.CameraVideoTest;
import com.dortatix.diagnostics.Camera.CameraVideoTest2;
import com.dortatix.diagnostics.Camera.FaceDetectorTest;
import com.dortatix.diagnostics.Connectivity.Baseband_Qualification;
import com.dortatix.diagnostics.Connectivity.BluetoothTest;
import com.dortatix.diagnostics.Connectivity.DataConnectivityTest;
import com.dortatix.diagnostics.Connectivity.GPS_STATUS;
import com.dortatix.diagnostics.Connectivity.NFCStatusActivity;
import com.dortatix.diagnostics.Connectivity.NFCTest;
import com.dortatix.diagnostics.Connectivity.SignalStrengthActivity;
import com.dortatix.diagnostics.Connectivity.VoiceCall;
import com.dortatix.diagnostics.Connectivity.WifiDetectionTest;
import com.dortatix.diagnostics.DisplayTests.DeadPixelTestActivity;
import com.dortatix.diagnostics.DisplayTests.DimmingTestActivity;
import com.dortatix.diagnostics.DisplayTests.Discoloration;
import com.dortatix.diagnostics.DisplayTests.GestureSwipeTestActivity;
import com.dortatix.diagnostics.DisplayTests.GhostScreenTestActivity;
import com.dortatix.diagnostics.DisplayTests.MultiTouch;
import com.dortatix.diagnostics.DisplayTests.TouchAccuracy;
import com.dortatix.diagnostics.DisplayTests.TouchScreenTestActivity;
import com.dortatix.diagnostics.DisplayTests.ZoomTestActivity;
import com.dortatix.diagnostics.General.CpuTest;
import com.dortatix.diagnostics.General.InstalledApplication;
import com.dortatix.diagnostics.General.UpTimeQualification;
import com.dortatix.diagnostics.KeyPadTests.KeypadBackLightTest;
import com.dortatix.diagnostics.KeyPadTests.KeypadPhysicalButtonsTest;
import com.dortatix.diagnostics.Sensors.AccelerometerTest;
import com.dortatix.diagnostics.Sensors.Gyroscope_Sensor;
import com.dortatix.diagnostics.Sensors.HumiditySensorTest;
import com.dortatix.diagnostics.Sensors.LightSensorTest;
import com.dortatix.diagnostics.Sensors.PressureSeonsorTest;
import com.dortatix.diagnostics.Sensors.ProximitySensorTest;
import com.dortatix.diagnostics.Sensors.TouchIDTest;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsTestEnum;

/**
 * Construction is the whole interface: the launch happens inside the constructor, and the object
 * exposes nothing a caller can read afterwards.
 */
public class ActivityLauncher {
    /**
     * Set only by the four camera picture and video branches, to the implementation picked for the
     * running API level; every other path leaves it null, and nothing outside the constructor
     * reads it.
     */
    private Class clsActivity;
    /**
     * A null diagnosticsTestEnum makes the enum switch throw a NullPointerException before
     * anything is launched. For every mapped case the intent is built from
     * context.getApplicationContext() outside the try block, so context must be non-null there.
     * sessionId is passed through untouched as an int extra.
     */
    public ActivityLauncher(int sessionId,DiagnosticsTestEnum diagnosticsTestEnum, Context context) {
        // Read once and used only by the camera picture and video branches, where only levels
        // above 23 select the second implementation.
        int apiLevel = Build.VERSION.SDK_INT;
        // Starts as an empty intent so that an enum value with no case still reaches setFlags and
        // putExtra below instead of dereferencing null; it names no activity class.
        Intent serviceIntent = new Intent();
        // Every test activity except the physical buttons test is kept out of recents
        boolean excludeFromRecents = true;

        // Each case replaces serviceIntent with a new explicit intent, so any extras must be added
        // after that assignment; extras put on the earlier intent would be discarded.
        switch (diagnosticsTestEnum) {
            case DISPLAY_DEAD_PIXELS_INTERACTIVE:
                // The application context is used as the intent's package source. Starting from a
                // non-activity context requires FLAG_ACTIVITY_NEW_TASK, which every path receives
                // below.
                serviceIntent = new Intent(context.getApplicationContext(), DeadPixelTestActivity.class);
                break;
            case DISPLAY_SWIPE_GESTURE_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), GestureSwipeTestActivity.class);
                break;
            case DISPLAY_ZOOM_GESTURE_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), ZoomTestActivity.class);
                break;
            case DISPLAY_TOUCHSCREEN_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), TouchScreenTestActivity.class);
                break;
            case DISPLAY_SCREEN_DIMMING_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), DimmingTestActivity.class);
                break;
            case KEYPAD_BACKLIGHT_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), KeypadBackLightTest.class);
                break;
            case AUDIO_VIBRATION_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), VibrationTest.class);
                break;
            case AUDIO_LOUDSPEAKER_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), LoudSpeakerTest.class);
                break;
            case AUDIO_HEADSET_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), HeadsetTest.class);
                break;
            // Both microphone cases open the same activity. This one omits "secondMic", so the
            // activity sees whatever default it applies when the extra is absent.
            case AUDIO_MICROPHONE_1_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), MicrophoneTest.class);
                break;
            case AUDIO_MICROPHONE_2_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), MicrophoneTest.class);
                // Boolean extra that marks the second-microphone variant of the same test.
                serviceIntent.putExtra("secondMic",true);
                break;
            case AUDIO_MICROPHONE_SPEECH_RECOGNITION_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), SpeechRecognition.class);
                break;
            // "cameraType" follows one convention in every camera case: 0 for rear-named cases and
            // 1 for front-named ones, across flash, picture, video and face detection.
            case CAMERA_FLASH_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), CameraFlashTest.class);
                serviceIntent.putExtra("cameraType", (int)0);
                break;
            case CAMERA_FRONT_CAMERA_FLASH_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), CameraFlashTest.class);
                serviceIntent.putExtra("cameraType", (int)1);
                break;
            case CAMERA_FRONT_CAMERA_INTERACTIVE:
                // Example: on API 24 this resolves to CameraPictureTest2; on API 23 or lower it
                // resolves to CameraPictureTest. The front and rear cases differ only in the
                // cameraType value.
                clsActivity = (apiLevel > 23) ? CameraPictureTest2.class : CameraPictureTest.class ;
                serviceIntent = new Intent(context.getApplicationContext(), clsActivity);
                serviceIntent.putExtra("cameraType", (int)1);
                break;
            case CAMERA_REAR_CAMERA_INTERACTIVE:
                clsActivity = (apiLevel > 23) ? CameraPictureTest2.class : CameraPictureTest.class ;
                serviceIntent = new Intent(context.getApplicationContext(), clsActivity);
                serviceIntent.putExtra("cameraType", (int)0);
                break;
            case CONNECTIVITY_BLUETOOTH_QUALIFICATION:
                serviceIntent = new Intent(context.getApplicationContext(), BluetoothTest.class);
                break;
            case BATTERY_AC_CHARGING_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), ACChargingTest.class);
                break;
            case SENSORS_LIGHT_SENSOR_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), LightSensorTest.class);
                break;
            case SENSORS_PROXIMITY_SENSOR_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), ProximitySensorTest.class);
                break;
            case CONNECTIVITY_WIFI_NETWORK_DETECTION_QUALIFICATION:
                serviceIntent = new Intent(context.getApplicationContext(), WifiDetectionTest.class);
                break;
            case GENERAL_CPU_OVERLOAD_QUALIFICATION:
                serviceIntent = new Intent(context.getApplicationContext(), CpuTest.class);
                break;
            // Passes an int range as "min" 1000 and "max" 1040. Their meaning and units are left
            // to the receiving activity.
            case SENSORS_PRESSURE_QUALIFICATION:
                serviceIntent = new Intent(context.getApplicationContext(), PressureSeonsorTest.class);
                serviceIntent.putExtra("min", 1000);
                serviceIntent.putExtra("max", 1040);
                break;
            // The TEST variant passes an int range of 20 to 80 under the same "min" and "max" keys
            // the pressure case uses.
            case SENSORS_HUMIDITY_TEST_QUALIFICATION:
                serviceIntent = new Intent(context.getApplicationContext(), HumiditySensorTest.class);
                serviceIntent.putExtra("min",20);
                serviceIntent.putExtra("max",80);
                break;
            // Same activity as the humidity test case above, but with no range extras, so that
            // activity runs with whatever it does when they are absent.
            case SENSORS_HUMIDITY_SENSOR_QUALIFICATION:
                serviceIntent = new Intent(context.getApplicationContext(), HumiditySensorTest.class);
                break;
            case BATTERY_LEVEL_QUALIFICATION:
                serviceIntent = new Intent(context.getApplicationContext(), BatteryLevelTest.class);
                break;
            case BATTERY_TEMPERATURE_QUALIFICATION:
                serviceIntent = new Intent(context.getApplicationContext(), BatteryTempertureTest.class);
                break;
            case BATTERY_VOLTAGE_QUALIFICATION:
                serviceIntent = new Intent(context.getApplicationContext(), BatteryVoltageTest.class);
                break;
            case CONNECTIVIYT_NFC_STATUS_QUALIFICATION:
                serviceIntent = new Intent(context.getApplicationContext(), NFCStatusActivity.class);
                break;
            case CONNECTIVITY_SIGNAL_STRENGTH_QUALIFICATION:
                serviceIntent = new Intent(context.getApplicationContext(), SignalStrengthActivity.class);
                break;
            case AUDIO_EARPHONES_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), Earphones.class);
                break;
            case GENERAL_UP_TIME_QUALIFICATION:
                serviceIntent = new Intent(context.getApplicationContext(), UpTimeQualification.class);
                break;
            case BATTERY_USB_CHARGING_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), BatteryUsbCharging.class);
                break;
            case SENSORS_ACCELEROMETER_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), AccelerometerTest.class);
                break;
            case CAMERA_REAR_CAMERA_VIDEO_INTERACTIVE:
                // Same API-level rule as the picture cases. Example: a device reporting level 30
                // gets CameraVideoTest2 with cameraType 0.
                clsActivity = (apiLevel > 23) ? CameraVideoTest2.class : CameraVideoTest.class ;
                serviceIntent = new Intent(context.getApplicationContext(), clsActivity);
                serviceIntent.putExtra("cameraType", (int)0);
                break;
            case CAMERA_FRONT_CAMERA_VIDEO_INTERACTIVE:
                clsActivity = (apiLevel > 23) ? CameraVideoTest2.class : CameraVideoTest.class ;
                serviceIntent = new Intent(context.getApplicationContext(), clsActivity);
                serviceIntent.putExtra("cameraType", (int)1);
                break;
            case CONNECTIVITY_DATA_CONNECTIVITY_QUALIFICATION:
                serviceIntent = new Intent(context.getApplicationContext(), DataConnectivityTest.class);
                break;
            case SENSORS_GYROSCOPE_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), Gyroscope_Sensor.class);
                break;
            case GENERAL_USER_INSTALLED_APPS_QUALIFICATION:
                serviceIntent = new Intent(context.getApplicationContext(), InstalledApplication.class);
                break;
            case AUDIO_EARPIECE_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), Earpiece.class);
                break;
            case DISPLAY_TOUCH_ACCURACY_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), TouchAccuracy.class);
                break;
            case DISPLAY_MULTITOUCH_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), MultiTouch.class);
                break;
            case DISPLAY_SCREEN_DISCOLORATION_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), Discoloration.class);
                break;
            case CONNECTIVITY_VOICE_CALL_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), VoiceCall.class);
                break;
            case KEYPAD_PHYSICAL_BUTTONS_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), KeypadPhysicalButtonsTest.class);
                // The only case that clears the flag; it still receives the other three launch
                // flags.
                excludeFromRecents = false;
                break;
            case CONNECTIVITY_BASEBAND_QUALIFICATION:
                serviceIntent = new Intent(context.getApplicationContext(), Baseband_Qualification.class);
                break;
            case CONNECTIVITY_GPS_SIGNAL_QUALIFICATION:
                serviceIntent = new Intent(context.getApplicationContext(), GPS_STATUS.class);
                break;
            case DISPLAY_GHOST_SCREEN_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), GhostScreenTestActivity.class);
                break;
            case BATTERY_DRAIN_TEST_QUALIFICATION_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), BatteryDrainTestOD.class);
                break;
            // Face detection has no API-level switch; both face cases open the same class and
            // differ only in cameraType.
            case CAMERA_FRONT_FACE_DETECTOR:
                serviceIntent = new Intent(context.getApplicationContext(), FaceDetectorTest.class);
                serviceIntent.putExtra("cameraType", (int)1);
                break;
            case CAMERA_REAR_FACE_DETECTOR:
                serviceIntent = new Intent(context.getApplicationContext(), FaceDetectorTest.class);
                serviceIntent.putExtra("cameraType", (int)0);
                break;
            case CONNECTIVITY_NFC_TEST_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), NFCTest.class);
                break;
            case BATTERY_WIRELESS_CHARGING_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), WirelessChargeTest.class);
                break;

            case SENSORS_TOUCH_ID_INTERACTIVE:
                serviceIntent = new Intent(context.getApplicationContext(), TouchIDTest.class);
                break;
            // An unmatched value keeps the empty intent from above. It still gets flags and a
            // session id, and starting it is attempted and any exception is logged.
            default:
                break;
        }

        // setFlags replaces all flags rather than adding to them, so these four constants are the
        // complete set. NEW_TASK permits launching from the application context. CLEAR_TOP removes
        // activities above an existing instance of the target in its task. NO_ANIMATION suppresses
        // the transition. The two alternatives differ only in EXCLUDE_FROM_RECENTS.
        serviceIntent.setFlags(excludeFromRecents
                ? (Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS|Intent.FLAG_ACTIVITY_NO_ANIMATION)
                : (Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NO_ANIMATION));
        // Added after the switch so every path, including the default one, carries the session id.
        // The case-specific extras added earlier are kept, because this writes a different key.
        serviceIntent.putExtra("sessionId",sessionId);
        // Any failure to start, such as an unresolvable intent, is caught and logged here. The constructor
        // then returns normally with no activity started.
        try {
            // The launch uses the caller's context, not the application context the intent was
            // built from. The flags set above already make that valid when the caller is not an
            // activity.
            context.startActivity(serviceIntent);
        }catch (Exception e){
            // The simple class name is appended with no separator. For example, an
            // ActivityNotFoundException yields "Exception in
            // ActivityLauncherActivityNotFoundException".
            String s  = "Exception in ActivityLauncher" + e.getClass().getSimpleName();
            // The throwable is passed to Log.e so that the stack trace is written alongside the
            // message under the "ActivityLauncher" tag.
            Log.e("ActivityLauncher", s, e);

        }

    }
}
