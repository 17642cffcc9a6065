package rg;

/** The YouTube player library's YouTubePlayerBridge under its obfuscated name (a decompiled library piece): the page's script interface, bound to its player. */
public final class i_2 {
    public final Object player;

    public i_2(Object player) {
        this.player = player;
    }
}
