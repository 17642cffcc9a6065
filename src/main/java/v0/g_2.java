package v0;

import java.util.List;

import kotlin.coroutines.Continuation;

/** DataStore's runMigrations update lambda under its obfuscated name (a decompiled library piece): the migrations to run and the list their clean-ups are collected in. */
public final class g_2 {
    public final List<?> migrations;
    public final List<?> cleanUps;
    public final Continuation<?> continuation;

    public g_2(List<?> migrations, List<?> cleanUps, Continuation<?> continuation) {
        this.migrations = migrations;
        this.cleanUps = cleanUps;
        this.continuation = continuation;
    }
}
