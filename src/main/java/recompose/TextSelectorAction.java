package recompose;

/** The action picked from a chat text item's selection menu, handed to the chat's onTextSelectorAction. */
public enum TextSelectorAction {
    OPEN,
    SHARE,
    COPY,
    SELECT_ALL
}
