/*
 * Delivers a downloaded vibe creative to the app being typed in, either by committing content
 * through the editor connection or by sharing the file to the editor's package, and then deletes
 * the local file at the Uri's path. An instance holds the editor, the share launcher, analytics, a
 * coroutine scope and a context holder, which InsertVibeAction reads around each insertion.
 * insertCreative itself uses only the editor and the share launcher.
 */
package vibes;

import android.net.Uri;
import android.view.inputmethod.EditorInfo;

import com.qualeren.sdk.Vibe;

import java.io.File;

import analytics.KeyboardAnalytics;
import kotlinx.coroutines.CoroutineScope;
import app.core.model.EditorAccess;
import app.core.model.ImeEditorConnection;
import util.Intrinsics;

public final class VibeInserter {

    public final EditorAccess editor;
    public final ShareLauncher intentVibesSender;
    public final ContextHolder downloadVibe;
    public final KeyboardAnalytics keyboardAnalytics;
    public final CoroutineScope mainScope;

    public VibeInserter(EditorAccess editor, ShareLauncher intentVibesSender, ContextHolder downloadVibe, KeyboardAnalytics keyboardAnalytics, CoroutineScope mainScope) {
        Intrinsics.checkNotNullParameter(editor, "editor");
        Intrinsics.checkNotNullParameter(intentVibesSender, "intentVibesSender");
        Intrinsics.checkNotNullParameter(downloadVibe, "downloadVibe");
        Intrinsics.checkNotNullParameter(keyboardAnalytics, "keyboardAnalytics");
        Intrinsics.checkNotNullParameter(mainScope, "mainScope");
        this.editor = editor;
        this.intentVibesSender = intentVibesSender;
        this.downloadVibe = downloadVibe;
        this.keyboardAnalytics = keyboardAnalytics;
        this.mainScope = mainScope;
    }

    /**
     * useEditorInsertion is the caller's check that the editor accepts the creative's mime type;
     * contentUri names the local file, and format supplies the mime type and the link URL.
     */
    public static final void insertCreative(VibeInserter $this, boolean useEditorInsertion, Uri contentUri, Vibe.Creative format) {
        EditorAccess editorAccess = $this.editor;
        try {
            if (useEditorInsertion) {
                EditorInfo editorInfo = ((ImeEditorConnection) editorAccess).getEditorInfo();
                // Only one hard-coded package name gets the extra IME option check; every other
                // target goes straight to commitContent when editor insertion is chosen.
                boolean isWhatsApp = Intrinsics.areEqual(editorInfo != null ? editorInfo.packageName : null, "com.whatsapp");
                boolean shareInstead = false;
                if (isWhatsApp) {
                    // WhatsApp fields without this IME option flag get the creative through a share intent.
                    EditorInfo currentInfo = ((ImeEditorConnection) editorAccess).getEditorInfo();
                    Integer imeOptions = currentInfo != null ? currentInfo.imeOptions : null;
                    // The test passes when bit 0x40000000 of imeOptions is set: 0x40000006 keeps
                    // commitContent, while 0x00000006 switches to sharing.
                    if (!(imeOptions != null && (imeOptions.intValue() & 0x40000000) == 1073741824)) {
                        shareInstead = true;
                    }
                }

                if (!shareInstead) {
                    String type = format.getType();
                    EditorInfo targetInfo = ((ImeEditorConnection) editorAccess).getEditorInfo();
                    // For that same package an image/webp creative is committed as
                    // image/webp.wasticker; every other type or target keeps the creative's own
                    // type.
                    String mimeType = Intrinsics.areEqual(targetInfo != null ? targetInfo.packageName : null, "com.whatsapp")
                            && Intrinsics.areEqual(type, "image/webp") ? "image/webp.wasticker" : type;
                    Uri linkUri = Uri.parse(format.getUrl());
                    ((ImeEditorConnection) editorAccess).commitContent(contentUri, mimeType, linkUri);
                    return;
                }
            }

            // Reached when editor insertion was not chosen or was overridden; with no EditorInfo
            // or no package name, nothing is sent and the method still returns normally.
            EditorInfo editorInfo = ((ImeEditorConnection) editorAccess).getEditorInfo();
            if (editorInfo != null) {
                String packageName = editorInfo.packageName;
                if (packageName != null) {
                    $this.intentVibesSender.shareFile(contentUri, packageName, format.getType());
                }
            }
        } finally {
            // Runs after both the commit and the share path, and when either throws, so the local
            // copy is removed even on failure; a Uri without a path leaves the file in place.
            String path = contentUri.getPath();
            if (path != null) {
                (new File(path)).delete();
            }
        }
    }

}
