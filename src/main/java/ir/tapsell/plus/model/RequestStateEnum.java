/*
 * Three states of an ad request: in request, ready and finished.
 */
package ir.tapsell.plus.model;

public enum RequestStateEnum {
    IN_REQUEST, IS_READY, FINISHED
}
