/*
 * Single-method contract whose run() takes no arguments and returns nothing.
 */
package app.utils;

public interface Initializable {
    void run();
}
