// Stand-in for Contentful's rich-text renderer core (JitPack only): drops nodes nested deeper than a limit.
package com.contentful.rich.core.simple;

import com.contentful.java.cda.rich.CDARichNode;

public class RemoveToDeepNesting implements Simplification {
    private final int maxDepth;

    public RemoveToDeepNesting(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    @Override
    public CDARichNode simplify(CDARichNode node, int depth) {
        return depth > maxDepth ? null : node;
    }
}
