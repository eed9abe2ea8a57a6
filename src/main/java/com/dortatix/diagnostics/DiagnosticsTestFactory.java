/*
 * Maps diagnostic test identifiers to the class that runs them, and records which of those tests
 * need the whole screen, in static tables shared by the whole process. Prepare fills both tables
 * once. Until it has run, GetDiagnosticsTest returns null and isTestFullScreenTest returns false
 * for every identifier. Every identifier registered here resolves to ActivityLauncher, so a
 * non-null lookup only shows that an identifier is registered. The full-screen set marks five of
 * those registered tests.
 */
package com.dortatix.diagnostics;

import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsTestEnum;

import java.util.HashMap;
import java.util.HashSet;

/**
 * This Factory is used for initializing DiagnosticsTests.
 *
 */
public class DiagnosticsTestFactory {
    /**
     * Lookup table from test identifier to the class that runs it; filled only by Prepare and read
     * by GetDiagnosticsTest.
     */
    private static HashMap<DiagnosticsTestEnum, Class> m_LibTests = new HashMap<DiagnosticsTestEnum, Class>();
    /**
     * Identifiers of tests that need the whole screen; each one is also a key in m_LibTests.
     */
    private static HashSet<DiagnosticsTestEnum> m_FullScreenTestsList = new HashSet<DiagnosticsTestEnum>();
    /**
     * Guards Prepare so the tables are filled at most once per process.
     */
    private static boolean m_TestsPrepared = false;

    /**
     * Returns the class registered for the identifier, or null when the identifier is null,
     * unregistered, or Prepare has not yet run.
     */
    public static Class GetDiagnosticsTest(DiagnosticsTestEnum dte) {
        // The null check returns before the map is queried. For example, after Prepare,
        // AUDIO_HEADSET_INTERACTIVE gives ActivityLauncher.class.
        return dte != null ? m_LibTests.get(dte) : null;
    }

    /**
     * Must be called before either query method gives useful answers; later calls do nothing.
     */
    public static void Prepare() {
        if (m_TestsPrepared) return;
        // The flag is set before the tables are filled, so any call after this point returns at
        // once.
        m_TestsPrepared = true;

        // Identifiers left out of this list make GetDiagnosticsTest return null. Putting the same
        // key again overwrites the earlier class.
        m_LibTests.put(DiagnosticsTestEnum.DISPLAY_ZOOM_GESTURE_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.DISPLAY_SWIPE_GESTURE_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.DISPLAY_DEAD_PIXELS_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.DISPLAY_TOUCHSCREEN_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.DISPLAY_SCREEN_DIMMING_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.KEYPAD_BACKLIGHT_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.AUDIO_VIBRATION_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.AUDIO_LOUDSPEAKER_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.AUDIO_HEADSET_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.AUDIO_MICROPHONE_1_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.AUDIO_MICROPHONE_2_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.AUDIO_MICROPHONE_SPEECH_RECOGNITION_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.CAMERA_FLASH_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.CAMERA_FRONT_CAMERA_FLASH_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.CAMERA_FRONT_CAMERA_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.CAMERA_REAR_CAMERA_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.CONNECTIVITY_BLUETOOTH_QUALIFICATION, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.BATTERY_AC_CHARGING_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.SENSORS_LIGHT_SENSOR_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.SENSORS_PROXIMITY_SENSOR_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.CONNECTIVITY_WIFI_NETWORK_DETECTION_QUALIFICATION, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.GENERAL_CPU_OVERLOAD_QUALIFICATION, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.SENSORS_PRESSURE_QUALIFICATION, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.SENSORS_HUMIDITY_SENSOR_QUALIFICATION, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.SENSORS_HUMIDITY_TEST_QUALIFICATION, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.CONNECTIVITY_REFERRER_EXTRACTOR, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.BATTERY_LEVEL_QUALIFICATION, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.BATTERY_TEMPERATURE_QUALIFICATION, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.BATTERY_VOLTAGE_QUALIFICATION, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.CONNECTIVIYT_NFC_STATUS_QUALIFICATION, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.CONNECTIVITY_SIGNAL_STRENGTH_QUALIFICATION, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.AUDIO_EARPHONES_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.GENERAL_UP_TIME_QUALIFICATION, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.BATTERY_USB_CHARGING_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.SENSORS_ACCELEROMETER_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.CAMERA_REAR_CAMERA_VIDEO_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.CAMERA_FRONT_CAMERA_VIDEO_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.SENSORS_GYROSCOPE_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.CONNECTIVITY_DATA_CONNECTIVITY_QUALIFICATION, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.GENERAL_USER_INSTALLED_APPS_QUALIFICATION, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.AUDIO_EARPIECE_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.DISPLAY_TOUCH_ACCURACY_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.DISPLAY_MULTITOUCH_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.DISPLAY_SCREEN_DISCOLORATION_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.CONNECTIVITY_VOICE_CALL_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.KEYPAD_PHYSICAL_BUTTONS_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.CONNECTIVITY_BASEBAND_QUALIFICATION, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.DISPLAY_GHOST_SCREEN_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.CAMERA_FRONT_FACE_DETECTOR, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.CAMERA_REAR_FACE_DETECTOR, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.BATTERY_DRAIN_TEST_QUALIFICATION_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.CONNECTIVITY_NFC_TEST_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.BATTERY_WIRELESS_CHARGING_INTERACTIVE, ActivityLauncher.class);
        m_LibTests.put(DiagnosticsTestEnum.SENSORS_TOUCH_ID_INTERACTIVE, ActivityLauncher.class);

        // A test added here should also be registered above, so that a full-screen test can still
        // be resolved to a class.
        m_FullScreenTestsList.add(DiagnosticsTestEnum.CONNECTIVITY_VOICE_CALL_INTERACTIVE);
        m_FullScreenTestsList.add(DiagnosticsTestEnum.DISPLAY_DEAD_PIXELS_INTERACTIVE);
        m_FullScreenTestsList.add(DiagnosticsTestEnum.DISPLAY_SCREEN_DISCOLORATION_INTERACTIVE);
        m_FullScreenTestsList.add(DiagnosticsTestEnum.DISPLAY_MULTITOUCH_INTERACTIVE);
        m_FullScreenTestsList.add(DiagnosticsTestEnum.DISPLAY_TOUCHSCREEN_INTERACTIVE);
    }

    /**
     * Tells whether a test must take the whole screen. For example,
     * DISPLAY_DEAD_PIXELS_INTERACTIVE gives true and AUDIO_HEADSET_INTERACTIVE gives false.
     */
    public static boolean isTestFullScreenTest(DiagnosticsTestEnum dte) {
        // A null identifier, or any call before Prepare, yields false.
        return dte != null ? m_FullScreenTestsList.contains(dte) : false;
    }
}
