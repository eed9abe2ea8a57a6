package unnamed;

/**
 * The PIN activity as its presenter sees it; it asks nothing of the activity.
 */
public interface PinView {
}
