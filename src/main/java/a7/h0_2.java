package a7;

/** kotlinx.coroutines' ClosedSendChannelException under its obfuscated name (the int picks the merged kind). */
public final class h0_2 extends IllegalStateException {
    public h0_2(String message, int kind) {
        super(message);
    }
}
