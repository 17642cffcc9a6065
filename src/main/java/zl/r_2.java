package zl;

/** A kotlin-reflect's deserialized member descriptor type under its obfuscated name, as PlatformDependentDeclarationFilter takes it. */
public interface r_2 {
}
