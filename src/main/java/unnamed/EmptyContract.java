package unnamed;

/**
 * Marker interface with no members of its own; EmptySingleton, IntZeroHolder build on it.
 */
public interface EmptyContract {
}
