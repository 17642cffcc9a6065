package app.tooltip;

import app.recompose.MessageItem;

/**
 * A chat row's action on its message, chosen by kind: 0 and 2 copy it, 1 and 3 paste it above,
 * through the adapter's copy and paste-above callbacks.
 */
public final class ServiceAction implements vj.a_2 {
    public final JalbedorTextAdapter adapter;
    public final MessageItem item;
    public final int kind;

    public ServiceAction(JalbedorTextAdapter adapter, MessageItem item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object c() {
        switch (kind) {
            case 0:
            case 2:
                return adapter.getOnTextSelected().invoke(item);
            default:
                return adapter.getOnMessageClicked().invoke(item);
        }
    }
}
