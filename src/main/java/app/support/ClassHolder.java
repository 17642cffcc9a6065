/*
 * Keeps the target class returned by ActivationExtensions, read once when the class initializes.
 */
package app.support;

import td.ActivationExtensions;

public abstract class ClassHolder {

    public static Class targetClass = ActivationExtensions.getTargetClass();

}
