package unnamed;

import java.util.LinkedHashSet;

public final class PackageNameUtilsKt {

    public static final LinkedHashSet knownPrefixes = new LinkedHashSet();

    // Keeps at most the first three dot-separated parts of the name
    public static String shortPackageName(String packageName) {
        // Example: "a.b.c.d" gives "a.b.c"; names with three or fewer parts come back unchanged.
        return kotlin.collections.b.o(kotlin.collections.b.take(kotlin.text.b.K(packageName, new String[]{"."}), 3), ".", null,
                null, null, 62);
    }

}
