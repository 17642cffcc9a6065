/*
 * Reads stopword lists bundled as Android assets under the stopwords folder. The constructor lists
 * the files available there, and loadStopwords reads one language's file line by line into a set,
 * closing the asset stream whether or not reading succeeds. IO failures are rethrown unchecked.
 */
package com.qualeren.sdk.internal.framework.data;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import kotlin.io.CloseableKt;

import lambdas.ListAdder;

import streams.TextStreamsKt;

import text.Strings;

import text.Charsets;

import util.Intrinsics;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Set;

/**
 * StopwordsLoader loads stopword lists from the app's assets.
 */
public final class StopwordsLoader {
    public final Context context;
    public String language;
    public Set cachedStopwords;
    public final String[] availableLanguages;

    public StopwordsLoader(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.language = "";
            // AssetManager.list can throw IOException; it is rethrown unchanged without being
            // declared.
            this.availableLanguages = context.getAssets().list("stopwords");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final Set loadStopwords(String lang) {
        try {
            // The asset name joins the stopwords folder, a stopwords- prefix, the language code
            // and .txt, so each language needs its own file.
            String filePath = Strings.concat("stopwords/", Strings.concat("stopwords-", lang, ".txt"));
            InputStream stream = this.context.getAssets().open(filePath);

            Set stopwords;
            try {
                Charset charset = Charsets.UTF_8;
                InputStreamReader inputStreamReader = new InputStreamReader(stream, charset);
                // An InputStreamReader is never a BufferedReader, so this always wraps it with an
                // 8192-character buffer.
                BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader
                        ? (BufferedReader) (Object) inputStreamReader
                        : new BufferedReader(inputStreamReader, 8192);
                ArrayList<String> list = new ArrayList<>();
                TextStreamsKt.forEachLine(bufferedReader, new ListAdder(list, 1));
                // Converting to a set drops duplicate lines.
                stopwords = CollectionsKt.toSet(list);
            } catch (Throwable throwable) {
                // On failure the stream is closed with the original error passed along, and then
                // that error propagates.
                try {
                    throw throwable;
                } finally {
                    CloseableKt.closeFinally(stream, throwable);
                }
            }
            CloseableKt.closeFinally(stream, null);

            return stopwords;
        } catch (Throwable throwable) {
            // A missing asset for the language surfaces here as an IOException from open.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
