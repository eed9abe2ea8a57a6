package com.dortatix.framework.services.device.info;

import android.Manifest;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.CellSignalStrength;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.dortatix.framework.services.device.Result;
import com.dortatix.framework.services.device.Types.ErrorCode;
import com.dortatix.framework.services.device.helpers.DeviceUtilites;
import com.dortatix.framework.services.device.helpers.utils.ApplicationUtils;
import com.dortatix.framework.services.device.helpers.utils.DeviceCapabilities;
import com.dortatix.framework.services.device.helpers.utils.SystemUtils;
import com.dortatix.frameworkhost.FrameworkHostService;
import com.dortatix.logger.Logger;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * InfoInternal - answers the device info keys of Types.InfoTypes (Device.Info.get). Every getter
 * returns a Result: the answer with success, notSupported when the device or the app's rights
 * cannot give it, generalError when reading it failed.
 */
public class InfoInternal {
    // the Android version getOsAtLeast compares with
    public static final int MIN_SUPPORTED_SDK = Build.VERSION_CODES.LOLLIPOP;

    private final Context mContext;

    public InfoInternal(Context context) {
        mContext = context;
    }

    private DeviceUtilites utils() {
        return DeviceUtilites.getInstance(mContext);
    }

    private static Result answer(Object value) {
        Result result = new Result();
        result.setAnswer(value);
        result.setErrorCode(value == null ? ErrorCode.generalError : ErrorCode.success);
        return result;
    }

    private static Result code(ErrorCode errorCode) {
        Result result = new Result();
        result.setErrorCode(errorCode);
        return result;
    }

    private static Result failed(String method, Exception e) {
        Logger.log("[InfoInternal] Exception (" + method + "): " + e.getClass().getSimpleName());
        return code(ErrorCode.generalError);
    }

