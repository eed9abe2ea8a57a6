package unnamed;

/**
 * The login activity as its presenter sees it; it asks nothing of the activity.
 */
public interface LoginActivityView {
}
