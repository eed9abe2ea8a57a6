package unnamed;

import java.util.LinkedHashSet;

public final class PackageNameUtilsKt {

    public static final LinkedHashSet<String> knownPrefixes = new LinkedHashSet<String>();

    // Keeps at most the first three dot-separated parts of the name
    public static String shortPackageName(String packageName) {
        // Example: "a.b.c.d" gives "a.b.c"; names with three or fewer parts come back unchanged.
        String[] parts = packageName.split("\\.", -1);
        return String.join(".", java.util.Arrays.asList(parts).subList(0, Math.min(3, parts.length)));
    }

}
