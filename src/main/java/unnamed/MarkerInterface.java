/*
 * Empty interface that only inherits BaseMarkerExtension and adds no members of its own.
 */
package unnamed;

public interface MarkerInterface extends BaseMarkerExtension {}
