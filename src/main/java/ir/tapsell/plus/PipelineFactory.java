/*
 * A SourceFactory subclass whose constructor passes every part to the superclass.
 */
package ir.tapsell.plus;

public final class PipelineFactory extends SourceFactory {
    public PipelineFactory(Object... parts) {
        super(parts);
    }
}
