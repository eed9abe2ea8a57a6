/*
 * Gathers a wide snapshot of device, OS, hardware, settings, network and environment attributes
 * and writes each one as a keyed entry into a shared JSON object builder for a "device" event.
 * collect stores the builder it receives in the collector field. It then fills the screen,
 * battery, memory, build, cellular, CPU, sensor, USB, environment and install-path entries itself,
 * and calls the collectX helpers in a fixed order; each helper writes into that same field. Before
 * most attributes are read, isIgnored checks the attribute's key against the ignore list in the
 * current configuration, so the configuration can switch off single entries. Nearly every step
 * sits in its own try block that logs and continues, so one failing probe leaves the rest of the
 * event in place. The nested JsonObjectBuilder subclasses only group related values, such as
 * battery or screen figures, into sub-objects.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.display.DisplayManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.InputDevice;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel;
import com.obridex.accountprotection.collection.datamanagement.location.ContextLocationSettings;
import com.obridex.accountprotection.collection.datamanagement.location.LocationServiceImpl;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;
import com.ts.coresdk.crypto.TSKeyPair;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;

/**
 * Registered as the "device" collector through getName. One instance is bound to a single Context,
 * which every probe below uses for system services, settings and permission checks.
 */
public final class DeviceCollector extends EventCollector {
    /**
     * Configuration singleton for this context, resolved once in the constructor. isIgnored reads
     * its current config on each call, so a config change between two collections affects the next
     * check without rebuilding this object.
     */
    public final RiskIdConfigManager configHolder;
    /**
     * Target builder for every helper method. It stays null until collect assigns it, so the
     * collectX helpers are only meaningful after collect has stored the builder it was given.
     */
    public EventCollector.JsonObjectBuilder collector;
    /**
     * Obtained once at construction and read only by the cellular-network step in collect.
     */
    public final TelephonyManager telephonyManager;
    public final Context context;

    /**
     * Sub-object for the "battery" entry. health and plugged go through putIfNotEmpty, while the
     * numeric and boolean fields use plain put, so the -1 fallbacks chosen in collect are passed
     * on unchanged.
     */
    public static final class BatteryData extends EventCollector.JsonObjectBuilder {
        public BatteryData(Boolean charging, Integer level, String health, Integer temperature, Integer voltage, Integer scale, String plugged, Boolean isPresent, Double capacity) {
            put("charging", charging);
            put("level", level);
            putIfNotEmpty("health", health);
            put("temperature", temperature);
            put("voltage", voltage);
            put("scale", scale);
            putIfNotEmpty("plugged", plugged);
            put("isPresent", isPresent);
            put("capacity", capacity);
        }
    }

    /**
     * Sub-object for "cellularNetwork". Each of the four strings comes straight from a
     * TelephonyManager getter and is passed to putIfNotEmpty, so which keys appear depends on what
     * the radio and SIM report.
     */
    public static final class CellularNetworkData extends EventCollector.JsonObjectBuilder {
        public CellularNetworkData(String networkOperatorCode, String simOperatorCode, String networkOperatorName, String countryCode) {
            putIfNotEmpty("networkOperatorCode", networkOperatorCode);
            putIfNotEmpty("simOperatorCode", simOperatorCode);
            putIfNotEmpty("networkOperatorName", networkOperatorName);
            putIfNotEmpty("countryCode", countryCode);
        }
    }

    /**
     * Pairs the camera id array from getCameraIds with the orientation map from
     * getCameraOrientations. Both can be empty when the camera service fails, and the sub-object
     * is still built.
     */
    public static final class CameraData extends EventCollector.JsonObjectBuilder {
        public CameraData(String[] cameraIds, HashMap cameraOrientations) {
            putArray("camerasListIds", cameraIds);
            putMap("camerasOrientation", cameraOrientations);
        }
    }

    /**
     * Both values come from the key pair held by the configuration singleton and are null when no
     * key pair exists.
     */
    public static final class CryptoBindingData extends EventCollector.JsonObjectBuilder {
        public CryptoBindingData(String publicKey, String keyIdentifier) {
            putIfNotEmpty("publicKey", publicKey);
            putIfNotEmpty("keyIdentifier", keyIdentifier);
        }
    }

    /**
     * One instance per Build.Partition. These are gathered into a JSONArray in collect rather than
     * written through putList.
     */
    public static final class FingerprintedPartitionData extends EventCollector.JsonObjectBuilder {
        public FingerprintedPartitionData(String name, String fingerprint, Long buildTimeMillis) {
            putIfNotEmpty("name", name);
            putIfNotEmpty("fingerprint", fingerprint);
            put("buildTimeMillis", buildTimeMillis);
        }
    }

    /**
     * Built from a live InputDevice. The description key holds the full text of
     * InputDevice.toString, and the product id is boxed before being written.
     */
    public static final class InputDeviceData extends EventCollector.JsonObjectBuilder {
        public InputDeviceData(InputDevice device) {
            put("deviceProductId", Integer.valueOf(device.getProductId()));
            put("vendorId", device.getVendorId());
            putIfNotEmpty("deviceName", device.getName());
            putIfNotEmpty("description", device.toString());
        }
    }

    /**
     * Every field is a string already formatted by formatBytes, such as "5120 MB", so the values
     * are truncated whole units and not raw byte counts.
     */
    public static final class MemoryData extends EventCollector.JsonObjectBuilder {
        public MemoryData(String totalRam, String totalInternalStorage, String totalExternalStorage, String availableInternalStorage, String availableExternalStorageSpace) {
            putIfNotEmpty("totalRam", totalRam);
            putIfNotEmpty("totalInternalStorage", totalInternalStorage);
            putIfNotEmpty("totalExternalStorage", totalExternalStorage);
            putIfNotEmpty("availableInternalStorage", availableInternalStorage);
            putIfNotEmpty("availableExternalStorageSpace", availableExternalStorageSpace);
        }
    }

    /**
     * height and width are the full display size; availHeight and availWidth are the size
     * available to the app. Which platform calls supply them depends on the API level (see
     * collect).
     */
    public static final class ScreenData extends EventCollector.JsonObjectBuilder {
        public ScreenData(Integer height, Integer width, Integer availHeight, Integer availWidth) {
            put("height", height);
            put("width", width);
            put("availHeight", availHeight);
            put("availWidth", availWidth);
        }
    }

    /**
     * Groups the keyguard state, the JCA provider names, the storage encryption label and the
     * codec name list produced by collectCodecList.
     */
    public static final class SecurityData extends EventCollector.JsonObjectBuilder {
        public SecurityData(Boolean pinSecurityEnabled, String[] securityProviders, String encryptionStatus, String codecList) {
            put("isPinSecurityEnabled", pinSecurityEnabled);
            putArray("securityProviders", securityProviders);
            putIfNotEmpty("encryptionStatus", encryptionStatus);
            putIfNotEmpty("codecList", codecList);
        }
    }

