package unnamed;

/**
 * The licence screen as its presenter sees it; it asks nothing of the activity.
 */
public interface LicenseView {
}
