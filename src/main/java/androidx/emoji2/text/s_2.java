package androidx.emoji2.text;

import com.qualeren.sdk.internal.framework.database.Holder;

import flatbuf.FlatTable;
import flatbuf.MetadataListTable;

/**
 * emoji2's TypefaceEmojiRasterizer (EmojiMetadata) under its obfuscated name: one entry of the metadata repo held
 * by Holder's emoji role (first is the metadata list); c is getMetadataItem, b getCodepointsLength.
 */
public final class s_2 {
    public final Holder repo;
    public final int index;

    public s_2(Holder repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The MetadataItem table of this entry: element index of the list's field 6. */
    public FlatTable c() {
        return ((MetadataListTable) repo.first).tableAt(6, index);
    }

    /** The number of code points of this entry (MetadataItem field 16). */
    public int b() {
        return c().vectorLength(16);
    }

    /** The code point at index (getCodepointAt). */
    public int a(int codepointIndex) {
        return c().intAt(16, codepointIndex);
    }
}
