/*
 * Builds up the word being typed from keyboard events. Each event goes to combinerChain, and
 * updateCodePointCount then rebuilds typedWord and codePointCount from the chain's a and b fields.
 * applyEvent also records touch coordinates in inputPointers and keeps the capitalization flag and
 * the upper-case and digit counts. commitWord packs the current state into a LastComposedWord and
 * clears everything, reset clears without producing a result, and replayBatchInput rebuilds a word
 * from code points and coordinates. applyEvent, reset and commitWord all set suggestedWordInfo to
 * null.
 */
package com.qualeren.keyboard.inputmethod.latin;

import android.text.SpannableStringBuilder;

import com.qualeren.keyboard.inputmethod.annotations.UsedForTesting;
import com.qualeren.keyboard.inputmethod.event.CombinerChain;
import com.qualeren.keyboard.inputmethod.event.Event;
import com.qualeren.keyboard.inputmethod.latin.common.InputPointers;

import java.util.ArrayList;

public final class WordComposer {
    public final ArrayList events;
    /**
     * Passed into each LastComposedWord. Only commitWord sets it back to zero; reset does not.
     */
    public int lastComposedIndex;
    public CombinerChain combinerChain;
    /**
     * Set to the new count after each applyEvent and zeroed by reset and commitWord.
     */
    public int previousCodePointCount;
    public final InputPointers inputPointers;
    public boolean pointerRecordingStopped;
    public int digitCount;
    public String composedText;
    public int codePointCount;
    public SuggestedWordInfo suggestedWordInfo;
    public String pendingWord;
    public boolean isCapitalized;
    public int upperCaseCount;
    public boolean hasBatchInput;
    public CharSequence typedWord;

    public WordComposer() {
        InputPointers ipt = new InputPointers(48);
        this.inputPointers = ipt;
        this.hasBatchInput = false;
        this.pointerRecordingStopped = false;
        this.combinerChain = new CombinerChain("");
        this.events = new ArrayList();
        this.suggestedWordInfo = null;
        this.previousCodePointCount = 0;
        this.pendingWord = null;
        this.updateCodePointCount();
    }

    /**
     * i keeps the count from before the chain is updated, so it is the index the new character
     * takes. For example, with "ab" composed, i is 2 and the pointer is written at slot 2.
     */
    public final void applyEvent(Event event) {
        this.combinerChain.a(event);
        int cp = event.b;
        int i = this.codePointCount;
        this.updateCodePointCount();
        int 이 = this.codePointCount;
        this.previousCodePointCount = 이;
        // When the event leaves the word empty, for example after its only character is removed,
        // capitalization is cleared.
        if (이 == 0) {
            this.isCapitalized = false;
        }
        // An event whose d is -5 still updates the chain and clears suggestedWordInfo, but it
        // skips pointer recording, capitalization and both counts.
        if (-5 != event.d) {
            // Slots stop at index 47, which matches the 48 passed to InputPointers in the
            // constructor. Later characters are still composed, but their coordinates are not
            // kept.
            if (i < 48 && !this.pointerRecordingStopped) {
                InputPointers pointerset = this.inputPointers;
                pointerset.b.b(i, event.e);
                pointerset.c.b(i, event.f);
                pointerset.d.b(i, 0);
                pointerset.e.b(i, 0);
            }

            // "Abc" keeps isCapitalized true, "aBc" is false from the first character, and "ABc"
            // turns false at the B.
            if (i == 0) {
                this.isCapitalized = Character.isUpperCase(cp);
            }
            else {
                // isCapitalized stays true only while no character after the first is upper case.
                this.isCapitalized = this.isCapitalized && !Character.isUpperCase(cp);
            }

            // These counts only ever go up here and are never lowered when characters are removed.
            // They return to zero only in reset and commitWord.
            if (Character.isUpperCase(cp)) {
                ++this.upperCaseCount;
            }

            if (Character.isDigit(cp)) {
                ++this.digitCount;
            }
        }
        this.suggestedWordInfo = null;
    }

    @UsedForTesting
    public void addInputPointerForTest(int index, int x, int y) {
        // Unlike applyEvent, this has no 48 bound and does not touch the chain or the counts.
        InputPointers inputpointers = this.inputPointers;
        inputpointers.b.b(index, x);
        inputpointers.c.b(index, y);
        inputpointers.d.b(index, 0);
        inputpointers.e.b(index, 0);
    }

