/*
 * Collects QaViewPosition entries under a name and writes them as a JSON array to "<name>.json" in
 * the app's external files directory, then empties the list. Moshi is taken from
 * FrameworkHolder.framework at construction, so that must be set first or the constructor throws.
 * Equality and hashing depend only on the name.
 */
package com.qualeren.sdk.internal.repository.qa;

import android.content.Context;

import com.qualeren.sdk.internal.framework.di.FrameworkComponent;

import da.SdkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util.ParameterizedTypeImpl;

import logging.Logger;
import logging.LoggerHolder;

import mm.FrameworkHolder;

import text.HashHelper;

import wi.Intrinsics;

public final class QaViewList {
    public Moshi moshi;
    public final String name;
    /**
     * Entries build up here until saveToFile writes them out and clears them; the list is raw but
     * is serialised with a List<QaViewPosition> adapter.
     */
    public final ArrayList viewPositions;

    public QaViewList(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.viewPositions = new ArrayList();
        FrameworkComponent frameworkComponent = FrameworkHolder.framework;
        if (frameworkComponent != null) {
            this.moshi = frameworkComponent.moshi.moshi;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("framework");
            throw null;
        }
    }

    public final void saveToFile(Context context) {
        try {
            // Building the parameterised List<QaViewPosition> type lets Moshi choose the element
            // adapter for each entry.
            ParameterizedTypeImpl listType = SdkUtils.newParameterizedType(List.class, QaViewPosition.class);
            Moshi moshi = this.moshi;
            if (moshi == null) {
                Intrinsics.throwUninitializedPropertyAccessException("moshi");
                throw null;
            }
            JsonAdapter adapter = moshi.adapter(listType);
            ArrayList arrayList = this.viewPositions;
            String json = adapter.toJson(arrayList);
            // For example, name "home" gives the file "home.json" in getExternalFilesDir(null).
            File file = new File(context.getExternalFilesDir(null), HashHelper.concat(new StringBuilder(), this.name, ".json"));
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                PrintWriter printWriter = new PrintWriter(fileOutputStream);
                try {
                    printWriter.print(json);
                    printWriter.flush();
                    // PrintWriter does not throw on write failures, so checkError is the only way
                    // to turn a failed write into an IOException.
                    if (printWriter.checkError()) {
                        throw new IOException("Could not write " + file.getAbsolutePath());
                    }
                } catch (Throwable th) {
                    FrameworkHolder.closeFinally(printWriter, th);
                    throw th;
                }
                FrameworkHolder.closeFinally(printWriter, null);
            } catch (Throwable th) {
                FrameworkHolder.closeFinally(fileOutputStream, th);
                throw th;
            }
            FrameworkHolder.closeFinally(fileOutputStream, null);
            Logger logger = LoggerHolder.logger;
            file.getAbsolutePath();
            Object[] args = new Object[0];
            logger.getClass();
            Logger.log(args);
            // Clearing happens only after the write and close succeed, so a failed save leaves
            // every entry in place.
            arrayList.clear();
        } catch (Throwable th) {
            // Any failure, checked or not, is rethrown as it is without a throws clause.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String toString() {
        return HashHelper.concat(new StringBuilder("QaViewList(name="), this.name, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QaViewList)) {
            return false;
        }
        QaViewList qaViewList = (QaViewList) obj;
        // Only the name is compared, matching hashCode, so two lists with the same name but
        // different entries are equal.
        return Intrinsics.areEqual(this.name, qaViewList.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
