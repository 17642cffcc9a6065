/*
 * Declares an abstract class with no members, used only as a type.
 */
package app.injection;

public abstract class SessionToken {
}
