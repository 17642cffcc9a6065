package app.lambda;

/** What DispatchLambda kind 2 yields once the stored bytes parse as a JSON object; it carries nothing. */
public final class ServiceAction {
}
