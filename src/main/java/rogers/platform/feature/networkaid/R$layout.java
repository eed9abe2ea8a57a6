/*
 * Layout resource ids: one activity layout and two fragment layouts.
 */
package rogers.platform.feature.networkaid;

public final class R$layout {

    public static int activity_data_collection = 0x7f0d0025;

    public static int fragment_permissions = 0x7f0d00f4;

    public static int fragment_prompt = 0x7f0d0101;

    private R$layout() {

    }
}