    public final LastComposedWord commitWord(int type, CharSequence committedWord, String separatorString) {
        // Built before any state is cleared, so it receives the current events, pointers and typed
        // word. The events list and inputPointers are then emptied or given new arrays below.
        LastComposedWord lastcomposedword = new LastComposedWord(this.events, this.inputPointers, this.typedWord.toString(), committedWord, separatorString, lastComposedIndex);
        InputPointers inputpointers = this.inputPointers;
        inputpointers.b.getClass();
        // Each of the four pointer series gets a fresh int array sized by inputpointers.a and a b
        // of zero, so the next word starts again at slot 0.
        int focused = inputpointers.a;
        inputpointers.b.a = new int[focused];
        inputpointers.b.b = 0;

        inputpointers.c.getClass();
        inputpointers.c.a = new int[focused];
        inputpointers.c.b = 0;
        inputpointers.d.getClass();
        inputpointers.d.a = new int[focused];
        inputpointers.d.b = 0;
        inputpointers.e.getClass();
        inputpointers.e.a = new int[focused];
        inputpointers.e.b = 0;
        // For any type outside 1 to 5, such as 0 or 6, h on the returned word is set to false.
        // Types 1 to 5 leave h as LastComposedWord set it.
        if (type != 4 && type != 5 && type != 3 && type != 1 && type != 2) {
            lastcomposedword.h = false;
        }
        this.upperCaseCount = 0;
        this.digitCount = 0;
        this.pointerRecordingStopped = false;
        this.combinerChain.c();
        this.events.clear();
        this.codePointCount = 0;
        this.isCapitalized = false;
        this.lastComposedIndex = 0;
        // Recomputes from the chain cleared above, so typedWord and codePointCount no longer hold
        // the committed text.
        this.updateCodePointCount();
        this.suggestedWordInfo = null;
        this.previousCodePointCount = 0;
        this.hasBatchInput = false;
        this.pendingWord = null;
        return lastcomposedword;
    }

    public final String getTypedWord() { return this.typedWord.toString(); }
    public final boolean isComposing() { return this.codePointCount > 0; }
    /**
     * Joins the chain's a and b in a new SpannableStringBuilder and counts code points, not chars:
     * a letter followed by one supplementary character has length 3 but a count of 2. Every change
     * to combinerChain must be followed by this call, or typedWord and isComposing go stale.
     */
    public final void updateCodePointCount() {
        CombinerChain combinerchain = this.combinerChain;
        combinerchain.getClass();
        SpannableStringBuilder spannablestringbuilder = new SpannableStringBuilder(combinerchain.a);
        spannablestringbuilder.append(combinerchain.b);
        this.typedWord = spannablestringbuilder;
        this.codePointCount = Character.codePointCount(spannablestringbuilder, 0, spannablestringbuilder.length());
    }
    /**
     * Clears the composition without building a LastComposedWord. Unlike commitWord, it leaves
     * inputPointers and lastComposedIndex untouched.
     */
    public final void reset() {
        this.combinerChain.c();
        this.events.clear();
        this.suggestedWordInfo = null;
        this.upperCaseCount = 0;
        this.digitCount = 0;
        this.isCapitalized = false;
        this.hasBatchInput = false;
        this.pointerRecordingStopped = false;
        this.previousCodePointCount = 0;
        this.pendingWord = null;
        this.updateCodePointCount();
    }

    /**
     * coordinates needs at least twice as many entries as codepoints, or the loop throws
     * ArrayIndexOutOfBoundsException; three code points, for example, need six values.
     */
    public final void replayBatchInput(int[] codepoints, int[] coordinates) {
        this.reset();
        int index = 0;
        for (int codepoint : codepoints) {
            int xrep = index;
            // coordinates holds an x, y pair per code point
            int x = coordinates[2 * index + 0];
            int y = coordinates[2 * index + 1];
            Event event = new Event(1, null, codepoint, 0, x, y, null, 0, null);
            CombinerChain chain = this.combinerChain;
            ArrayList events = this.events;
            // The raw event is stored in events, while applyEvent receives the event returned by
            // chain.b, so the stored history and the applied events can differ.
            Event processedEvent = chain.b(events, event);
            this.updateCodePointCount();
            events.add(event);
            this.applyEvent(processedEvent);
            index = xrep + 1;
        }
        // reset at the top clears this flag, so it is set again only once the whole sequence has
        // been applied.
        this.hasBatchInput = true;
    }

    @UsedForTesting
    public void setTypedWordCacheForTests(String typedword) {
        this.typedWord = typedword;
    }
}
