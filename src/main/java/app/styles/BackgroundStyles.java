package app.styles;

/** The background styles the keyboard's panels are drawn with (app.keyboard.styles.ColorBackgroundStyles). */
public interface BackgroundStyles extends styles.KeyboardBackgroundStyles {
}
