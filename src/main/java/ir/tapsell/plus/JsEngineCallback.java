/*
 * Implementers get one no-argument call, onJsEngineFailed, which carries no details.
 */
package ir.tapsell.plus;

public interface JsEngineCallback {
    void onJsEngineFailed();
}
