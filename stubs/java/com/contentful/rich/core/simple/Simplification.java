// Stand-in for Contentful's rich-text renderer core (JitPack only): one rewrite step of a rich-text tree.
package com.contentful.rich.core.simple;

import com.contentful.java.cda.rich.CDARichNode;

public interface Simplification {
    /** Returns the node to keep in place of the given one, or null to drop it. */
    CDARichNode simplify(CDARichNode node, int depth);
}
