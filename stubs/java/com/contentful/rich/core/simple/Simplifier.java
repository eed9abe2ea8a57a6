// Stand-in for Contentful's rich-text renderer core (JitPack only): applies simplifications to a rich-text tree.
package com.contentful.rich.core.simple;

import com.contentful.java.cda.rich.CDARichBlock;
import com.contentful.java.cda.rich.CDARichNode;

import java.util.ArrayList;
import java.util.List;

public class Simplifier {
    private final Simplification[] simplifications;

    public Simplifier(Simplification... simplifications) {
        this.simplifications = simplifications;
    }

    /** Simplifies the children first, then the node itself; the root is kept even when a step would drop it. */
    public CDARichNode simplify(CDARichNode node) {
        CDARichNode result = simplify(node, 0);
        return result == null ? node : result;
    }

    private CDARichNode simplify(CDARichNode node, int depth) {
        if (node instanceof CDARichBlock) {
            List<CDARichNode> content = ((CDARichBlock) node).getContent();
            List<CDARichNode> kept = new ArrayList<>();
            for (CDARichNode child : content) {
                CDARichNode simplified = simplify(child, depth + 1);
                if (simplified != null) {
                    kept.add(simplified);
                }
            }
            content.clear();
            content.addAll(kept);
        }
        CDARichNode current = node;
        for (Simplification simplification : simplifications) {
            if (current == null) {
                break;
            }
            current = simplification.simplify(current, depth);
        }
        return current;
    }
}
