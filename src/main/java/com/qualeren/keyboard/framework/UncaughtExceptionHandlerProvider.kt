/*
 * Content provider used only for its onCreate hook, which Android runs while starting the process
 * and before Application.onCreate when the provider is registered. There it wraps the installed
 * default uncaught exception handler in an ExceptionHandlerWrapper. Every data operation does
 * nothing, returning null or zero.
 */
package com.qualeren.keyboard.framework

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import crash.ExceptionHandlerWrapper

/**
 * Content provider that wraps the default uncaught exception handler as soon as it is created
 */
public class UncaughtExceptionHandlerProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // The current default handler, which may be null, is read before replacement and passed
        // into the wrapper.
        Thread.setDefaultUncaughtExceptionHandler(ExceptionHandlerWrapper(Thread.getDefaultUncaughtExceptionHandler()))
        // Returning true reports that the provider initialized.
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?,
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String?>?,
    ): Int {
        return 0
    }
}
