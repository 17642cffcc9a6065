/*
 * Turns the editor info of the current input field into a KeyboardContext, using the
 * ContextDetector taken from the framework component in ImeHolder. Each call first compares the
 * incoming editor info with the detector's stored one, field by field, and only on a difference
 * stores it and emits it on primaryCache. It then asks the detector's rules in list order for a
 * context, falls back to NONE, stores the result in currentContext and emits it on secondaryCache.
 * All of this state lives on the shared detector, not on the resolver.
 */
package com.qualeren.sdk.internal.repository.ime;

import android.os.Build;
import android.view.inputmethod.EditorInfo;

import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.KeyboardContextRule;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;
import com.qualeren.sdk.internal.framework.ime.ContextDetector;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;

import logging.Logger;
import logging.LoggerHolder;

import holder.ImeHolder;

import wi.q_2;

/**
 * Resolves the current keyboard context.
 * <br>
 * Receives raw editor info and converts this into a known keyboard context.
 */
public final class KeyboardContextResolver {

    /**
     * Detector whose fields (currentEditorInfo, currentContext, rules and both caches) this class
     * reads and overwrites on every resolve call.
     */
    public ContextDetector imeContext;

    /**
     * ImeHolder.framework must be set before construction; otherwise the constructor reaches throw
     * null, which throws NullPointerException.
     */
    public KeyboardContextResolver() {
        FrameworkComponent frameworkComponent = ImeHolder.framework;
        if (frameworkComponent != null) {
            this.imeContext = (ContextDetector) frameworkComponent.contextDetectorLazy.get();
        } else {
            q_2.w0("framework");
            throw null;
        }
    }

    /**
     * Translates editor info into a keyboard context.
     */
    public final KeyboardContext resolveKeyboardContext(EditorInfo editorInfo) {
        KeyboardContext keyboardContext = null;
        ContextDetector contextDetector = this.imeContext;
        // The field is public and can be reassigned, so it is checked again here, before any
        // detector state is touched.
        if (contextDetector == null) {
            q_2.w0("imeContext");
            throw null;
        }
        if (editorInfo != null) {
            Logger logger = LoggerHolder.logger;
            Object[] copyOf = new Object[0];
            logger.getClass();
            Logger.log(copyOf);
        }
        EditorInfo editorInfo2 = contextDetector.currentEditorInfo;
        boolean changed;
        // The first differing field decides the result. For example, stored null with incoming
        // null counts as unchanged, while stored null with incoming non-null counts as changed.
        if (editorInfo2 == null && editorInfo == null) {
            changed = false;
        } else if (editorInfo2 == null || editorInfo == null) {
            changed = true;
        } else if (editorInfo2.actionId != editorInfo.actionId) {
            changed = true;
        } else if (!q_2.d(editorInfo2.actionLabel, editorInfo.actionLabel)) {
            changed = true;
        } else if (!q_2.d(editorInfo2.extras, editorInfo.extras)) {
            changed = true;
        } else if (editorInfo2.fieldId != editorInfo.fieldId) {
            changed = true;
        } else if (!q_2.d(editorInfo2.fieldName, editorInfo.fieldName)) {
            changed = true;
        } else if (Build.VERSION.SDK_INT >= 24 && !q_2.d(editorInfo2.hintLocales, editorInfo.hintLocales)) {
            changed = true;
        } else if (!q_2.d(editorInfo2.hintText, editorInfo.hintText)) {
            changed = true;
        } else if (editorInfo2.imeOptions != editorInfo.imeOptions) {
            changed = true;
        } else if (editorInfo2.initialCapsMode != editorInfo.initialCapsMode) {
            changed = true;
        } else if (editorInfo2.initialSelEnd != editorInfo.initialSelEnd) {
            changed = true;
        } else if (editorInfo2.initialSelStart != editorInfo.initialSelStart) {
            changed = true;
        } else if (editorInfo2.inputType != editorInfo.inputType) {
            changed = true;
        } else if (!q_2.d(editorInfo2.label, editorInfo.label)) {
            changed = true;
        } else if (!q_2.d(editorInfo2.packageName, editorInfo.packageName)) {
            changed = true;
        } else if (!q_2.d(editorInfo2.privateImeOptions, editorInfo.privateImeOptions)) {
            changed = true;
        } else if (Build.VERSION.SDK_INT < 25) {
            changed = false;
        } else {
            String[] contentMimeTypes = editorInfo2.contentMimeTypes;
            String[] contentMimeTypes2 = editorInfo.contentMimeTypes;
            // Counts as changed when the MIME type lists differ
            changed = !Arrays.equals(contentMimeTypes, contentMimeTypes2);
        }
        // A change to null still clears the stored info, but only non-null values are emitted, so
        // primaryCache subscribers never receive null.
        if (changed) {
            contextDetector.currentEditorInfo = editorInfo;
            if (editorInfo != null) {
                contextDetector.primaryCache.onNext(editorInfo);
            }
        }
        if (editorInfo != null) {
            // The first rule that yields a context wins
            for (KeyboardContextRule rule : (ArrayList<KeyboardContextRule>) contextDetector.rules) {
                KeyboardContext ruleContext = rule.process(editorInfo);
                if (ruleContext != null) {
                    keyboardContext = ruleContext;
                    break;
                }
            }
            // Null editor info, or no rule producing a context, yields NONE.
            if (keyboardContext == null) {
                keyboardContext = KeyboardContext.NONE.INSTANCE;
            }
        } else {
            keyboardContext = KeyboardContext.NONE.INSTANCE;
        }
        // Stored and emitted on every call, even when the context is the same as before, so
        // secondaryCache subscribers can receive repeated values.
        contextDetector.currentContext = keyboardContext;
        Logger logger2 = LoggerHolder.logger;
        Objects.toString(keyboardContext);
        Object[] copyOf2 = new Object[0];
        logger2.getClass();
        Logger.log(copyOf2);
        contextDetector.secondaryCache.onNext(contextDetector.currentContext);
        return contextDetector.currentContext;
    }
}
