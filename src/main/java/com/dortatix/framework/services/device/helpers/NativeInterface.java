package com.dortatix.framework.services.device.helpers;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * NativeInterface - the storage scan helpers: an extension map ("ext:Type" per line, from the
 * file_types_raw resource) and the size of a folder's files summed per type.
 */
public class NativeInterface {
    private static final Map<String, String> sExtensionMap = new HashMap<>();

    /**
     * Loads the extension map: one "ext:Type" pair per line; blank or malformed lines are
     * skipped, extensions are matched without case.
     */
    public static synchronized void ntvPrepareExtentionMap(String extensionMap) {
        sExtensionMap.clear();
        if (extensionMap == null) return;
        for (String line : extensionMap.split("\n")) {
            String[] pair = line.trim().split(":");
            if (pair.length == 2 && !pair[0].isEmpty() && !pair[1].isEmpty()) {
                sExtensionMap.put(pair[0].trim().toLowerCase(Locale.US), pair[1].trim());
            }
        }
    }

    /**
     * Walks the folder (and its sub folders) and returns one "Type:size" line per type found,
     * size in bytes; files whose extension is not in the map are not counted.
     */
    public static String ntvExtensionSizeList(String path) {
        Map<String, Long> sizes = new LinkedHashMap<>();
        sumFolder(new File(path), sizes);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Long> entry : sizes.entrySet()) {
            if (sb.length() > 0) sb.append('\n');
            sb.append(entry.getKey()).append(':').append(entry.getValue());
        }
        return sb.toString();
    }

    private static void sumFolder(File folder, Map<String, Long> sizes) {
        File[] files = folder.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                sumFolder(file, sizes);
                continue;
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            if (dot < 0 || dot == name.length() - 1) continue;
            String type;
            synchronized (NativeInterface.class) {
                type = sExtensionMap.get(name.substring(dot + 1).toLowerCase(Locale.US));
            }
            if (type == null) continue;
            Long sum = sizes.get(type);
            sizes.put(type, (sum == null ? 0L : sum) + file.length());
        }
    }
}
