package hashing;

/** The type under which the decompiled code keeps its reads of SdkUtilsKt's regex fields; km.Regex is one. */
public interface Hasher {
}
