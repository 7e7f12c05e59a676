/*
 * Statuses a single waterfall step can carry when it is reported.
 */
package ir.tapsell.plus.model;

public enum WaterfallItemStatus {
    NOT_REQUESTED, REQUESTED, REQUEST_ERROR, FILLED, SHOWN, SHOW_ERROR, WON
}
