package com.qualeren.sdk.internal.repository.qa;

/** The lists a QA dump covers; tag names the dump's file. */
public enum QaViewType {
    SUGGESTIONS("suggestions"),
    BRANDS("brands"),
    QUICKLINKS("quicklinks");

    public final String tag;

    QaViewType(String tag) {
        this.tag = tag;
    }
}
