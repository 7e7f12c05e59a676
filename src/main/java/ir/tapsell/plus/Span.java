/*
 * Immutable label with a start and an end as longs. The constructor takes the label last.
 */
package ir.tapsell.plus;

public final class Span {
    public final String label;
    public final long start;
    public final long end;

    public Span(long start, long end, String label) {
        this.label = label;
        this.start = start;
        this.end = end;
    }
}
