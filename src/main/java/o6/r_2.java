package o6;

/** A datatransport CCT log-request model class under its obfuscated name, registered with its encoder by GestureMapper. */
public class r_2 {
}
