/*
 * Declares one method, createWebView, which returns its product as a plain Object.
 */
package ir.tapsell.plus;

public interface ObjectFactory {
    Object createWebView();
}
