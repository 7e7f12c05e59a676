/*
 * Receives an event as an int code, a long value and an exception.
 */
package ir.tapsell.plus;

public interface EventReporter {
    void report(int event, long value, Exception error);
}
