/*
 * Defines the shared vocabulary of the device service: a result-status enum and four groups of
 * named constants for the info, setting, suggestion and execute request kinds. ErrorCode is
 * reported by its ordinal, so the order of its constants is part of what gets sent. The int groups
 * each start at 0 for an "unknown" entry and reuse the same small numbers, so a bare int only has
 * meaning once the caller knows which group it belongs to. SuggestionTypes is the exception: its
 * entries are strings, and they are matched directly as switch labels by the suggestion handler.
 */
package com.dortatix.framework.services.device;

public class Types {
    /**
     * Status of a device request. SuggestionInternal.handleSuggestion writes errorCode.ordinal()
     * into its JSON, so position is the wire value: success is 0, generalError 1, notSupported 2,
     * continueOnDevice 3. Inserting or reordering constants silently changes those numbers.
     */
    public enum ErrorCode {
        success,
        generalError,
        notSupported,
        /**
         * Set by every redirect in SuggestionInternal once a screen has been launched, meaning the
         * user now has to finish the step on the device itself.
         */
        continueOnDevice
    }

    /**
     * Keys for information queries, numbered densely from 0 to 42 with no gaps or repeats. The
     * class is an inner, non-static class, but because every member is a static final compile-time
     * constant it is used only as a namespace, for example Types.InfoTypes.batteryInfo, and never
     * needs an instance.
     */
    public class InfoTypes {
        /**
         * Zero is reserved for "unknown" in this group and in SettingTypes and ExecuteTypes, so a
         * zero or uninitialised int reads as unknown rather than as a real key.
         */
        public static final int infoUnknown = 0;
        public static final int hardwareEid = 1;
        public static final int hardwareMake = 2;
        public static final int hardwareModel = 3;
        public static final int softwareOperatingSystem = 4;
        public static final int softwareSoftwareVersion = 5;
        public static final int softwareSubModelInfo = 6;
        public static final int softwareOsAtLeast = 7;
        public static final int batteryInfo = 8;
        public static final int batteryUsageSinceCharge = 9;
        public static final int batteryAverageLifeMsec = 10;
        public static final int storageUserInstalledApps = 11;
        public static final int storageExtendedDetails = 12;
        public static final int storageCapacityDetails = 13;
        public static final int storageInstalledApps = 14;
        public static final int storageSDCardInfo = 15;
        public static final int storageAppsUsage = 16;
        public static final int connectivityDataInfo = 17;
        public static final int connectivityWifiInfo = 18;
        public static final int connectivityDataAppsUsage = 19;
        public static final int connectivityServiceStatus = 20;
        public static final int connectivitySignalStrength = 21;
        public static final int systemIsRooted = 22;
        public static final int systemDeviceSignature = 23;
        public static final int systemRomInformation = 24;
        public static final int systemRomSignature = 25;
        public static final int connectivityMobileNetworkInfo = 26;
        public static final int connectivityIsWirelessCharging = 27;
        public static final int sensorPressureExist = 28;
        public static final int sensorHumidityExist = 29;
        public static final int generalDeviceCapabilities = 30;
        public static final int generalUnknownApps = 31;
        public static final int memoryRAMAvailable = 32;
        public static final int memoryRAMTotal = 33;
        public static final int generalInstalledPackagesList = 34;
        public static final int generalScreenLockInfo = 35;
        public static final int securityPatchLevel = 36;
        public static final int uniqueId = 37;
        public static final int connectivityBluetoothInfo = 38;
        public static final int storageEncryptionStatus = 39;
        public static final int lastRebootTime = 40;
        public static final int isFindMyMobileEnabled = 41;
        /**
         * Highest value in this group. A new key is safest appended as 43, since existing numbers
         * identify keys and renumbering them changes which entry a given int selects.
         */
        public static final int displayCutoutRects = 42;
    }

    /**
     * Keys for device settings. The numbers overlap with InfoTypes and ExecuteTypes, so 1 here is
     * connectivityBluetoothEnabled while 1 in InfoTypes is hardwareEid; the group has to be known
     * before a value can be read.
     */
    public class SettingTypes {
        public static final int settingsUnknown = 0;
        public static final int connectivityBluetoothEnabled = 1;
        public static final int connectivityWIFIEnabled = 2;
        public static final int displayAutoScreenBrightness = 3;
        public static final int connectivityGPSEnabled = 4;
        public static final int displayScreenOffTimeout = 5;
        public static final int connectivityAirplaneModeEnabled = 6;
        public static final int connectivityDataRoamingEnabled = 7;
        public static final int connectivityNFCEnabled = 8;
        public static final int connectivitySimCardExistence = 9;
        public static final int connectivityDataSync = 10;
        public static final int connectivityDoNotDisturb = 11;
        public static final int connectivityDataStateQualification = 12;
        public static final int displayLiveWallpaper = 13;
        public static final int connectivityBluetoothDiscoverable = 14;
        /**
         * No constant in this group has the value 15: the numbering goes from 14
         * (connectivityBluetoothDiscoverable) straight to 16.
         */
        public static final int soundAlarmVolumeLevel = 16;
        public static final int soundNotificationVolumeLevel = 17;
        public static final int soundMediaVolumeLevel = 18;
        public static final int soundRingtoneVolumeLevel = 19;
        public static final int soundSystemVolumeLevel = 20;
        public static final int soundVoiceVolumeLevel = 21;
        public static final int soundBluetoothVolumeLevel = 22;
        public static final int connectivityHotSpot = 23;
        public static final int powerSavingModeEnabled = 24;
        public static final int connectivityApnSettings = 25;
        public static final int connectivityEnableWifiP2p = 26;
        public static final int displayScreenBrightnessLevel = 27;
        public static final int getPermissionData = 28;
        public static final int systemResetLock = 29;
        public static final int keepDeviceScreenOn = 30;
        public static final int generalHasRuntimePermissions = 31;
        /**
         * Highest value in this group; with 15 absent, the group holds 32 constants in the range 0
         * to 32.
         */
        public static final int connectivityNetworkLocationEnabled = 32;
    }

