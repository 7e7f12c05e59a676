/*
 * Extends ValueSource and declares nothing more, giving a separate type.
 */
package ir.tapsell.plus;

public interface InjectProvider extends ValueSource {
}
