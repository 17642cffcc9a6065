package zl;

/** A kotlin-reflect's deserialized class descriptor type under its obfuscated name, as PlatformDependentDeclarationFilter takes it. */
public interface i_2 {
}
