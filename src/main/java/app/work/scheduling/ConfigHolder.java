/*
 * Holds one ExecutionContext in a final field that the constructor sets once.
 */
package app.work.scheduling;

import app.internal.ExecutionContext;

public final class ConfigHolder {
    public final ExecutionContext config;

    public ConfigHolder(ExecutionContext executionContext) {
        this.config = executionContext;
    }
}
