/*
 * Caches, when the class is first initialized, whatever ActivationExtensions.getTargetClass
 * returns.
 */
package app.support;

import activation.ActivationExtensions;

public abstract class ClassHolder {

    public static Class targetClass = ActivationExtensions.getTargetClass();

}
