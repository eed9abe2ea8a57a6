package unnamed;

/**
 * The splash activity as its presenter sees it; it asks nothing of the activity.
 */
public interface SplashActivityView {
}
