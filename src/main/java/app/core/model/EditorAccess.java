package app.core.model;

/**
 * The host's editor as keyboard features receive it; callers cast it to the running editor
 * (ImeEditorConnection) to read and edit the focused field.
 */
public interface EditorAccess {
}
