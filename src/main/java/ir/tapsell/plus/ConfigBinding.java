/*
 * Declares no methods; it only extends ConfigSource under another name.
 */
package ir.tapsell.plus;

public interface ConfigBinding extends ConfigSource {
}
