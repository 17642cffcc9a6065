package s5;

/** Datadog's AndroidInfoProvider under its obfuscated name: the device and OS strings and x(), the device type. */
public interface f_2 {
    String g();

    String h();

    String j();

    String l();

    String m();

    String o();

    String p();

    String s();

    y5.c_2 x();
}
