package unnamed;

/**
 * Root of the marker interfaces BaseMarkerExtension and MarkerInterface; like them it declares no members.
 */
public interface BaseMarker {
}
