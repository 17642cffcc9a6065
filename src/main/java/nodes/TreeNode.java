package nodes;

import java.util.Collection;

/** A node of a tree: its parent (null at the root) and its children. */
public interface TreeNode {
    TreeNode parent();

    Collection children();
}
