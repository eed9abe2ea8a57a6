package unnamed;

/**
 * Marker interface with no members of its own; ExtendedCallback builds on it.
 */
public interface BaseCallback {
}
