package app.mraid;

/** The script lines that tell an MRAID ad's page of its position, size and state, appended to one script. */
public final class MraidScripts {
    private MraidScripts() {
    }

    /** The current position; when isDefault, the default position too. */
    public static void appendPosition(StringBuilder sb, Position position, boolean isDefault) {
        String frame = "{\"x\":" + position.x + ",\"y\":" + position.y + ",\"width\":" + position.width
                + ",\"height\":" + position.height + "}";
        sb.append("mraid.setCurrentPosition(").append(frame).append(");");
        if (isDefault) {
            sb.append("mraid.setDefaultPosition(").append(frame).append(");");
        }
    }

    public static void appendState(String state, StringBuilder sb) {
        sb.append("mraid.setState('").append(state).append("');");
    }

    public static void appendSize(StringBuilder sb, Size size) {
        sb.append("mraid.fireSizeChangeEvent(").append(size.width).append(',').append(size.height).append(");");
    }

    public static void appendStateChange(String state, StringBuilder sb) {
        sb.append("mraid.fireStateChangeEvent('").append(state).append("');");
    }
}
