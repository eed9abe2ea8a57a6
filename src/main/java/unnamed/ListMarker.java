package unnamed;

/**
 * Marker interface with no members of its own; EnumList builds on it.
 */
public interface ListMarker {
}
