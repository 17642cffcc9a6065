/*
 * A simple identifier held as a plain string, with equality and hashing by that string.
 */
package names;

/** kotlin-reflect's Name under an invented name: one simple identifier. */
public class Name {
    public final String identifier;

    protected Name(String identifier) {
        this.identifier = identifier;
    }

    public static Name identifier(String identifier) {
        return new Name(identifier);
    }

    public String asString() {
        return identifier;
    }

    @Override
    public boolean equals(Object other) {
        // Because the test is instanceof Name, a naming.Identifier equals a Name with the same
        // text.
        return other instanceof Name && ((Name) other).identifier.equals(identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }
}
