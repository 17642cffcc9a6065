package ia;

/** Firebase's ComponentFactory under its obfuscated name: e makes the component from its container. */
public interface e_2 {
    Object e(androidx.appcompat.widget.k4_2 container);
}
