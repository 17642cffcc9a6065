/*
 * Supplies the children of a TreeNode, or of its parent when useParent is set, as an Iterable,
 * falling back to r_2.b when there is no node or no child collection.
 */
package app.tree;

import java.util.Collection;

import kj.r_2;
import limits.Limits;
import nodes.TreeNode;
import providers.ChildProvider;

public final class ChildCollector implements ChildProvider {
    public boolean useParent;

    public ChildCollector(boolean useParent) {
        this.useParent = useParent;
    }

    @Override
    public Iterable getChildren(Object item) {
        boolean useParent = this.useParent;
        TreeNode node = (TreeNode) item;
        int limit = Limits.value;
        Collection children = null;
        // Optionally step to the node's parent before collecting children
        if (useParent) {
            if (node != null) {
                node = node.parent();
            } else {
                node = null;
            }
        }
        if (node != null) {
            children = node.children();
        }
        // A null item, a parentless node when useParent is set, or a null children() result all
        // reach this fallback.
        if (children == null) {
            return r_2.b;
        }
        return (Iterable) children;
    }
}
