package events;

import java.util.concurrent.CopyOnWriteArraySet;

import vj.ClickAction;

/**
 * The app's sticker events: the no-argument listeners told when the sticker packs change; a sticker
 * view model adds its reload listener here and removes it when it is cleared.
 */
public final class StickerEvents {
    public final CopyOnWriteArraySet<ClickAction> listeners = new CopyOnWriteArraySet<>();
}
