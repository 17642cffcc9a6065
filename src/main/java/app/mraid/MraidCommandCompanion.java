package app.mraid;

/** MraidCommand's companion: the serializer of every command, made once. */
public final class MraidCommandCompanion {
    public final an.b_2 serializer() {
        return (an.b_2) MraidCommand.lazySerializer.getValue();
    }
}
