package app.emoji;

/** The keyboard's emoji content source as the keyboard graph is handed it (the emoji repository); it declares no members. */
public interface ContentSource {
}
