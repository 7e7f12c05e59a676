/*
 * Passes its constructor parts straight to SourceFactory and adds no behavior.
 */
package ir.tapsell.plus;

public final class TaskFactory extends SourceFactory {
    public TaskFactory(Object... parts) {
        super(parts);
    }
}
