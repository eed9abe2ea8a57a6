package unnamed;

/**
 * Marker interface with no members of its own; EmptyHandler, IntZeroProvider, NoOpSingleton, NullSingleton, SingletonProvider, UnusedHolder, ZeroConstants, ZeroHolder build on it.
 */
public interface ConstantHolder {
}
