package unnamed;

/**
 * Marker interface with no members of its own; DefaultSingleton builds on it.
 */
public interface SingletonMarker {
}