    private boolean granted(String permission) {
        return mContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // ---- hardware / software ----

    public Result getEid() {
        try {
            EuiccManager euicc = (EuiccManager) mContext.getSystemService(Context.EUICC_SERVICE);
            if (euicc == null || !euicc.isEnabled()) return code(ErrorCode.notSupported);
            String eid = euicc.getEid();
            return eid == null ? code(ErrorCode.notSupported) : answer(eid);
        } catch (SecurityException e) {
            return code(ErrorCode.notSupported);
        } catch (Exception e) {
            return failed("getEid", e);
        }
    }

    public Result getMake() {
        return answer(Build.MANUFACTURER);
    }

    public Result getModel() {
        return answer(Build.MODEL);
    }

    public Result getOperatingSystem() {
        return answer("Android " + Build.VERSION.RELEASE);
    }

    public Result getSoftwareVersion() {
        return answer(Build.DISPLAY);
    }

    public Result getSubModelInfo() {
        try {
            JSONObject json = new JSONObject();
            json.put("device", Build.DEVICE);
            json.put("product", Build.PRODUCT);
            json.put("brand", Build.BRAND);
            json.put("hardware", Build.HARDWARE);
            json.put("board", Build.BOARD);
            return answer(json);
        } catch (Exception e) {
            return failed("getSubModelInfo", e);
        }
    }

    /**
     * true when the device runs at least the framework's minimal Android version; with
     * bCompareSdk false the answer is the SDK level itself.
     */
    public Result getOsAtLeast(boolean bCompareSdk) {
        return answer(bCompareSdk ? (Object) (Build.VERSION.SDK_INT >= MIN_SUPPORTED_SDK) : (Object) Build.VERSION.SDK_INT);
    }

    public Result getSecurityPatchLevel() {
        return answer(Build.VERSION.SECURITY_PATCH);
    }

    public Result getUniqueId() {
        try {
            String id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? code(ErrorCode.notSupported) : answer(id);
        } catch (Exception e) {
            return failed("getUniqueId", e);
        }
    }

    public Result getlastRebootTime() {
        return answer(System.currentTimeMillis() - SystemClock.elapsedRealtime());
    }

    public Result getIsRooted() {
        try {
            return answer(SystemUtils.IsDeviceRooted());
        } catch (Exception e) {
            return failed("getIsRooted", e);
        }
    }

    public Result getDeviceCapabilities() {
        try {
            return answer(DeviceCapabilities.GetCapabilities(Build.VERSION.SDK_INT));
        } catch (Exception e) {
            return failed("getDeviceCapabilities", e);
        }
    }

    // ---- battery ----

    public Result getBatteryInfo() {
        try {
            if (utils().getBatteryInfoUtil() == null) return code(ErrorCode.generalError);
            return answer(utils().getBatteryInfoUtil().GetBatteryInfo());
        } catch (Exception e) {
            return failed("getBatteryInfo", e);
        }
    }

    public Result getBatteryUsageSinceCharge() {
        try {
            if (utils().getBatteryUsageUtil() == null) return code(ErrorCode.notSupported);
            return answer(utils().getBatteryUsageUtil().GetUsage());
        } catch (Exception e) {
            return failed("getBatteryUsageSinceCharge", e);
        }
    }

    public Result getBatteryAverageLifeMsec() {
        try {
            if (utils().getBatteryInfoUtil() == null) return code(ErrorCode.generalError);
            return answer(utils().getBatteryInfoUtil().GetBatteryAverageLife());
        } catch (Exception e) {
            return failed("getBatteryAverageLifeMsec", e);
        }
    }

    // wireless when the charger is a wireless one
    public Result getWirelessChargingMode() {
        try {
            Intent intent = mContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (intent == null) return code(ErrorCode.generalError);
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            return answer(plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS);
        } catch (Exception e) {
            return failed("getWirelessChargingMode", e);
        }
    }

    // ---- storage / apps ----

    public Result getStorageExtendedDetails() {
        try {
            return answer(utils().getStorageUtil().GetStorageInfoEx(true));
        } catch (Exception e) {
            return failed("getStorageExtendedDetails", e);
        }
    }

    public Result getStorageCapacityDetails() {
        try {
            return answer(utils().getStorageUtil().GetStorageInfoEx(false));
        } catch (Exception e) {
            return failed("getStorageCapacityDetails", e);
        }
    }

    public Result getSDCardInfo() {
        try {
            return answer(utils().getStorageUtil().GetSDCardInfo());
        } catch (Exception e) {
            return failed("getSDCardInfo", e);
        }
    }

    public Result getAppsUsage() {
        try {
            return answer(utils().getStorageUtil().GetAppsStorageUsage());
        } catch (Exception e) {
            return failed("getAppsUsage", e);
        }
    }

    private JSONArray appsJson(boolean userOnly) {
        JSONArray apps = new JSONArray();
        HashMap<String, Boolean> running = ApplicationUtils.GetCurrentRunningApps(mContext);
        HashMap<String, Long> lastUsed = ApplicationUtils.GetLastUsedApplications(mContext);
        for (ApplicationInfo info : ApplicationUtils.GetInstalledApps(mContext, PackageManager.GET_META_DATA)) {
            if (userOnly && ApplicationUtils.isSystemApp(info)) continue;
            apps.put(ApplicationUtils.GetApplicationBaseJson(mContext, info, running, lastUsed));
        }
        return apps;
    }

    public Result getInstalledApps() {
        try {
            return answer(appsJson(false));
        } catch (Exception e) {
            return failed("getInstalledApps", e);
        }
    }

    public Result getUserInstalledApps() {
        try {
            return answer(appsJson(true));
        } catch (Exception e) {
            return failed("getUserInstalledApps", e);
        }
    }

    public Result getInstalledPackagesList() {
        try {
            JSONArray packages = new JSONArray();
            for (ApplicationInfo info : ApplicationUtils.GetInstalledApps(mContext, 0)) {
                packages.put(info.packageName);
            }
            return answer(packages);
        } catch (Exception e) {
            return failed("getInstalledPackagesList", e);
        }
    }

    /**
     * User apps that did not come from an app store (no installer recorded, or an installer
     * other than the Play store).
     */
    public Result getUnknownApps() {
        try {
            JSONArray unknown = new JSONArray();
            PackageManager pm = mContext.getPackageManager();
            for (ApplicationInfo info : ApplicationUtils.GetInstalledApps(mContext, 0)) {
                if (ApplicationUtils.isSystemApp(info)) continue;
                String installer = null;
                try {
                    installer = pm.getInstallerPackageName(info.packageName);
                } catch (Exception e) {
                }
                if (!isStoreInstaller(installer)) {
                    unknown.put(info.packageName);
                }
            }
            return answer(unknown);
        } catch (Exception e) {
            return failed("getUnknownApps", e);
        }
    }

    public static boolean isStoreInstaller(String installer) {
        return "com.android.vending".equals(installer) || "com.google.android.feedback".equals(installer);
    }

    public Result getStorageEncryptionStatus() {
        try {
            DevicePolicyManager dpm = (DevicePolicyManager) mContext.getSystemService(Context.DEVICE_POLICY_SERVICE);
            if (dpm == null) return code(ErrorCode.notSupported);
            int status = dpm.getStorageEncryptionStatus();
            return answer(status == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE
                    || status == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER
                    || status == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY);
        } catch (Exception e) {
            return failed("getStorageEncryptionStatus", e);
        }
    }

    // ---- memory ----

    public Result getRAMAvailable() {
        return answer(SystemUtils.GetAvailableRamMemory(mContext));
    }

    public Result getRAMTotal() {
        return answer(SystemUtils.GetTotalRamMemory(mContext));
    }

    // ---- connectivity ----

    public Result getDataInfo() {
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            JSONObject json = new JSONObject();
            NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
            json.put("connected", caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
            json.put("cellular", caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
            json.put("wifi", caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
            json.put("roaming", caps != null && !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING));
            return answer(json);
        } catch (Exception e) {
            return failed("getDataInfo", e);
        }
    }

    @SuppressWarnings("deprecation")
    public Result getWifiInfo() {
        try {
            WifiManager wm = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wm == null) return code(ErrorCode.notSupported);
            JSONObject json = new JSONObject();
            json.put("enabled", wm.isWifiEnabled());
            WifiInfo info = wm.getConnectionInfo();
            if (info != null) {
                json.put("ssid", info.getSSID());
                json.put("rssi", info.getRssi());
                json.put("linkSpeed", info.getLinkSpeed());
                json.put("frequency", info.getFrequency());
            }
            return answer(json);
        } catch (Exception e) {
            return failed("getWifiInfo", e);
        }
    }

    public Result getDataAppsUsage() {
        try {
            return answer(utils().getConnectivityUsagesUtil().GetAppDataUsage());
        } catch (Exception e) {
            return failed("getDataAppsUsage", e);
        }
    }

    // in service / out of service / emergency only / powered off
    public Result getServiceStatus() {
        try {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) return code(ErrorCode.notSupported);
            if (!granted(Manifest.permission.READ_PHONE_STATE)) return code(ErrorCode.notSupported);
            android.telephony.ServiceState state = tm.getServiceState();
            return state == null ? code(ErrorCode.notSupported) : answer(state.getState());
        } catch (Exception e) {
            return failed("getServiceStatus", e);
        }
    }

