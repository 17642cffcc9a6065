package m4;

/** A Datadog interface under its obfuscated name, implemented by the merged GestureMapper: r(value) takes a sample rate. */
public interface e_2 {
    void r(double value);
}
