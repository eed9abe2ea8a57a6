package unnamed;

/**
 * Marker interface with no members of its own; SingletonInstance builds on it.
 */
public interface InstanceMarker {
}
