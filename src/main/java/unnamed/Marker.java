package unnamed;

/**
 * Marker interface with no members of its own; IntConstantHolder, ZeroConstantHolder, ZeroSlotHolder, ZeroValueHolder build on it.
 */
public interface Marker {
}
