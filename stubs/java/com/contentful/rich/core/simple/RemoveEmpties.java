// Stand-in for Contentful's rich-text renderer core (JitPack only): drops empty text runs and empty blocks.
package com.contentful.rich.core.simple;

import com.contentful.java.cda.rich.CDARichBlock;
import com.contentful.java.cda.rich.CDARichNode;
import com.contentful.java.cda.rich.CDARichText;

public class RemoveEmpties implements Simplification {
    @Override
    public CDARichNode simplify(CDARichNode node, int depth) {
        if (node instanceof CDARichText) {
            CharSequence text = ((CDARichText) node).getText();
            return text == null || text.length() == 0 ? null : node;
        }
        if (node instanceof CDARichBlock && ((CDARichBlock) node).getContent().isEmpty()) {
            return null;
        }
        return node;
    }
}
