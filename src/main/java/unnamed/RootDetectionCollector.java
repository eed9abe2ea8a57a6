/*
 * Collects root-related signals for a device event under a "rootDetection" object: installed
 * packages from three configured package lists, su paths that exist, getprop lines matching
 * configured key and value pairs, and configured mount points mounted read-write. Each check takes
 * its inputs from the shared config store and can be switched off by name through the config's
 * device data ignore list, which isIgnored consults. The group object is created and attached to
 * the caller's builder first. Each check then adds its own key only when it finds at least one
 * match, so an absent key means the check was skipped, had no input or found nothing. collect
 * always returns true.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.obridex.accountprotection.collection.configuration.providers.models.RootDetectionSettingsModel;
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class RootDetectionCollector extends EventCollector {
    /**
     * Source of the config model, whose root detection settings supply every list the checks use
     * and whose ignore list drives isIgnored.
     */
    public final RiskIdConfigManager configStore;
    /**
     * Used for the PackageManager lookups and for logging.
     */
    public final Context context;
    /**
     * Builder of the most recent collect call; it is replaced on each call and filled by the
     * checks that follow.
     */
    public JsonObjectBuilder results;

    @Override
    public final String getName() {
        return "root_detection";
    }

    @Override
    public final boolean collect(JsonObjectBuilder jsonObjectBuilder, Collector.CollectorListener collectorListener) {
        // Having "rootDetection" in the ignore list skips the whole group, so no "rootDetection"
        // key is added at all.
        if (isIgnored("rootDetection")) {
            return true;
        }
        JsonObjectBuilder jsonObjectBuilder2 = new JsonObjectBuilder();
        this.results = jsonObjectBuilder2;
        // The group is attached before any check runs, so it is present even when every check
        // finds nothing; later putList calls go through this.results, which names the same
        // builder.
        jsonObjectBuilder.putIfNotNull("rootDetection", jsonObjectBuilder2);
        RiskIdConfigManager store = this.configStore;
        // Each package-list check runs only when its list exists and is non-empty; a null config
        // or null settings gives a null list and skips the check.
        if (!isIgnored("rootApps")) {
            TSRiskIDConfigurationModel model = store.getConfig();
            RootDetectionSettingsModel settings;
            List<String> rootAppsList = (model == null || (settings = model.getRootDetectionSettings()) == null) ? null : settings.getRootAppsList();
            if (rootAppsList != null) {
                TSRiskIDConfigurationModel model2 = store.getConfig();
                RootDetectionSettingsModel settings2;
                List<String> rootAppsList2 = (model2 == null || (settings2 = model2.getRootDetectionSettings()) == null) ? null : settings2.getRootAppsList();
                if (!rootAppsList2.isEmpty()) {
                    TSRiskIDConfigurationModel model3 = store.getConfig();
                    RootDetectionSettingsModel settings3;
                    List<String> rootAppsList3 = (model3 == null || (settings3 = model3.getRootDetectionSettings()) == null) ? null : settings3.getRootAppsList();
                    // A package counts as installed when getPackageInfo returns;
                    // NameNotFoundException is swallowed and that name is skipped. With a null
                    // PackageManager nothing is checked and no key is added.
                    PackageManager packageManager = this.context.getPackageManager();
                    ArrayList<String> installedApps = new ArrayList<>();
                    if (packageManager != null) {
                        for (String str : rootAppsList3) {
                            try {
                                packageManager.getPackageInfo(str, 0);
                                installedApps.add(str);
                            } catch (PackageManager.NameNotFoundException unused) {
                            }
                        }
                    }
                    // Names keep their config order: with ["a", "b", "c"] and only b and c
                    // installed, "rootApps" becomes ["b", "c"].
                    if (!installedApps.isEmpty()) {
                        this.results.putList("rootApps", installedApps);
                    }
                }
            }
        }
        // Same lookup as for "rootApps", run over the dangerous apps list and stored under
        // "dangerousApps".
        if (!isIgnored("dangerousApps")) {
            TSRiskIDConfigurationModel model = store.getConfig();
            RootDetectionSettingsModel settings;
            List<String> dangerousAppsList = (model == null || (settings = model.getRootDetectionSettings()) == null) ? null : settings.getDangerousAppsList();
            if (dangerousAppsList != null) {
                TSRiskIDConfigurationModel model2 = store.getConfig();
                RootDetectionSettingsModel settings2;
                List<String> dangerousAppsList2 = (model2 == null || (settings2 = model2.getRootDetectionSettings()) == null) ? null : settings2.getDangerousAppsList();
                if (!dangerousAppsList2.isEmpty()) {
                    TSRiskIDConfigurationModel model3 = store.getConfig();
                    RootDetectionSettingsModel settings3;
                    List<String> dangerousAppsList3 = (model3 == null || (settings3 = model3.getRootDetectionSettings()) == null) ? null : settings3.getDangerousAppsList();
                    PackageManager packageManager = this.context.getPackageManager();
                    ArrayList<String> installedApps = new ArrayList<>();
                    if (packageManager != null) {
                        for (String str : dangerousAppsList3) {
                            try {
                                packageManager.getPackageInfo(str, 0);
                                installedApps.add(str);
                            } catch (PackageManager.NameNotFoundException unused) {
                            }
                        }
                    }
                    if (!installedApps.isEmpty()) {
                        this.results.putList("dangerousApps", installedApps);
                    }
                }
            }
        }
        // Same lookup again; the list comes from getRootCloakAppsList, while the ignore name and
        // the result key are both "rootCloakingApps".
        if (!isIgnored("rootCloakingApps")) {
            TSRiskIDConfigurationModel model = store.getConfig();
            RootDetectionSettingsModel settings;
            List<String> rootCloakAppsList = (model == null || (settings = model.getRootDetectionSettings()) == null) ? null : settings.getRootCloakAppsList();
            if (rootCloakAppsList != null) {
                TSRiskIDConfigurationModel model2 = store.getConfig();
                RootDetectionSettingsModel settings2;
                List<String> rootCloakAppsList2 = (model2 == null || (settings2 = model2.getRootDetectionSettings()) == null) ? null : settings2.getRootCloakAppsList();
                if (!rootCloakAppsList2.isEmpty()) {
                    TSRiskIDConfigurationModel model3 = store.getConfig();
                    RootDetectionSettingsModel settings3;
                    List<String> rootCloakAppsList3 = (model3 == null || (settings3 = model3.getRootDetectionSettings()) == null) ? null : settings3.getRootCloakAppsList();
                    PackageManager packageManager = this.context.getPackageManager();
                    ArrayList<String> installedApps = new ArrayList<>();
                    if (packageManager != null) {
                        for (String str : rootCloakAppsList3) {
                            try {
                                packageManager.getPackageInfo(str, 0);
                                installedApps.add(str);
                            } catch (PackageManager.NameNotFoundException unused) {
                            }
                        }
                    }
                    if (!installedApps.isEmpty()) {
                        this.results.putList("rootCloakingApps", installedApps);
                    }
                }
            }
        }
        // The ignore name "rootFiles" gates a check over the su paths list, and each path that
        // exists on the file system is reported in config order.
        if (!isIgnored("rootFiles")) {
            TSRiskIDConfigurationModel model = store.getConfig();
            RootDetectionSettingsModel settings;
            List<String> suPathsList = (model == null || (settings = model.getRootDetectionSettings()) == null) ? null : settings.getSuPathsList();
            if (suPathsList != null) {
                TSRiskIDConfigurationModel model2 = store.getConfig();
                RootDetectionSettingsModel settings2;
                List<String> suPathsList2 = (model2 == null || (settings2 = model2.getRootDetectionSettings()) == null) ? null : settings2.getSuPathsList();
                if (!suPathsList2.isEmpty()) {
                    ArrayList<String> existingPaths = new ArrayList<>();
                    TSRiskIDConfigurationModel model3 = store.getConfig();
                    RootDetectionSettingsModel settings3;
                    List<String> suPathsList3 = (model3 == null || (settings3 = model3.getRootDetectionSettings()) == null) ? null : settings3.getSuPathsList();
                    for (String path : suPathsList3) {
                        // An exception while checking one path, such as a SecurityException from
                        // exists, is swallowed so the remaining paths are still checked.
                        try {
                            if (new File(path).exists()) {
                                existingPaths.add(path);
                            }
                        } catch (Exception unused) {
                        }
                    }
                    if (!existingPaths.isEmpty()) {
                        this.results.putList("rootFiles", existingPaths);
                    }
                }
            }
        }
        // Runs only when the dangerous properties map exists and has entries; each entry pairs a
        // text to find in a property line with a value text that must also appear.
        if (!isIgnored("dangerousProperties")) {
            TSRiskIDConfigurationModel model = store.getConfig();
            RootDetectionSettingsModel settings;
            HashMap<String, String> dangerousPropertiesList = (model == null || (settings = model.getRootDetectionSettings()) == null) ? null : settings.getDangerousPropertiesList();
            if (dangerousPropertiesList != null) {
                TSRiskIDConfigurationModel model2 = store.getConfig();
                RootDetectionSettingsModel settings2;
                HashMap<String, String> dangerousPropertiesList2 = (model2 == null || (settings2 = model2.getRootDetectionSettings()) == null) ? null : settings2.getDangerousPropertiesList();
                if (!dangerousPropertiesList2.isEmpty()) {
                    // Reads the system properties via the getprop command.
                    ArrayList<String> propertyLines = new ArrayList<>();
                    Process process = null;
                    try {
                        process = Runtime.getRuntime().exec("getprop");
                    } catch (IOException unused) {
                        // If getprop cannot be started, the list is set to null so the matching
                        // step below is skipped.
                        propertyLines = null;
                    }
                    if (process != null) {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                        try {
                            while (true) {
                                String readLine = bufferedReader.readLine();
                                if (readLine == null) {
                                    break;
                                }
                                propertyLines.add(readLine);
                            }
                        } catch (IOException unused) {
                            // A read error discards the lines read so far as well, so a partial
                            // listing is never matched.
                            propertyLines = null;
                        } finally {
                            try {
                                bufferedReader.close();
                            } catch (IOException unused) {
                            }
                        }
                        // The process is destroyed only after its output has been read to the end
                        // and the reader closed.
                        process.destroy();
                    }
                    if (propertyLines != null && !propertyLines.isEmpty()) {
                        ArrayList<String> matchedProperties = new ArrayList<>();
                        // A line is kept when it contains both a key and that key's value as plain
                        // substrings. With the entry "x.y" → "1", the line "[x.y]: [1]" matches
                        // and so does "[x.y.z]: [10]"; a line matching two entries is added twice.
                        for (String line : propertyLines) {
                            TSRiskIDConfigurationModel model3 = store.getConfig();
                            RootDetectionSettingsModel settings3;
                            HashMap<String, String> dangerousPropertiesList3 = (model3 == null || (settings3 = model3.getRootDetectionSettings()) == null) ? null : settings3.getDangerousPropertiesList();
                            for (String key : dangerousPropertiesList3.keySet()) {
                                if (line.contains(key)) {
                                    TSRiskIDConfigurationModel model4 = store.getConfig();
                                    RootDetectionSettingsModel settings4;
                                    HashMap<String, String> dangerousPropertiesList4 = (model4 == null || (settings4 = model4.getRootDetectionSettings()) == null) ? null : settings4.getDangerousPropertiesList();
                                    if (line.contains(dangerousPropertiesList4.get(key))) {
                                        matchedProperties.add(line);
                                    }
                                }
                            }
                        }
                        if (!matchedProperties.isEmpty()) {
                            this.results.putList("dangerousProperties", matchedProperties);
                        }
                    }
                }
            }
        }
        // Runs only when the read-only paths list exists and is non-empty.
        if (!isIgnored("writablePaths")) {
            TSRiskIDConfigurationModel model = store.getConfig();
            RootDetectionSettingsModel settings;
            List<String> readOnlyPathsList = (model == null || (settings = model.getRootDetectionSettings()) == null) ? null : settings.getReadOnlyPathsList();
            if (readOnlyPathsList != null) {
                TSRiskIDConfigurationModel model2 = store.getConfig();
                RootDetectionSettingsModel settings2;
                List<String> readOnlyPathsList2 = (model2 == null || (settings2 = model2.getRootDetectionSettings()) == null) ? null : settings2.getReadOnlyPathsList();
                if (!readOnlyPathsList2.isEmpty()) {
                    // Reads the mount table via the mount command.
                    ArrayList<String> mountLines = new ArrayList<>();
                    Process process2 = null;
                    try {
                        process2 = Runtime.getRuntime().exec("mount");
                    } catch (IOException unused) {
                        // If mount cannot be started, the list is set to null and the check adds
                        // nothing.
                        mountLines = null;
                    }
                    if (process2 != null) {
                        BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(process2.getInputStream()));
                        try {
                            while (true) {
                                String readLine2 = bufferedReader2.readLine();
                                if (readLine2 == null) {
                                    break;
                                }
                                mountLines.add(readLine2);
                            }
                        } catch (IOException unused) {
                            // As with getprop, a read error drops every line already read.
                            mountLines = null;
                        } finally {
                            try {
                                bufferedReader2.close();
                            } catch (IOException unused) {
                            }
                        }
                        process2.destroy();
                    }
                    if (mountLines != null && !mountLines.isEmpty()) {
                        ArrayList<String> writablePaths = new ArrayList<>();
                        for (String line : mountLines) {
                            // Splits on single spaces and uses field 1 as the mount point and
                            // field 3 as the comma-separated options; a line with fewer than four
                            // fields is logged and skipped.
                            String[] split = line.split(" ");
                            if (split.length < 4) {
                                TSLog.e(this.context, TSModuleInfoRiskIDImp.INSTANCE, String.format("Could not parse %s", line), null);
                                continue;
                            }
                            TSRiskIDConfigurationModel model3 = store.getConfig();
                            RootDetectionSettingsModel settings3;
                            List<String> readOnlyPathsList3 = (model3 == null || (settings3 = model3.getRootDetectionSettings()) == null) ? null : settings3.getReadOnlyPathsList();
                            for (String next : readOnlyPathsList3) {
                                // The mount point must equal a configured path, ignoring case. For
                                // "dev /system ext4 rw,seclabel 0 0" field 1 is "/system" and
                                // field 3 holds "rw", so "/system" is added, while options
                                // "ro,seclabel" would add nothing.
                                if (split[1].equalsIgnoreCase(next)) {
                                    String[] options = split[3].split(",");
                                    for (String option : options) {
                                        if (option.equalsIgnoreCase("rw")) {
                                            writablePaths.add(next);
                                            // break leaves only the options loop, so one line adds
                                            // a path at most once, but two matching mount lines
                                            // add it twice.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (!writablePaths.isEmpty()) {
                            this.results.putList("writablePaths", writablePaths);
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns true only when the config and its device data ignore list both exist and the list
     * holds exactly this name; with no config or no list nothing is ignored. The config is read
     * twice, once for the null check and once for the lookup.
     */
    public final boolean isIgnored(String str) {
        RiskIdConfigManager store = this.configStore;
        TSRiskIDConfigurationModel tSRiskIDConfigurationModel = store.getConfig();
        if ((tSRiskIDConfigurationModel != null ? tSRiskIDConfigurationModel.getSdkDeviceDataCollectionIgnoreList() : null) != null) {
            TSRiskIDConfigurationModel tSRiskIDConfigurationModel2 = store.getConfig();
            if ((tSRiskIDConfigurationModel2 != null ? tSRiskIDConfigurationModel2.getSdkDeviceDataCollectionIgnoreList() : null).contains(str)) {
                return true;
            }
        }
        return false;
    }

    public RootDetectionCollector(Context context) {
        this.context = context;
        // The config is read from this shared store at each check, so changes to store.getConfig() show
        // up between checks.
        this.configStore = RiskIdConfigManager.Companion.getInstance(context);
    }

    @Override
    public final String toString() {
        return "TSDRSBH";
    }
}
