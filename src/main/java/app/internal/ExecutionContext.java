package app.internal;

/** The execution settings a work-scheduling config holder keeps. */
public interface ExecutionContext {
}
