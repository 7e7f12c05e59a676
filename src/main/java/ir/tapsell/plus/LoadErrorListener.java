/*
 * Receives a LoadError, whose code and description say why a load failed.
 */
package ir.tapsell.plus;

public interface LoadErrorListener {
    void onLoadError(LoadError error);
}
