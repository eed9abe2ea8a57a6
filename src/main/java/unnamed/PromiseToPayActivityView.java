package unnamed;

/**
 * The promise-to-pay activity as its presenter sees it; it asks nothing of the activity.
 */
public interface PromiseToPayActivityView {
}
