package unnamed;

/**
 * Marker interface with no members of its own; ZeroSentinel, ZeroSentinelHolder build on it.
 */
public interface Sentinel {
}
