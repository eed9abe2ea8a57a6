/*
 * Subclass of Traverser over Object that adds no members of its own.
 */
package unnamed;

import com.google.common.graph.Traverser;

public final class ObjectTraverser extends Traverser<Object> {
}
