package app.recompose;

import java.util.ArrayList;
import java.util.List;

/** Helpers over the chat list's entries. */
public final class EntryListUtils {
    private EntryListUtils() {
    }

    /** The message entries of the list, in list order; topic entries are left out. */
    public static ArrayList<MessageItem> toArrayList(List<? extends ViewItem> entries) {
        ArrayList<MessageItem> messages = new ArrayList<>();
        for (ViewItem entry : entries) {
            if (entry instanceof MessageItem) {
                messages.add((MessageItem) entry);
            }
        }
        return messages;
    }
}
