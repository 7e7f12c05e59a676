/*
 * A SourceFactory that keeps its parts through the superclass constructor.
 */
package ir.tapsell.plus;

public final class FormatFactory extends SourceFactory {
    public FormatFactory(Object... parts) {
        super(parts);
    }
}
