/*
 * Adds no members to ValueSource and only gives that type another name.
 */
package ir.tapsell.plus;

public interface SettingsBinding extends ValueSource {
}