    /**
     * One instance per sensor from SensorManager.getSensorList(-1). Numeric fields are boxed as
     * Integer or Float to match the builder's put overloads.
     */
    public static final class SensorData extends EventCollector.JsonObjectBuilder {
        public SensorData(Sensor sensor) {
            putIfNotEmpty("name", sensor.getName());
            putIfNotEmpty("vendor", sensor.getVendor());
            put("version", Integer.valueOf(sensor.getVersion()));
            put("type", Integer.valueOf(sensor.getType()));
            put("maxRange", Float.valueOf(sensor.getMaximumRange()));
            put("resolution", Float.valueOf(sensor.getResolution()));
            put("power", Float.valueOf(sensor.getPower()));
            put("minDelay", Integer.valueOf(sensor.getMinDelay()));
            put("id", Integer.valueOf(sensor.getId()));
        }
    }

    /**
     * regionCountry and availableLocales come from the app's own resources, while
     * preferredLanguagesNew comes from the system configuration. The two can therefore differ when
     * the app overrides its locale.
     */
    public static final class TimeLanguageRegionData extends EventCollector.JsonObjectBuilder {
        public TimeLanguageRegionData(String timeZone, String defaultLanguage, String regionCountry, String[] availableLocals, String[] preferredLanguagesNew) {
            putIfNotEmpty("timeZone", timeZone);
            putIfNotEmpty("defaultLanguage", defaultLanguage);
            putIfNotEmpty("regionCountry", regionCountry);
            putArray("availableLocales", availableLocals);
            putArray("preferredLanguagesNew", preferredLanguagesNew);
        }
    }

    /**
     * deviceSerial is null unless the app already holds USB permission for that device, as decided
     * in collect.
     */
    public static final class UsbDeviceData extends EventCollector.JsonObjectBuilder {
        public UsbDeviceData(int id, String productName, int vendorId, String deviceName, String manufacturer, String deviceSerial) {
            put("id", Integer.valueOf(id));
            putIfNotEmpty("productName", productName);
            put("vendorId", Integer.valueOf(vendorId));
            putIfNotEmpty("deviceName", deviceName);
            putIfNotEmpty("deviceSerial", deviceSerial);
            putIfNotEmpty("manufacturer", manufacturer);
        }
    }

    /**
     * macAddr is the sha256Hex result for the MAC. It is null when the MAC could not be read, when
     * the fine location permission is missing, or when the platform returned its placeholder
     * address.
     */
    public static final class WifiData extends EventCollector.JsonObjectBuilder {
        public WifiData(Boolean connectedToWifi, String macAddr) {
            put("isConnectedToWifi", connectedToWifi);
            putIfNotEmpty("macAddr", macAddr);
        }
    }

    /**
     * The "phone" service name yields the TelephonyManager. The config singleton is looked up here
     * once and reused by each isIgnored call.
     */
    public DeviceCollector(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService("phone");
        this.context = context;
        configHolder = RiskIdConfigManager.Companion.getInstance(context);
    }

    /**
     * Returns the platform camera id list. On CameraAccessException it logs and returns an empty
     * array, so callers can loop over the result without a null check.
     */
    public final String[] getCameraIds(CameraManager manager) {
        try {
            return manager.getCameraIdList();
        } catch (CameraAccessException e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to get camera ids list", e);
            return new String[0];
        }
    }

