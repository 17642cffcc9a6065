package db;

/** The server environment chosen on the debug screen, by its name. */
public final class ServerEnvironment {
    public final String name;

    public ServerEnvironment(String name) {
        this.name = name;
    }

    public static ServerEnvironment parse(String name) {
        return new ServerEnvironment(name.trim());
    }
}
