package unnamed;

/**
 * Marker interface with no members of its own; SingletonHolder2 builds on it.
 */
public interface InstanceProvider {
}
