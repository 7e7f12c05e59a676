/*
 * A ValueSource under another name; it adds no members of its own.
 */
package ir.tapsell.plus;

public interface BindingFactory extends ValueSource {
}
