package recompose;

/** The action picked from a chat text item's selection menu, handed to the chat's onTextSelectorAction. */
public enum TextSelectorAction {
    OPEN("open"),
    SHARE("share"),
    COPY("copy"),
    SELECT_ALL("select_all");

    /** The action's name in the "openai_text_selector" analytics event. */
    public final String analyticsName;

    TextSelectorAction(String analyticsName) {
        this.analyticsName = analyticsName;
    }
}
