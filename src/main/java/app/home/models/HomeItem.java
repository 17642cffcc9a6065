package app.home.models;

/**
 * An entry of the home screen's list: a sticker pack, a theme or a web link.
 */
public abstract class HomeItem {
}
