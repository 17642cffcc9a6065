/*
 * Holds four untyped slots whose meaning depends on the constructor that fills them. The possible
 * contents are: rollout assignment properties read by build; a storage manager, a module and two
 * memoized lookups used by getClassDescriptor; a view's root and child widgets; database statement
 * adapters; or a typeface with flatbuffer metadata and a code-point table. Each method casts the
 * slots to the types its matching constructor stored, so a method only fits a Holder filled by
 * that constructor.
 */
package com.qualeren.sdk.internal.framework.database;

import text.Strings;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.nio.ByteBuffer;
import java.util.List;

import classids.ClassIdentifier;
import descriptors.ClassEntry;
import descriptors.ClassRequest;
import descriptors.LookupFunction;
import descriptors.ModuleHandle;
import flatbuf.FlatTable;
import flatbuf.MetadataListTable;
import kotlin.jvm.internal.Intrinsics;
import rollouts.RolloutAssignmentData;
import rollouts.RolloutVariant;
import androidx.room.RoomDatabase;
import statements.EntityInsertAdapter;
import statements.EntityUpdateAdapter;
import statements.QueryStatement;
import storage.CachingFunction;
import storage.LockingStorage;
import storage.MemoizedFunction;
import storage.StorageProvider;

public final class Holder {

  public Object first;
  public Object second;
  public Object third;
  public Object fourth;

  public Holder() {}

  /**
   * Collects the name of every null slot, each with a leading space, and throws with all of them
   * in one message. For example, with first and fourth unset the message is "Missing required
   * properties: rolloutVariant templateVersion". Only when all four slots are set are they cast to
   * RolloutVariant, String, String and Long.
   */
  public final RolloutAssignmentData build() {
    String missing;
    if (first == null) {
      missing = " rolloutVariant";
    } else {
      missing = "";
    }
    if (second == null) {
      missing = missing.concat(" parameterKey");
    }
    if (third == null) {
      missing = Strings.concat(missing, " parameterValue");
    }
    if (fourth == null) {
      missing = Strings.concat(missing, " templateVersion");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new RolloutAssignmentData((RolloutVariant) first, (String) second, (String) third, (Long) fourth);
  }

  /**
   * Only fits a Holder built from a StorageProvider, where fourth holds the memoized function. The
   * class id and list are wrapped in one ClassRequest, which is the single argument passed to that
   * function.
   */
  public final ClassEntry getClassDescriptor(ClassIdentifier classId, List list) {
    Intrinsics.checkNotNullParameter(classId, "classId");
    MemoizedFunction lookup = (MemoizedFunction) this.fourth;
    ClassRequest request = new ClassRequest(classId, list);
    return (ClassEntry) ((CachingFunction) lookup).invoke(request);
  }

  /**
   * Both lookups receive this Holder and are memoized through the storage manager, which must be a
   * LockingStorage for the casts to succeed. The third slot wraps the LookupFunction built with 1,
   * and the fourth wraps the one built with 0, which getClassDescriptor calls.
   */
  public Holder(StorageProvider storageManager, ModuleHandle module) {
    Intrinsics.checkNotNullParameter(storageManager, "storageManager");
    Intrinsics.checkNotNullParameter(module, "module");
    this.first = storageManager;
    second = module;
    LookupFunction lookup = new LookupFunction(this, 1);
    third = ((LockingStorage) storageManager).createMemoizedFunction(lookup);
    StorageProvider storage = (StorageProvider) this.first;
    LookupFunction nextLookup = new LookupFunction(this, 0);
    fourth = ((LockingStorage) storage).createMemoizedFunction(nextLookup);
  }

  /**
   * The slots are filled in a different order from the parameters: first holds the root layout,
   * second the image, and third and fourth the two text views.
   */
  public Holder(ImageView imageView, TextView firstText, TextView secondText, ConstraintLayout root) {
    this.first = root;
    this.second = imageView;
    this.third = firstText;
    this.fourth = secondText;
  }

  public Holder(RoomDatabase database) {
    this.first = database;
    second = new EntityInsertAdapter(this, database, 14);
    third = new EntityUpdateAdapter(this, database, 3);
    fourth = new QueryStatement(this, database, 7);
  }

  public Holder(Typeface typeface, MetadataListTable metadataList) {
    this.fourth = typeface;
    this.first = metadataList;
    third = new androidx.emoji2.text.y_2(1024);
    // Length of the vector stored in field 6 of the metadata list.
    FlatTable table = (MetadataListTable) this.first;
    // offset(6) returns 0 when the field is absent from the table, and that case is treated as an
    // empty vector.
    int vectorOffset = table.offset(6);
    int length;
    if (vectorOffset != 0) {
      int fieldPosition = vectorOffset + table.position;
      // The int stored at the field is an offset relative to the field's own position. The first
      // int at the vector's position is its element count.
      int vectorPosition = ((ByteBuffer) table.buffer).getInt(fieldPosition) + fieldPosition;
      length = ((ByteBuffer) table.buffer).getInt(vectorPosition);
    } else {
      length = 0;
    }
    // Two chars are reserved per entry because Character.toChars writes a code point as either one
    // char or a surrogate pair of two. Entry i always starts at index 2 * i, so 3 entries give a
    // 6-char array and entry 1 writes from index 2.
    second = new char[length * 2];
    FlatTable sameTable = (MetadataListTable) this.first;
    // Reads the same vector length a second time, so count equals length and the loop stays within
    // the char array.
    int sameVectorOffset = sameTable.offset(6);
    int count;
    if (sameVectorOffset != 0) {
      int fieldPosition = sameVectorOffset + sameTable.position;
      int vectorPosition = ((ByteBuffer) sameTable.buffer).getInt(fieldPosition) + fieldPosition;
      count = ((ByteBuffer) sameTable.buffer).getInt(vectorPosition);
    } else {
      count = 0;
    }
    for (int index = 0; index < count; index++) {
      androidx.emoji2.text.s_2 metadata = new androidx.emoji2.text.s_2(this, index);
      FlatTable item = metadata.c();
      int idOffset = item.offset(4);
      // When field 4 is missing (offset 0), code point 0 is written.
      Character.toChars(
          idOffset != 0 ? ((ByteBuffer) item.buffer).getInt(idOffset + item.position) : 0,
          (char[]) second,
          index * 2);
      com.bumptech.glide.d_2.l(metadata.b() > 0, "invalid metadata codepoint length");
      ((androidx.emoji2.text.y_2) third).a(metadata, 0, metadata.b() - 1);
    }
  }
}
