package app.themes.model;

/** A placeholder cell in the keyboard's themes list, shown for each theme still loading; content tells that its placeholder animates. */
public final class PlaceholderEntry implements StyledItem {
    public final boolean content = true;
}
