/*
 * A ValueSource subtype that declares no members of its own.
 */
package ir.tapsell.plus;

public interface PreferencesProvider extends ValueSource {
}
