package parent;

/** The parent node that SuggestionDao's config-source role holds; nothing in the tree reads its members. */
public final class ParentNode {
}
