/*
 * Holds one conversation's words and last-update time, with identity fixed by its id alone:
 * equality and hashing ignore the words and the timestamp, so a conversation can be kept in hashed
 * collections while its contents change.
 */
package com.qualeren.sdk.internal.repository.conversations;

import java.util.ArrayList;

import collections.CollectionSorts;

import wi.q_2;

public final class Conversation {
    /**
     * Starts empty and is filled by callers; it is not part of equality or the hash.
     */
    public final ArrayList words;

    /**
     * The unique identifier for the conversation.
     */
    public final String conversationId;
    /**
     * Set to the creation time and compared against a TTL by the cache to decide expiry.
     */
    public long lastUpdated;

    public Conversation(String conversationId) {
        q_2.q(conversationId, "id");
        this.conversationId = conversationId;
        this.lastUpdated = System.currentTimeMillis();
        this.words = new ArrayList();
    }

    @Override
    public final String toString() {
        long lastUpdated = this.lastUpdated;
        // The word list is rendered with the joinToString helper, passing its flag value 63
        // unchanged.
        String wordsText = CollectionSorts.joinToString(this.words, null, null, null, null, 63);
        StringBuilder append = new StringBuilder("Conversation(id='").append(this.conversationId).append("', lastUpdated=").append(lastUpdated);
        append.append(", _words=");
        append.append(wordsText);
        append.append(")");
        String string = append.toString();
        return string;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equals;
        // Two conversations with the same id are equal even if their words or timestamps differ.
        if (this == other) {
            equals = true;
        } else {
            if (!(other instanceof Conversation)) {
                equals = false;
            } else if (this.conversationId.equals(((Conversation) other).conversationId)) {
                equals = true;
            } else {
                equals = false;
            }
        }
        return equals;
    }

    /**
     * Uses only the id, matching equals, so equal conversations share a hash.
     */
    public final int hashCode() {
        return this.conversationId.hashCode();
    }
}
