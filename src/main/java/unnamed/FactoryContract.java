package unnamed;

/**
 * Marker interface with no members of its own; DefaultFactory builds on it.
 */
public interface FactoryContract {
}
