/*
 * A List type limited to enum elements that also carries the ListMarker interface.
 */
package unnamed;

import java.util.List;

public interface EnumList<E extends Enum<E>> extends List<E>, ListMarker {
}
