/*
 * Declares one Play services Feature, additional_video_csi at version 1, and a one-element array
 * holding it.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class CsiFeatures {
   public static final Feature ADDITIONAL_VIDEO_CSI = new Feature("additional_video_csi", 1L);
   public static final Feature[] FEATURES = new Feature[]{ADDITIONAL_VIDEO_CSI};
}