    /**
     * Reads the current audio mode and writes a boolean. The probe is skipped when "isActiveCall"
     * is on the ignore list.
     */
    public final void collectActiveCall() {
        try {
            if (!isIgnored("isActiveCall")) {
                // Mode 2 is AudioManager.MODE_IN_CALL. Every other mode, including ringing and
                // in-communication VoIP, counts as false.
                Boolean isInCall = ((AudioManager) context.getSystemService("audio")).getMode() == 2;
                collector.putIfNotNull("isActiveCall", isInCall);
                TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "isActiveCall" + isInCall);
            }
        } catch (Throwable e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e);
        }
    }

    /**
     * Writes accessibilityEnabled first. Only when the manager reports enabled does it go on to
     * the enabled service list and the combined event types; each of these has its own ignore key.
     */
    public final void collectAccessibility() {
        try {
            if (!isIgnored("accessibilityEnabled")) {
                AccessibilityManager accessibilityManager;
                try {
                    // A failure to obtain the manager ends the method early with nothing written,
                    // because the later steps depend on it.
                    accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
                } catch (Throwable e) {
                    TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "failed to get accessibility manager", e);
                    return;
                }
                // The enabled flag is stored even when false. The service list and event types
                // below are read only when it is true.
                boolean isEnabled = accessibilityManager.isEnabled();
                collector.put("accessibilityEnabled", isEnabled);
                if (!isIgnored("accessibilityEnabledServices") && isEnabled) {
                    // The secure setting joins enabled services as flattened component names
                    // separated by ':'. For example "pkg/.SvcA:pkg2/.SvcB" splits into two entries
                    // in order.
                    TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
                    String settingValue = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), "enabled_accessibility_services");
                    // When the setting is absent, no accessibilityEnabledServices key is written,
                    // but the event-type step below still runs.
                    if (settingValue != null) {
                        ArrayList<String> enabledService = new ArrayList<>();
                        splitter.setString(settingValue);
                        while (splitter.hasNext()) {
                            String componentName = splitter.next();
                            enabledService.add(componentName);
                        }
                        String[] array = new String[enabledService.size()];
                        enabledService.toArray(array);
                        collector.putArray("accessibilityEnabledServices", array);
                    }
                    if (!isIgnored("accessibilityEventTypes")) {
                        List<String> list = new ArrayList<>();
                        // -1 is FEEDBACK_ALL_MASK, so services of every feedback type are
                        // returned.
                        List<AccessibilityServiceInfo> serviceInfos = accessibilityManager.getEnabledAccessibilityServiceList(-1);
                        // Names are appended per service without deduplication. Two services that
                        // both listen for clicks add TYPE_VIEW_CLICKED twice, and a service with
                        // eventTypes 17 (16 | 1) contributes TYPE_VIEW_TEXT_CHANGED and then
                        // TYPE_VIEW_CLICKED.
                        for (AccessibilityServiceInfo info : serviceInfos) {
                            int type = info.eventTypes;
                            if ((type & 16) != 0) {
                                list.add("TYPE_VIEW_TEXT_CHANGED");
                            }
                            if ((type & 1) != 0) {
                                list.add("TYPE_VIEW_CLICKED");
                            }
                            if ((type & 4) != 0) {
                                list.add("TYPE_VIEW_SELECTED");
                            }
                            if ((type & 8192) != 0) {
                                list.add("TYPE_VIEW_TEXT_SELECTION_CHANGED");
                            }
                            if ((type & 2) != 0) {
                                list.add("TYPE_VIEW_LONG_CLICKED");
                            }
                            if ((type & 32) != 0) {
                                list.add("TYPE_WINDOW_STATE_CHANGED");
                            }
                            if ((type & 2048) != 0) {
                                list.add("TYPE_WINDOW_CONTENT_CHANGED");
                            }
                        }
                        collector.putList("accessibilityEventTypes", list);
                    }
                }
            }
        } catch (Throwable e2) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e2);
        }
    }

    /**
     * Modern Wi-Fi probe, reached from collectWifi on API 29 and later once ACCESS_NETWORK_STATE
     * is granted. With no active network or no capabilities it returns without writing wifiInfo at
     * all.
     */
    public final void collectActiveNetwork() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return;
            }
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (capabilities == null) {
                return;
            }
            String wifiMac = null;
            Boolean isWifiConnected = false;
            // Transport 1 is TRANSPORT_WIFI. Any other active transport, such as cellular, leaves
            // isWifiConnected false and macAddr null, and still writes the WifiData.
            if (capabilities.hasTransport(1)) {
                isWifiConnected = true;
                if (capabilities.getTransportInfo() instanceof WifiInfo) {
                    WifiInfo info = (WifiInfo) capabilities.getTransportInfo();
                    // The MAC is read only when fine location is granted; without it the entry
                    // reports connection state alone.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        String mac = info.getMacAddress();
                        // 02:00:00:00:00:00 is the fixed placeholder the platform returns when the
                        // real address is withheld, so it is dropped instead of being passed to
                        // sha256Hex.
                        if (!mac.equals("02:00:00:00:00:00")) {
                            wifiMac = sha256Hex(mac);
                        }
                    }
                }
            }
            collector.putIfNotNull("wifiInfo", new WifiData(isWifiConnected, wifiMac));
        } catch (Throwable e2) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e2);
        }
    }

    /**
     * Gathers camera ids and per-id sensor orientation. Both helper calls swallow
     * CameraAccessException, so a failing camera service still yields a "camera" entry with empty
     * contents.
     */
    public final void collectCamera() {
        try {
            if (!isIgnored("camera")) {
                CameraManager cameraManager = (CameraManager) context.getSystemService("camera");
                String[] cameraIds = getCameraIds(cameraManager);
                HashMap<String, String> cameraOrientation = getCameraOrientations(cameraManager, cameraIds);
                collector.putIfNotNull("camera", new CameraData(cameraIds, cameraOrientation));
            }
        } catch (Throwable e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e);
        }
    }

    /**
     * Builds the crypto binding from the configuration singleton's key pair. getKeyPair is called
     * twice, once for the key id and once for the public key data. A null key pair leaves both
     * values null, and the sub-object is still handed to putIfNotNull.
     */
    public final void collectCryptoBinding() {
        try {
            if (!isIgnored("cryptoBindingData")) {
                TSKeyPair keyPair = RiskIdConfigManager.Companion.getInstance(context).getKeyPair();
                String str = null;
                String keyId = keyPair != null ? keyPair.getKeyId() : null;
                if (keyId == null) {
                    keyId = null;
                }
                TSKeyPair keyPair2 = RiskIdConfigManager.Companion.getInstance(context).getKeyPair();
                String publicKeyData = keyPair2 != null ? keyPair2.getPublicKeyData() : null;
                if (publicKeyData != null) {
                    str = publicKeyData;
                }
                collector.putIfNotNull("cryptoBindingData", new CryptoBindingData(str, keyId));
            }
        } catch (Throwable e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e);
        }
    }

    /**
     * Finds the first enabled input method whose id equals the "default_input_method" secure
     * setting. If no enabled method matches, or the lookup throws, the value stays "" and goes to
     * putIfNotEmpty.
     */
    public final void collectDefaultInputMethod() {
        try {
            if (!isIgnored("defaultInputMethod")) {
                InputMethodManager imeManager = (InputMethodManager) context.getSystemService("input_method");
                EventCollector.JsonObjectBuilder jsonObjectBuilder = collector;
                ContentResolver contentResolver = context.getContentResolver();
                String defaultIME = "";
                try {
                    List<InputMethodInfo> ims = imeManager.getEnabledInputMethodList();
                    int N = ims.size();
                    for (int i = 0; i < N; i++) {
                        InputMethodInfo s = ims.get(i);
                        // The secure setting is re-read on each loop pass. The comparison is an
                        // exact string match on the full method id.
                        if (s.getId().equals(Settings.Secure.getString(contentResolver, "default_input_method"))) {
                            defaultIME = s.getId();
                            break;
                        }
                    }
                } catch (Throwable th) {
                    TSLog.e(context.getApplicationContext(), TSModuleInfoRiskIDImp.INSTANCE, "", th);
                }
                // Written through the builder reference captured before the lookup, which is the
                // same object as the collector field.
                jsonObjectBuilder.putIfNotEmpty("defaultInputMethod", defaultIME);
            }
        } catch (Throwable e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e);
        }
    }

    /**
     * isESIMAvailable is true only when the euicc service exists and reports enabled.
     * isESIMInUsage is examined only after that, and only on API 29+ with READ_PHONE_STATE;
     * otherwise no isESIMInUsage key is written.
     */
    public final void collectEsim() {
        Boolean isESIMAvailable = false;
        if (isIgnored("isESIMAvailable")) {
            return;
        }
        int SDK_INT = Build.VERSION.SDK_INT;
        EuiccManager euiccManager = (EuiccManager) context.getSystemService("euicc");
        if (euiccManager != null && euiccManager.isEnabled()) {
            isESIMAvailable = true;
        }
        collector.putIfNotNull("isESIMAvailable", isESIMAvailable);
        if (isESIMAvailable) {
            if (isIgnored("isESIMInUsage")) {
                return;
            }
            Boolean isESIMInUsage = false;
            SubscriptionManager manager = SubscriptionManager.from(context.getApplicationContext());
            if (SDK_INT >= 29 && manager != null && ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                List<SubscriptionInfo> subscriptionInfoList = manager.getActiveSubscriptionInfoList();
                // A null active-subscription list is replaced with an empty one, so the loop runs
                // zero times and the flag stays false.
                for (SubscriptionInfo info : subscriptionInfoList != null ? subscriptionInfoList : new ArrayList<SubscriptionInfo>()) {
                    // A subscription counts only when it is both embedded and opportunistic. An
                    // embedded profile that is not opportunistic leaves the flag false.
                    if (info.isEmbedded() && info.isOpportunistic()) {
                        isESIMInUsage = true;
                    }
                }
                collector.putIfNotNull("isESIMInUsage", isESIMInUsage);
            }
        }
    }

    /**
     * Reads the OpenGL ES version string from the device configuration reported by
     * ActivityManager, such as "3.2".
     */
    public final void collectGlesVersion() {
        try {
            if (!isIgnored("glesVersion")) {
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                collector.putIfNotEmpty("glesVersion", activityManager.getDeviceConfigurationInfo().getGlEsVersion());
            }
        } catch (Throwable e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e);
        }
    }

    /**
     * Walks every input device id known to the system, including virtual ones, and adds one
     * InputDeviceData per id.
     */
    public final void collectInputDevices() {
        try {
            if (!isIgnored("inputDevices")) {
                List<InputDeviceData> inputDeviceDataList = new ArrayList<>();
                for (int inputDeviceId : InputDevice.getDeviceIds()) {
                    InputDevice device = InputDevice.getDevice(inputDeviceId);
                    inputDeviceDataList.add(new InputDeviceData(device));
                }
                collector.putList("inputDevices", inputDeviceDataList);
            }
        } catch (Throwable e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e);
        }
    }

    /**
     * Wi-Fi probe for API 28 and below, reached only when ACCESS_WIFI_STATE is granted. Connection
     * state and MAC are read from WifiManager.getConnectionInfo instead of network capabilities.
     */
    public final void collectLegacyWifi() {
        try {
            Boolean isWifiConnected = false;
            String macSha256 = null;
            String mac = null;
            try {
                WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // A network id of -1 means the device is not associated with any configured
                // network, so isWifiConnected stays false in that case.
                if (wifiInfo != null && wifiInfo.getNetworkId() != -1) {
                    isWifiConnected = true;
                }
                mac = wifiInfo.getMacAddress();
                // The placeholder address is skipped here as in collectActiveNetwork, leaving
                // macSha256 null.
                if (!mac.equals("02:00:00:00:00:00")) {
                    macSha256 = sha256Hex(mac);
                }
            } catch (Throwable th) {
                // if hashing fails, the address read so far is sent as is
                macSha256 = mac;
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Could not collect wifi mac", th);
            }
            collector.putIfNotNull("wifiInfo", new WifiData(isWifiConnected, macSha256));
        } catch (Throwable e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e);
        }
    }

    /**
     * Lists every codec name from the ALL_CODECS list (argument 1). Each name is followed by ", ",
     * so two codecs named A and B give "A, B, " with a trailing separator. A failure part-way
     * returns the names appended so far, and an early failure returns "".
     */
    public final String collectCodecList() {
        StringBuilder encoders = new StringBuilder();
        try {
            MediaCodecList mediaCodecList = new MediaCodecList(1);
            for (MediaCodecInfo mediaCodecInfo : mediaCodecList.getCodecInfos()) {
                encoders.append(mediaCodecInfo.getName() + ", ");
            }
        } catch (Throwable th) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th);
        }
        return encoders.toString();
    }

    /**
     * Records which package installed this app. It is not gated by the ignore list.
     */
    public final void collectPackageInstaller() {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getApplicationContext().getPackageName();
        try {
            String field = "";
            // On API 30+ the install source info is used; earlier versions fall back to
            // getInstallerPackageName. Either way, a null result becomes "".
            if (Build.VERSION.SDK_INT >= 30) {
                String installingPackage = packageManager.getInstallSourceInfo(packageName).getInstallingPackageName();
                if (installingPackage != null) {
                    field = installingPackage;
                }
            } else {
                String installingPackage2 = packageManager.getInstallerPackageName(packageName);
                if (installingPackage2 != null) {
                    field = installingPackage2;
                }
            }
            "currentPackageName".concat(field);
            collector.putIfNotEmpty("packageInstallerSource", field);
        } catch (Throwable th) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th);
        }
    }

    /**
     * Reports whether a debugger is attached to this process at collection time, without
     * consulting the ignore list. isDebuggerConnected is called separately for the entry and for
     * the log line.
     */
    public final void collectDebugger() {
        try {
            collector.put("isDebuggerEnabled", Debug.isDebuggerConnected());
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "isDebugger " + Debug.isDebuggerConnected());
        } catch (Throwable th) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th);
        }
    }

    /**
     * Stores the raw "default_input_method" secure setting, the same setting
     * collectDefaultInputMethod matches against. Here it is kept as is, without checking the
     * enabled list, and without consulting the ignore list.
     */
    public final void collectDefaultKeyboard() {
        try {
            String defKeyboard = Settings.Secure.getString(context.getContentResolver(), "default_input_method");
            collector.putIfNotEmpty("defaultKeyboard", defKeyboard);
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "defaultKeyboard " + defKeyboard);
        } catch (Throwable th) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th);
        }
    }

    /**
     * Skipped when the shared location service is already running or "locationData" is ignored.
     * That check runs before the try block.
     */
    public final void collectLocation() {
        LocationService locationFetcher = LocationServiceImpl.Companion.getInstance(context);
        if (locationFetcher.isRunning() || isIgnored("locationData")) {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "[location]: Location collection from device event is disabled");
            return;
        }
        try {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "[location]: Collecting location data for device metadata event");
            // requestLocation is given settings built from this context. The payload is stored
            // whether or not it has coordinates; only the success log depends on hasCoordinates.
            LocationData locationData = locationFetcher.requestLocation(new ContextLocationSettings(context));
            LocationEvent.LocationDataPayload locationDataEvent = new LocationEvent.LocationDataPayload(locationData);
            collector.putIfNotNull("locationData", locationDataEvent);
            if (locationData.hasCoordinates()) {
                TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "[location]: Location sent successfully (device event): " + locationDataEvent);
            }
        } catch (Throwable th) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th);
        }
    }

    /**
     * getDefaultUri(1) asks for the default phone ringtone (TYPE_RINGTONE). A null Ringtone
     * produces a null value for putIfNotNull.
     */
    public final void collectRingtone() {
        try {
            if (!isIgnored("ringtoneSource")) {
                Ringtone r = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(1));
                collector.putIfNotNull("ringtoneSource", r != null ? r.getTitle(context) : null);
            }
        } catch (Throwable e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e);
        }
    }

    /**
     * Combines four security signals into one "security" sub-object. Each signal has its own
     * fallback, so a single failing lookup still leaves the other three.
     */
    public final void collectSecurity() {
        try {
            if (!isIgnored("security")) {
                KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
                DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService("device_policy");
                EventCollector.JsonObjectBuilder jsonObjectBuilder = collector;
                // Defaults to false and stays false when the keyguard service is missing, because
                // the resulting NullPointerException is caught.
                Boolean isPinSecurityEnabled = false;
                try {
                    isPinSecurityEnabled = Boolean.valueOf(keyguardManager.isKeyguardSecure());
                } catch (NullPointerException npe) {
                    TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to get pin security state", npe);
                }
                // Provider names are kept in the order Security.getProviders returns them. If that
                // call throws before the array is rebuilt, the empty initial array is used.
                String[] providers = new String[0];
                try {
                    Provider[] securityProviders = Security.getProviders();
                    providers = new String[securityProviders.length];
                    for (int i = 0; i < securityProviders.length; i++) {
                        String providerName = securityProviders[i].getName();
                        providers[i] = providerName;
                    }
                } catch (Throwable th) {
                    TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th);
                }
                String encryptionStatus = "";
                try {
                    // Maps the platform storage encryption status to a label. For example 3
                    // (ENCRYPTION_STATUS_ACTIVE) gives "active", and 5 (ACTIVE_PER_USER) gives
                    // "active per user".
                    int status = dpm.getStorageEncryptionStatus();
                    switch (status) {
                        case 0:
                            encryptionStatus = "unsupported";
                            break;
                        case 1:
                            encryptionStatus = "inactive";
                            break;
                        case 2:
                            encryptionStatus = "activating";
                            break;
                        case 3:
                            encryptionStatus = "active";
                            break;
                        // Status 4 is ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY on the platform. It is
                        // grouped with unknown values and yields an empty string.
                        case 4:
                        default:
                            encryptionStatus = "";
                            break;
                        case 5:
                            encryptionStatus = "active per user";
                            break;
                    }
                } catch (NullPointerException e) {
                    TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to get encryption status", e);
                }
                // collectCodecList runs inside this call, so the codec listing is skipped along
                // with everything else when "security" is ignored.
                jsonObjectBuilder.putIfNotNull("security", new SecurityData(isPinSecurityEnabled, providers, encryptionStatus, collectCodecList()));
            }
        } catch (Throwable e2) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e2);
        }
    }

    /**
     * Each setting has its own ignore key and its own try block, so one unreadable setting doesn't
     * stop the rest. String settings are stored raw; integer settings become booleans by testing >
     * 0.
     */
    public final void collectSettings() {
        if (!isIgnored("screenOffTimeOut")) {
            try {
                collector.putIfNotEmpty("screenOffTimeOut", Settings.System.getString(context.getContentResolver(), "screen_off_timeout"));
            } catch (Throwable th) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th);
            }
        }
        if (!isIgnored("time12Or24")) {
            try {
                collector.putIfNotEmpty("time12Or24", Settings.System.getString(context.getContentResolver(), "time_12_24"));
            } catch (Throwable th2) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th2);
            }
        }
        if (!isIgnored("alarmAlertPath")) {
            try {
                collector.putIfNotEmpty("alarmAlertPath", Settings.System.getString(context.getContentResolver(), "alarm_alert"));
            } catch (Throwable th3) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th3);
            }
        }
        if (!isIgnored("endButtonBehaviour")) {
            try {
                collector.putIfNotEmpty("endButtonBehaviour", Settings.System.getString(context.getContentResolver(), "end_button_behavior"));
            } catch (Throwable th4) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th4);
            }
        }
        if (!isIgnored("fontScale")) {
            try {
                collector.putIfNotEmpty("fontScale", Settings.System.getString(context.getContentResolver(), "font_scale"));
            } catch (Throwable th5) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th5);
            }
        }
        if (!isIgnored("transitionAnimationScale")) {
            try {
                collector.putIfNotEmpty("transitionAnimationScale", Settings.System.getString(context.getContentResolver(), "transition_animation_scale"));
            } catch (Throwable th6) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th6);
            }
        }
        if (!isIgnored("windowAnimationScale")) {
            try {
                collector.putIfNotEmpty("windowAnimationScale", Settings.System.getString(context.getContentResolver(), "window_animation_scale"));
            } catch (Throwable th7) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th7);
            }
        }
        if (!isIgnored("adbEnabled")) {
            try {
                // getInt falls back to the given default only when the setting is missing, so a
                // device without adb_enabled reports true. Any stored value above 0 counts as
                // enabled.
                collector.put("adbEnabled", Settings.System.getInt(context.getContentResolver(), "adb_enabled", 1) > 0);
            } catch (Throwable th8) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th8);
            }
        }
        if (!isIgnored("rttCallingMode")) {
            try {
                // Missing rtt_calling_mode or touch_exploration_enabled settings default to 0 and
                // report false.
                collector.put("rttCallingMode", Settings.System.getInt(context.getContentResolver(), "rtt_calling_mode", 0) > 0);
            } catch (Throwable th9) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th9);
            }
        }
        if (!isIgnored("touchExplorationEnabled")) {
            try {
                collector.put("touchExplorationEnabled", Settings.System.getInt(context.getContentResolver(), "touch_exploration_enabled", 0) > 0);
            } catch (Throwable th10) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th10);
            }
        }
        if (!isIgnored("textAutoPunctuate")) {
            try {
                // auto_punctuate and, below, auto_replace default to 1, so a device that never
                // stored them reports true.
                collector.put("textAutoPunctuate", Settings.System.getInt(context.getContentResolver(), "auto_punctuate", 1) > 0);
            } catch (Throwable th11) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th11);
            }
        }
        if (!isIgnored("textAutoReplaceEnable")) {
            try {
                collector.put("textAutoReplaceEnable", Settings.System.getInt(context.getContentResolver(), "auto_replace", 1) > 0);
            } catch (Throwable th12) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th12);
            }
        }
        if (!isIgnored("dataRoamingEnabled")) {
            try {
                boolean dataRoaming = false;
                // On API 29+ roaming is read from TelephonyManager, and only when the device has
                // the telephony feature; without it the value stays false. Older versions read the
                // "data_roaming" setting instead.
                if (Build.VERSION.SDK_INT >= 29) {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
                    if (context.getPackageManager().hasSystemFeature("android.hardware.telephony") && tm.isDataRoamingEnabled()) {
                        dataRoaming = true;
                    }
                } else {
                    // Only the exact string "1" counts as enabled; a missing setting gives null
                    // and therefore false.
                    dataRoaming = "1".equals(Settings.System.getString(context.getContentResolver(), "data_roaming"));
                }
                collector.put("dataRoamingEnabled", dataRoaming);
            } catch (Throwable th13) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th13);
            }
        }
        if (!isIgnored("developmentSettingsEnabled")) {
            // Starts true and turns false only when the setting is 0 or missing (default 0). If
            // getInt throws, no key is written at all.
            boolean devOptionsEnabled = true;
            try {
                if (Settings.Secure.getInt(context.getContentResolver(), "development_settings_enabled", 0) == 0) {
                    devOptionsEnabled = false;
                }
                collector.putIfNotNull("developmentSettingsEnabled", Boolean.valueOf(devOptionsEnabled));
            } catch (Throwable th14) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th14);
            }
        }
        if (!isIgnored("kernelVersion")) {
            try {
                // os.version holds the kernel release string for the running system.
                collector.putIfNotEmpty("kernelVersion", System.getProperty("os.version"));
            } catch (Throwable th15) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th15);
            }
        }
    }

    /**
     * Converts a byte count to whole units, stepping at most twice, so MB is the largest unit and
     * each division truncates. For example 5368709120 gives 5242880 KB, then "5120 MB"; 1023 stays
     * "1023 B".
     */
    public static String formatBytes(long bytes) {
        String metrics = "B";
        if (bytes >= 1024) {
            bytes /= 1024;
            metrics = "KB";
            if (bytes >= 1024) {
                bytes /= 1024;
                metrics = "MB";
            }
        }
        return bytes + " " + metrics;
    }

    /**
     * Collects time zone display name, default language, app region, the locales bundled in the
     * app's assets and the device's preferred language list.
     */
    public final void collectTimeLanguageRegion() {
        try {
            if (!isIgnored("timeLanguageRegion")) {
                Configuration configuration = context.getResources().getConfiguration();
                AssetManager assetManager = context.getAssets();
                // Uses the system Resources configuration, so the list reflects the device-wide
                // language order rather than any locale override in this app.
                LocaleListCompat localeList = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                int N = localeList.size();
                String[] preferredLanguages = new String[N];
                for (int i = 0; i < N; i++) {
                    Locale locale = localeList.get(i);
                    preferredLanguages[i] = locale.toString();
                }
                // getDisplayName uses the default locale and long standard-time style. getLanguage
                // gives a bare code such as "en", and getCountry gives a region code such as "US"
                // or "" when none is set.
                collector.putIfNotNull("timeLanguageRegion", new TimeLanguageRegionData(TimeZone.getDefault().getDisplayName(), Locale.getDefault().getLanguage(), configuration.locale.getCountry(), assetManager.getLocales(), preferredLanguages));
            }
        } catch (Throwable th) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th);
        }
    }

    /**
     * Writes the default zone id, such as "Asia/Kolkata", together with its current offset in
     * minutes, daylight saving included.
     */
    public final void collectTimezone() {
        try {
            TimeZone timeZoneInfo = TimeZone.getDefault();
            // getOffset returns milliseconds as an int. The divisions run in int arithmetic before
            // widening to float, so 19800000 ms becomes 330.0 minutes, and any sub-minute
            // remainder is dropped.
            float timezoneOffset = timeZoneInfo.getOffset(Calendar.getInstance(timeZoneInfo).getTimeInMillis()) / 1000 / 60;
            collector.putIfNotEmpty("timezone", TimeZone.getDefault().getID());
            collector.putFloat("timezoneOffset", timezoneOffset);
        } catch (Throwable e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e);
        }
    }

    /**
     * Parses /proc/cpuinfo into a flat key/value map. It returns an empty map when the file can't
     * be opened or read.
     */
    public static HashMap readCpuInfo() {
        HashMap<String, String> result = new HashMap<>();
        try {
            BufferedReader br = new BufferedReader(new FileReader("/proc/cpuinfo"));
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                // split drops trailing empty strings, so a line such as "flags :" with no value
                // gives one part and is skipped. Values that themselves contain ':' keep only the
                // text up to their first colon.
                String[] parts = line.split(":");
                if (parts.length > 1) {
                    // Spaces in keys become underscores, so "model name" becomes "model_name" and
                    // is then renamed to cpu_model.
                    String key = parts[0].trim().replace(" ", "_");
                    if (key.equals("model_name")) {
                        key = "cpu_model";
                    }
                    String value = parts[1].trim();
                    // Keys repeat for each processor block, so later blocks overwrite earlier ones
                    // and the map holds the last core's values.
                    result.put(key, value);
                }
            }
            br.close();
        } catch (IOException e) {
        }
        return result;
    }

    /**
     * Maps each camera id to its sensor orientation in degrees. For example id "0" with 90 gives
     * the key "Orientation of camera id 0" and the value "90". A CameraAccessException stops the
     * loop and returns the entries gathered so far.
     */
    public final HashMap getCameraOrientations(CameraManager manager, String[] cameraIds) {
        HashMap<String, String> result = new HashMap<>();
        try {
            for (String cameraId : cameraIds) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                int cOrientation = ((Integer) characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)).intValue();
                result.put("Orientation of camera id " + cameraId, String.valueOf(cOrientation));
            }
        } catch (CameraAccessException e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to get camera orientation info", e);
        }
        return result;
    }

    /**
     * Returns true only when the current config exists, has a non-null ignore list, and that list
     * contains the exact key. A missing config or list means nothing is ignored.
     */
    public final boolean isIgnored(String param) {
        TSRiskIDConfigurationModel tSRiskIDConfigurationModel = configHolder.getConfig();
        List<String> list = null;
        if ((tSRiskIDConfigurationModel != null ? tSRiskIDConfigurationModel.getSdkDeviceDataCollectionIgnoreList() : null) != null) {
            TSRiskIDConfigurationModel tSRiskIDConfigurationModel2 = configHolder.getConfig();
            if (tSRiskIDConfigurationModel2 != null) {
                list = tSRiskIDConfigurationModel2.getSdkDeviceDataCollectionIgnoreList();
            }
            if (list.contains(param)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for one device event. It fills the given builder with inline probes and then
     * with the helper methods, which all write through the collector field. It returns true once
     * all steps have run.
     */
    @Override
    public final boolean collect(EventCollector.JsonObjectBuilder collector, Collector.CollectorListener collectorListener) {
        UsbManager usbManager;
        // Must come first, because every collectX helper called later writes through this field
        // instead of through the parameter.
        this.collector = collector;
        TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "***** start collecting device attributes *****");
        try {
            if (!isIgnored("screen")) {
                // On API 30+ the full size comes from the maximum window metrics bounds. The
                // available size comes from the app's resource DisplayMetrics.
                if (Build.VERSION.SDK_INT >= 30) {
                    collector.putIfNotNull("screen", new ScreenData(Integer.valueOf(((WindowManager) context.getSystemService("window")).getMaximumWindowMetrics().getBounds().height()), Integer.valueOf(((WindowManager) context.getSystemService("window")).getMaximumWindowMetrics().getBounds().width()), Integer.valueOf(context.getResources().getDisplayMetrics().heightPixels), Integer.valueOf(context.getResources().getDisplayMetrics().widthPixels)));
                } else {
                    // Before API 30, getRealMetrics gives the whole panel while getMetrics
                    // excludes system decorations. For example, a 2400-pixel-tall panel with a
                    // 126-pixel navigation bar gives height 2400 and availHeight 2274.
                    Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getRealMetrics(metrics);
                    int h1 = metrics.heightPixels;
                    int w1 = metrics.widthPixels;
                    metrics = new DisplayMetrics();
                    display.getMetrics(metrics);
                    int h2 = metrics.heightPixels;
                    int w2 = metrics.widthPixels;
                    collector.putIfNotNull("screen", new ScreenData(Integer.valueOf(h1), Integer.valueOf(w1), Integer.valueOf(h2), Integer.valueOf(w2)));
                }
            }
        } catch (Throwable e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e);
        }
        try {
            if (!isIgnored("battery")) {
                IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
                // Registering a null receiver returns the current sticky battery broadcast without
                // keeping any registration. On API 33+ flag 4 (RECEIVER_NOT_EXPORTED) is passed as
                // well.
                Intent batteryStatus = Build.VERSION.SDK_INT >= 33 ? context.registerReceiver(null, filter, 4) : context.registerReceiver(null, filter);
                int status = batteryStatus.getIntExtra("status", -1);
                // Status 2 is BATTERY_STATUS_CHARGING and 5 is BATTERY_STATUS_FULL. A full battery
                // on the charger therefore counts as charging, and a missing extra (-1) as not
                // charging.
                boolean isCharging = status == 2 || status == 5;
                int level = batteryStatus.getIntExtra("level", -1);
                String health = "unknown";
                // Uses the BatteryManager health constants 2 to 7. Value 1, a missing extra (0)
                // and anything unknown all give "unknown".
                switch (batteryStatus.getIntExtra("health", 0)) {
                    case 1:
                    default:
                        health = "unknown";
                        break;
                    case 2:
                        health = "good";
                        break;
                    case 3:
                        health = "overheat";
                        break;
                    case 4:
                        health = "dead";
                        break;
                    case 5:
                        health = "over voltage";
                        break;
                    case 6:
                        health = "unspecified failure";
                        break;
                    case 7:
                        health = "cold";
                        break;
                }
                // Temperature is in tenths of a degree Celsius (312 means 31.2 °C) and voltage is
                // in millivolts. Level and scale are stored raw, so the charge percentage is level
                // * 100 / scale.
                int temperaturre = batteryStatus.getIntExtra("temperature", -1);
                int voltage = batteryStatus.getIntExtra("voltage", -1);
                int scale = batteryStatus.getIntExtra("scale", -1);
                int plugged = batteryStatus.getIntExtra("plugged", -1);
                String pluggedString = "unplugged";
                // 1, 2 and 4 are the AC, USB and wireless plug constants. Any other value,
                // including 0 for not plugged and -1 for a missing extra, reports "unplugged".
                switch (plugged) {
                    case 1:
                        pluggedString = "battery plugged AC";
                        break;
                    case 2:
                        pluggedString = "battery plugged USB";
                        break;
                    case 3:
                    default:
                        pluggedString = "unplugged";
                        break;
                    case 4:
                        pluggedString = "battery plugged Wireless";
                        break;
                }
                boolean isBatteryPresent = batteryStatus.getBooleanExtra("present", false);
                // Read through reflection; 0.0 means the capacity could not be obtained, not an
                // empty battery.
                double batteryCapacity = readBatteryCapacity(context);
                collector.putIfNotNull("battery", new BatteryData(Boolean.valueOf(isCharging), Integer.valueOf(level), health, Integer.valueOf(temperaturre), Integer.valueOf(voltage), Integer.valueOf(scale), pluggedString, Boolean.valueOf(isBatteryPresent), Double.valueOf(batteryCapacity)));
            }
        } catch (Throwable e2) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e2);
        }
        try {
            if (!isIgnored("memory")) {
                // Total RAM plus total and available space on the data partition and the primary
                // external storage. Each value is formatted by formatBytes.
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memInfo);
                File internalPath = Environment.getDataDirectory();
                File externalPath = Environment.getExternalStorageDirectory();
                StatFs internalStat = new StatFs(internalPath.getPath());
                StatFs externalStat = new StatFs(externalPath.getPath());
                // Sizes are block count times block size. For example 30000000 blocks of 4096
                // bytes is 122880000000 bytes, which formatBytes turns into "117187 MB".
                long internalBlockSize = internalStat.getBlockSizeLong();
                long externalBlockSize = externalStat.getBlockSizeLong();
                long internalTotalBlocks = internalStat.getBlockCountLong();
                long externalTotalBlocks = externalStat.getBlockCountLong();
                long internalAvailableBlocks = internalStat.getAvailableBlocksLong();
                long externalAvailableBlocks = externalStat.getAvailableBlocksLong();
                collector.putIfNotNull("memory", new MemoryData(formatBytes(Long.valueOf(memInfo.totalMem).longValue()), formatBytes(internalTotalBlocks * internalBlockSize), formatBytes(externalTotalBlocks * externalBlockSize), formatBytes(internalAvailableBlocks * internalBlockSize), formatBytes(externalAvailableBlocks * externalBlockSize)));
            }
        } catch (Throwable e3) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e3);
        }
        // Plain Build field reads, each with its own ignore key and no try block.
        if (!isIgnored("manufacturer")) {
            collector.putIfNotEmpty("manufacturer", Build.MANUFACTURER);
        }
        if (!isIgnored("device")) {
            collector.putIfNotEmpty("device", Build.DEVICE);
        }
        if (!isIgnored("board")) {
            collector.putIfNotEmpty("board", Build.BOARD);
        }
        if (!isIgnored("bootloader")) {
            collector.putIfNotEmpty("bootloader", Build.BOOTLOADER);
        }
        if (!isIgnored("brand")) {
            collector.putIfNotEmpty("brand", Build.BRAND);
        }
        if (!isIgnored("display")) {
            collector.putIfNotEmpty("display", Build.DISPLAY);
        }
        if (!isIgnored("fingerprint")) {
            collector.putIfNotEmpty("fingerprint", Build.FINGERPRINT);
        }
        if (!isIgnored("hardware")) {
            collector.putIfNotEmpty("hardware", Build.HARDWARE);
        }
        if (!isIgnored("host")) {
            collector.putIfNotEmpty("host", Build.HOST);
        }
        if (!isIgnored("id")) {
            collector.putIfNotEmpty("id", Build.ID);
        }
        if (!isIgnored("deviceModel")) {
            collector.putIfNotEmpty("deviceModel", Build.MODEL);
        }
        if (!isIgnored("buildProduct")) {
            collector.putIfNotEmpty("buildProduct", Build.PRODUCT);
        }
        // SKU and SoC fields exist only from API 31, so older devices never send these keys.
        if (Build.VERSION.SDK_INT >= 31) {
            if (!isIgnored("sku")) {
                collector.putIfNotEmpty("sku", Build.SKU);
            }
            if (!isIgnored("odmSKU")) {
                collector.putIfNotEmpty("odmSKU", Build.ODM_SKU);
            }
            if (!isIgnored("socManufacturer")) {
                collector.putIfNotEmpty("socManufacturer", Build.SOC_MANUFACTURER);
            }
            if (!isIgnored("socModel")) {
                collector.putIfNotEmpty("socModel", Build.SOC_MODEL);
            }
        }
        if (!isIgnored("supported32BitAbis")) {
            try {
                collector.putArray("supported32BitAbis", Build.SUPPORTED_32_BIT_ABIS);
            } catch (Throwable th) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th);
            }
        }
        if (!isIgnored("supported64BitAbis")) {
            try {
                collector.putArray("supported64BitAbis", Build.SUPPORTED_64_BIT_ABIS);
            } catch (Throwable th2) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th2);
            }
        }
        if (!isIgnored("supportedAbis")) {
            try {
                collector.putArray("supportedAbis", Build.SUPPORTED_ABIS);
            } catch (Throwable th3) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th3);
            }
        }
        // The first entry of SUPPORTED_ABIS is the most preferred ABI. An empty array throws an
        // index exception, which is caught and logged.
        if (!isIgnored("abiType")) {
            try {
                collector.putIfNotEmpty("abiType", Build.SUPPORTED_ABIS[0]);
            } catch (Throwable th4) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th4);
            }
        }
        if (!isIgnored("tags")) {
            try {
                collector.putIfNotEmpty("tags", Build.TAGS);
            } catch (Throwable th5) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th5);
            }
        }
        if (!isIgnored("buildTime")) {
            try {
                // Build.TIME is the build timestamp in milliseconds since the epoch.
                collector.putIfNotNull("buildTime", Long.valueOf(Build.TIME));
            } catch (Throwable th6) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th6);
            }
        }
        if (!isIgnored("buildType")) {
            try {
                collector.putIfNotEmpty("buildType", Build.TYPE);
            } catch (Throwable th7) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th7);
            }
        }
        if (!isIgnored("buildUser")) {
            try {
                collector.putIfNotEmpty("buildUser", Build.USER);
            } catch (Throwable th8) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th8);
            }
        }
        if (!isIgnored("radioVersion")) {
            try {
                collector.putIfNotEmpty("radioVersion", Build.getRadioVersion());
            } catch (Throwable th9) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th9);
            }
        }
        if (!isIgnored("baseOs")) {
            try {
                collector.putIfNotEmpty("baseOs", Build.VERSION.BASE_OS);
            } catch (Throwable th10) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th10);
            }
        }
        if (!isIgnored("securityPatch")) {
            try {
                collector.putIfNotEmpty("securityPatch", Build.VERSION.SECURITY_PATCH);
            } catch (Throwable th11) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th11);
            }
        }
        if (!isIgnored("osType")) {
            try {
                collector.putIfNotEmpty("osType", "Android");
            } catch (Throwable th12) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th12);
            }
        }
        if (!isIgnored("osVersion")) {
            try {
                collector.putIfNotEmpty("osVersion", Build.VERSION.RELEASE);
            } catch (Throwable th13) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th13);
            }
        }
        if (!isIgnored("androidSdkVersion")) {
            try {
                collector.put("androidSdkVersion", Build.VERSION.SDK_INT);
            } catch (Throwable th14) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th14);
            }
        }
        try {
            // getFingerprintedPartitions exists only from API 29. Each partition becomes a
            // sub-object in a JSONArray that is stored as a single value.
            if (!isIgnored("fingerprintedPartitions") && Build.VERSION.SDK_INT >= 29) {
                List<Build.Partition> partitions = Build.getFingerprintedPartitions();
                if (partitions != null) {
                    JSONArray jsonPartitions = new JSONArray();
                    for (Build.Partition p : partitions) {
                        String name = p.getName();
                        String fingerprint = p.getFingerprint();
                        Long buildTime = Long.valueOf(p.getBuildTimeMillis());
                        jsonPartitions.put(new FingerprintedPartitionData(name, fingerprint, buildTime));
                    }
                    collector.putIfNotNull("fingerprintedPartitions", jsonPartitions);
                }
            }
        } catch (Throwable e4) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e4);
        }
        // Reads operator codes, operator name and network country ISO from the TelephonyManager
        // captured in the constructor; the values come back empty or null without service.
        if (!isIgnored("cellularNetwork")) {
            EventCollector.JsonObjectBuilder jsonObjectBuilder = collector;
            TelephonyManager telephonyManager = this.telephonyManager;
            String networkOperator = telephonyManager.getNetworkOperator();
            String simOperator = telephonyManager.getSimOperator();
            String networkOperatorName = telephonyManager.getNetworkOperatorName();
            String countryCode = telephonyManager.getNetworkCountryIso();
            jsonObjectBuilder.putIfNotNull("cellularNetwork", new CellularNetworkData(networkOperator, simOperator, networkOperatorName, countryCode));
        }
        try {
            if (!isIgnored("cpuArch")) {
                collector.putIfNotEmpty("cpuArch", System.getProperty("os.arch"));
            }
            if (!isIgnored("cpuCores")) {
                // availableProcessors reports the cores currently available to the runtime, which
                // can be fewer than the physical count.
                collector.putIfNotNull("cpuCores", Integer.valueOf(Runtime.getRuntime().availableProcessors()));
            }
            if (!isIgnored("cpuProcInfo")) {
                // The /proc/cpuinfo map is stored under its own key, separate from cpuArch and
                // cpuCores.
                collector.putMap("cpuProcInfo", readCpuInfo());
            }
        } catch (Throwable e5) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e5);
        }
        try {
            if (!isIgnored("sensors")) {
                SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
                if (sensorManager != null) {
                    List<SensorData> sensorDataList = new ArrayList<>();
                    // -1 is Sensor.TYPE_ALL, so every sensor the device exposes is listed.
                    for (Sensor sensor : sensorManager.getSensorList(-1)) {
                        sensorDataList.add(new SensorData(sensor));
                    }
                    collector.putList("sensors", sensorDataList);
                }
            }
        } catch (Throwable e6) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e6);
        }
        try {
            // getDeviceList returns devices attached while this device acts as USB host, keyed by
            // device path.
            if (!isIgnored("usbDevices") && (usbManager = (UsbManager) context.getSystemService("usb")) != null) {
                HashMap<String, UsbDevice> deviceMap = usbManager.getDeviceList();
                if (deviceMap != null) {
                    List<UsbDeviceData> usbDeviceDataList = new ArrayList<>();
                    for (UsbDevice device : deviceMap.values()) {
                        TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "collected usb: " + device.getDeviceName() + " " + device.getProductName());
                        // The serial number is requested only when permission for that device is
                        // already held; otherwise null is stored instead of prompting.
                        String serialNumber = usbManager.hasPermission(device) ? device.getSerialNumber() : null;
                        usbDeviceDataList.add(new UsbDeviceData(device.getDeviceId(), device.getProductName(), device.getVendorId(), device.getDeviceName(), device.getManufacturerName(), serialNumber));
                    }
                    collector.putList("usbDevices", usbDeviceDataList);
                }
            }
        } catch (Throwable e7) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e7);
        }
        try {
            if (!isIgnored("envParams")) {
                // Copies the whole process environment map as key/value pairs.
                Map<String, String> envParamsMap = System.getenv();
                collector.putMap("envParams", envParamsMap);
            }
        } catch (Throwable e8) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e8);
        }
        try {
            if (!isIgnored("installLocation")) {
                // dataDir is the app's private data directory path, which reflects the user and
                // storage volume the app is installed under.
                String path = context.getApplicationInfo().dataDir;
                collector.putIfNotEmpty("installLocation", path);
            }
        } catch (Throwable e9) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e9);
        }
        // The helpers run in this fixed order, each writing into the collector field set above.
        // Each one, apart from collectEsim and collectLocation's early check, catches and logs its
        // own failures.
        collectWifi();
        collectInputDevices();
        collectSettings();
        collectGlesVersion();
        collectRingtone();
        collectTimeLanguageRegion();
        collectDefaultInputMethod();
        collectSecurity();
        collectCamera();
        collectTimezone();
        collectCryptoBinding();
        collectAccessibility();
        collectEsim();
        if (!isIgnored("isShareScreenOn")) {
            DisplayManager dm = (DisplayManager) context.getApplicationContext().getSystemService("display");
            // Counts displays in the presentation category; any such display, such as a cast or
            // mirrored screen, makes the flag true.
            boolean isShareScreenOn = dm.getDisplays("android.hardware.display.category.PRESENTATION").length > 0;
            collector.put("isShareScreenOn", isShareScreenOn);
        }
        collectPackageInstaller();
        collectDebugger();
        collectDefaultKeyboard();
        collectActiveCall();
        collectLocation();
        TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "------ device attributes collection completed ------");
        // The result does not reflect whether individual probes succeeded; failures appear only in
        // the log and as missing keys.
        return true;
    }

    /**
     * Chooses the Wi-Fi probe by API level and writes nothing when the matching permission is
     * missing, so a device without it sends no wifiInfo key.
     */
    public final void collectWifi() {
        try {
            if (!isIgnored("wifiInfo")) {
                try {
                    // Greater than 28 means API 29 and later, where network capabilities expose
                    // WifiInfo; earlier versions go through WifiManager.
                    if (Build.VERSION.SDK_INT > 28) {
                        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                            collectActiveNetwork();
                        }
                    } else if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_WIFI_STATE") == 0) {
                        collectLegacyWifi();
                    }
                } catch (Exception e) {
                    TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Could not collect wifi info", e);
                }
            }
        } catch (Throwable e2) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", e2);
        }
    }

    /**
     * Creates the platform's internal PowerProfile through reflection and calls
     * getBatteryCapacity, which reports the design capacity in mAh. Any failure, such as the class
     * or method being unavailable, is logged and gives 0.0.
     */
    public final double readBatteryCapacity(Context targetContext) {
        double capacity = 0.0d;
        try {
            Constructor<?> powerProfileConstructor = Class.forName("com.android.internal.os.PowerProfile").getConstructor(Context.class);
            Object powerprofile = powerProfileConstructor.newInstance(targetContext);
            Method batteryCapacity = Class.forName("com.android.internal.os.PowerProfile").getMethod("getBatteryCapacity");
            capacity = ((Double) batteryCapacity.invoke(powerprofile)).doubleValue();
        } catch (Throwable th) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "", th);
        }
        return capacity;
    }

    @Override
    public final String toString() {
        return "TSDRSAP";
    }

    /**
     * This name is the key under which this collector's output is grouped.
     */
    @Override
    public final String getName() {
        return "device";
    }
}