    /**
     * Suggestion identifiers. Unlike the other groups these are String constants, and because they
     * are compile-time constants SuggestionInternal can use them directly as case labels in a
     * switch on a string.
     */
    public class SuggestionTypes {
        /**
         * The only int member of the group. It cannot act as a string case label, so no string
         * stands for "unknown"; any string that matches no constant simply falls to the default
         * branch in SuggestionInternal.
         */
        public static final int suggestionUnknown = 0;
        public static final String suggestionBatteryScreen = "suggestionBatteryScreen";
        public static final String suggestionApnScreen = "suggestionApnScreen";
        public static final String suggestionInternalStorageScreen = "suggestionInternalStorageScreen";
        public static final String suggestionDialerSprintMenu = "suggestionDialerSprintMenu";
        public static final String suggestionDeviceSettings = "suggestionDeviceSettings";
        /**
         * The string value is "suggestionWifiSettingsScreen", not the constant's name. Callers
         * must send that value, and it is distinct from suggestionWifiNetworksScreen's value, so
         * the two select different screens.
         */
        public static final String suggestionWirelessSettingsScreen = "suggestionWifiSettingsScreen";
        public static final String suggestionDeveloperOptionsScreen = "suggestionDeveloperOptionsScreen";
        public static final String suggestionMobileNetworksScreen = "suggestionMobileNetworksScreen";
        public static final String suggestionBluetoothSettingsScreen = "suggestionBluetoothSettingsScreen";
        public static final String suggestionPowerHTC = "suggestionPowerHTC";
        public static final String suggestionApplicationManager = "suggestionApplicationManager";
        public static final String suggestionCallsSettingsScreen = "suggestionCallsSettingsScreen";
        public static final String suggestionAccountsSettingsScreen = "suggestionAccountsSettingsScreen";
        public static final String suggestionOpenDefaultBrowser = "suggestionOpenDefaultBrowser";
        public static final String suggestionAutoRestart = "suggestionAutoRestart";
        public static final String suggestionDisplaySettingsScreen = "suggestionDisplaySettingsScreen";
        public static final String suggestionWifiNetworksScreen = "suggestionWifiNetworksScreen";
        public static final String suggestionUninstallApp = "suggestionUninstallApp";
        public static final String suggestionWallpaperPicker = "suggestionWallpaperPicker";
        public static final String suggestionHTCDiagnosticsAppScreen = "suggestionHTCDiagnosticsAppScreen";
        public static final String suggestionBackAndRestoreScreen = "suggestionBackAndRestoreScreen";
        public static final String suggestionAboutScreen = "suggestionAboutScreen";
        public static final String suggestionAirplaneModeScreen = "suggestionAirplaneModeScreen";
        public static final String suggestionDeviceAdminScreen = "suggestionDeviceAdminScreen";
        public static final String suggestionSecurityScreen = "suggestionSecurityScreen";
        public static final String suggestionDataUsageScreen = "suggestionDataUsageScreen";
        public static final String suggestionNFCSettingsScreen = "suggestionNFCSettingsScreen";
        public static final String suggestionLanguageAndInputScreen = "suggestionLanguageAndInputScreen";
        public static final String suggestionMemoryInfo = "suggestionMemoryInfo";
        public static final String suggestionExternalStorageScreen = "suggestionExternalStorageScreen";
        public static final String suggestionSoundsAndVibrationScreen = "suggestionSoundsAndVibrationScreen";
        public static final String suggestionDialerPrlUpdate = "suggestionDialerPrlUpdate";
        public static final String suggestionOpenBrowserInfo = "suggestionOpenBrowserInfo";
        public static final String suggestionCameraInfo = "suggestionCameraInfo";
        public static final String suggestionPowerSavingModeScreen = "suggestionPowerSavingModeScreen";
    }

    /**
     * Keys for actions that can be executed, numbered densely from 0 to 28 with no gaps; zero
     * again marks an unknown action.
     */
    public class ExecuteTypes {
        public static final int executeUnknown = 0;
        public static final int diagnosticTestRun = 1;
        public static final int diagnosticTestFakeSkip = 2;
        public static final int diagnosticTestAbort = 3;
        public static final int diagnosticTestAnswer = 4;
        public static final int connectivityPingTest = 5;
        public static final int storageUninstallPackage = 6;
        public static final int systemCloseProcess = 7;
        public static final int systemOTAUpdate = 8;
        public static final int systemFactoryReset = 9;
        public static final int systemWipe = 10;
        public static final int scan = 11;
        public static final int browserLinking = 12;
        public static final int launchRecentApps = 13;
        public static final int suggestionsHandler = 14;
        public static final int generalSearchMarket = 15;
        public static final int connectivityResetApn = 16;
        public static final int scanMultimedia = 17;
        public static final int createShortcut = 18;
        public static final int openDialerWithPhone = 19;
        public static final int openApplicationByPackageName = 20;
        public static final int assertPermissions = 21;
        public static final int storageOpenApplicationInfo = 22;
        public static final int startUsageStatsPermissionScreen = 23;
        public static final int getApplicationIcons = 24;
        public static final int openAppSettings = 25;
        public static final int currentAddress = 26;
        public static final int drainBattery = 27;
        /**
         * Highest value in this group; appending keeps every existing key's number unchanged.
         */
        public static final int startTransfer = 28;
    }
}
