package unnamed;

/**
 * Marker interface with no members of its own; BaseListenerInterface builds on it.
 */
public interface BaseListener {
}
