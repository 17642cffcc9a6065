package androidx.emoji2.text;

import android.util.SparseArray;

/** emoji2's MetadataRepo.Node under its obfuscated name: a trie of code points; a is put(data, start, end). */
public final class y_2 {
    public final SparseArray<y_2> children;
    public s_2 data;

    public y_2() {
        this(1);
    }

    public y_2(int defaultChildrenSize) {
        children = new SparseArray<>(defaultChildrenSize);
    }

    public void a(s_2 metadata, int start, int end) {
        int codepoint = metadata.a(start);
        y_2 node = children.get(codepoint);
        if (node == null) {
            node = new y_2();
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(metadata, start + 1, end);
        } else {
            node.data = metadata;
        }
    }
}
