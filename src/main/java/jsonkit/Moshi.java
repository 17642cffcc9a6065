package jsonkit;

import jh.g0_2;

import jsonconfig.MoshiBuilder;

/** Moshi under another name; a jh.g0_2 built from a MoshiBuilder. */
public final class Moshi extends g0_2 {
    public Moshi(MoshiBuilder builder) {
        super(builder);
    }
}
