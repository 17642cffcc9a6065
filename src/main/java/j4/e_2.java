package j4;

/** Datadog's UploadStatus under its obfuscated name (a decompiled library piece). */
public enum e_2 {
    SUCCESS
}
