package unnamed;

/**
 * Marker interface with no members of its own; DefaultProvider builds on it.
 */
public interface ProviderContract {
}