    // signal level 0..4 and dBm of the strongest cell
    public Result getSignalStrength() {
        try {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            SignalStrength strength = tm == null ? null : tm.getSignalStrength();
            if (strength == null) return code(ErrorCode.notSupported);
            JSONObject json = new JSONObject();
            json.put("level", strength.getLevel());
            int dbm = Integer.MIN_VALUE;
            for (CellSignalStrength cell : strength.getCellSignalStrengths()) {
                dbm = Math.max(dbm, cell.getDbm());
            }
            if (dbm != Integer.MIN_VALUE) json.put("dbm", dbm);
            return answer(json);
        } catch (Exception e) {
            return failed("getSignalStrength", e);
        }
    }

    public Result getMobileNetworkInfo() {
        try {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) return code(ErrorCode.notSupported);
            JSONObject json = new JSONObject();
            json.put("operatorName", tm.getNetworkOperatorName());
            json.put("operator", tm.getNetworkOperator());
            json.put("simOperatorName", tm.getSimOperatorName());
            json.put("countryIso", tm.getNetworkCountryIso());
            json.put("phoneType", tm.getPhoneType());
            json.put("simState", tm.getSimState());
            return answer(json);
        } catch (Exception e) {
            return failed("getMobileNetworkInfo", e);
        }
    }

    public Result getBluetoothInfo() {
        try {
            BluetoothManager bm = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter adapter = bm == null ? null : bm.getAdapter();
            if (adapter == null) return code(ErrorCode.notSupported);
            JSONObject json = new JSONObject();
            json.put("enabled", adapter.isEnabled());
            json.put("state", adapter.getState());
            return answer(json);
        } catch (Exception e) {
            return failed("getBluetoothInfo", e);
        }
    }

    // ---- sensors / general ----

    private boolean sensorExists(int type) {
        SensorManager sm = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        return sm != null && sm.getDefaultSensor(type) != null;
    }

    public Result isProximitySensorExist() {
        return answer(sensorExists(Sensor.TYPE_PROXIMITY));
    }

    public Result isHumiditySensorExist() {
        return answer(sensorExists(Sensor.TYPE_RELATIVE_HUMIDITY));
    }

    // whether a screen lock (PIN, pattern, password) is set
    public Result getScreenLockInfo() {
        try {
            KeyguardManager km = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
            if (km == null) return code(ErrorCode.notSupported);
            JSONObject json = new JSONObject();
            json.put("isDeviceSecure", km.isDeviceSecure());
            json.put("isKeyguardSecure", km.isKeyguardSecure());
            return answer(json);
        } catch (Exception e) {
            return failed("getScreenLockInfo", e);
        }
    }

    // Find My Device needs a Google account on the device
    public Result isFindMyMobileEnabled(Context context) {
        try {
            return answer(SystemUtils.GoogleAccountConfigured(context));
        } catch (Exception e) {
            return failed("isFindMyMobileEnabled", e);
        }
    }

    // the display cut-outs of the container activity, [{left, top, right, bottom}]
    public Result getDisplayCutoutRects() {
        try {
            if (FrameworkHostService.containerActivity == null) return code(ErrorCode.notSupported);
            WindowInsets insets = FrameworkHostService.containerActivity.getWindow().getDecorView().getRootWindowInsets();
            JSONArray rects = new JSONArray();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null) {
                List<Rect> bounds = cutout.getBoundingRects();
                for (Rect r : bounds) {
                    rects.put(new JSONObject().put("left", r.left).put("top", r.top).put("right", r.right).put("bottom", r.bottom));
                }
            }
            return answer(rects);
        } catch (Exception e) {
            return failed("getDisplayCutoutRects", e);
        }
    }
}
