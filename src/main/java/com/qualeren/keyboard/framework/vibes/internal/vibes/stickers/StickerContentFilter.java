/*
 * Narrows the sticker formats this resolver knows to those the focused editor accepts for rich
 * content insertion. The constructor hands the base class webp and png, and getEditorMimeTypes
 * filters the stored mimeTypes against the editor's advertised content types, keeping the base
 * list's order.
 */
package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

import android.content.ClipDescription;
import android.content.Context;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.inputmethod.EditorInfoCompat;

import java.util.ArrayList;

import app.vibe.VibeCapabilityResolver;
import kotlin.collections.ArraysKt;

public final class StickerContentFilter extends VibeCapabilityResolver {
    public StickerContentFilter(Context context) {
        super(context, ArraysKt.asList(new String[]{"image/webp", "image/png"}));
    }

    @Override
    public final ArrayList getEditorMimeTypes(EditorInfo editorInfo) {
        // EditorInfoCompat returns an empty array when the editor declares no content types, so
        // the result is then empty.
        final String[] contentMimeTypes = EditorInfoCompat.getContentMimeTypes(editorInfo);
        Iterable<String> iterable = (Iterable) this.mimeTypes;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            String str = (String) obj2;
            boolean supported;
            // webp is also accepted when the editor takes WhatsApp-style webp stickers
            if (!"image/webp".equals(str) || !ArraysKt.contains(contentMimeTypes, "image/webp.wasticker")) {
                int length = contentMimeTypes.length;
                String obj;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        obj = null;
                        break;
                    }
                    obj = contentMimeTypes[i];
                    if (ClipDescription.compareMimeTypes(str, obj)) {
                        break;
                    }
                    i++;
                }
                supported = obj != null;
            } else {
                supported = true;
            }
            if (supported) {
                arrayList.add(obj2);
            }
        }
        return arrayList;
    }
}
