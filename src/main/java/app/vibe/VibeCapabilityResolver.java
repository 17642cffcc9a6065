/*
 * Works out which content MIME types a text field can take, from two sources: the types the editor
 * itself declares in its EditorInfo, and the types its host package can receive through an
 * ACTION_SEND intent addressed to that package. getCapability runs both checks over the list given
 * to the constructor and wraps the two results in a VibeCapability, or returns null when neither
 * check finds a type. Both result lists keep the constructor list's order.
 */
package app.vibe;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.inputmethod.EditorInfoCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public abstract class VibeCapabilityResolver {
    public final List mimeTypes;
    public final PackageManager packageManager;

    public VibeCapabilityResolver(Context context, List list) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.mimeTypes = list;
        this.packageManager = context.getPackageManager();
    }

    public ArrayList getEditorMimeTypes(EditorInfo editorInfo) {
        Intrinsics.checkNotNullParameter(editorInfo, "editorInfo");
        String[] contentMimeTypes = EditorInfoCompat.getContentMimeTypes(editorInfo);
        List<String> list = this.mimeTypes;
        ArrayList arrayList = new ArrayList();
        for (String str : list) {
            int length = contentMimeTypes.length;
            int index = 0;
            Object obj;
            while (true) {
                if (index >= length) {
                    obj = null;
                    break;
                }
                obj = contentMimeTypes[index];
                if (ClipDescription.compareMimeTypes(str, (String) obj)) {
                    break;
                }
                index++;
            }
            // obj stays null only when the inner scan reached the end without a match.
            if (obj != null) {
                arrayList.add(str);
            }
        }
        return arrayList;
    }

    public final VibeCapability getCapability(EditorInfo editorInfo) {
        List list;
        // Without an editor or a package name there is nothing to probe, so there is no
        // capability.
        if (editorInfo == null || editorInfo.packageName == null) {
            return null;
        }
        List<String> editorMimeTypes = getEditorMimeTypes(editorInfo);
        // Instagram is expected to have no IME action, other apps a "send" action
        if ((editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION)
                == (Intrinsics.areEqual(editorInfo.packageName, "com.instagram.android")
                        ? EditorInfo.IME_ACTION_NONE : EditorInfo.IME_ACTION_SEND)) {
            // Reached only when the editor's masked IME action equals the one expected for its
            // package; for any other action the send list is empty, though editor types alone can
            // still produce a capability.
            List<String> list2 = this.mimeTypes;
            PackageManager packageManager = this.packageManager;
            ArrayList arrayList = new ArrayList();
            for (String str : list2) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType(str);
                String str2 = editorInfo.packageName;
                intent.setPackage(str2);
                // setPackage limits resolution to the editor's own package, so a type is kept only
                // when that package has an activity accepting ACTION_SEND with it.
                if (intent.resolveActivity(packageManager) != null) {
                    arrayList.add(str);
                }
            }
            list = arrayList;
        } else {
            list = EmptyList.INSTANCE;
        }
        // Either list being non-empty is enough; null is returned only when both are empty.
        if (!editorMimeTypes.isEmpty() || !list.isEmpty()) {
            return new VibeCapability(editorMimeTypes, list);
        }
        return null;
    }
}
