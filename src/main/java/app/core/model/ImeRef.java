/*
 * Keeps the MochaIME it is given and exposes it as a KeysHandler.
 */
package app.core.model;

import com.qualeren.keyboard.framework.MochaIME;

public final class ImeRef implements KeysHandler {
    public final MochaIME ime;

    public ImeRef(MochaIME mochaIME) {
        this.ime = mochaIME;
    }
}
