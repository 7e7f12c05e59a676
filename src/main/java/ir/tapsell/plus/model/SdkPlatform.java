/*
 * Host platforms a request can name; Flutter is the only one listed.
 */
package ir.tapsell.plus.model;

public enum SdkPlatform {
    Flutter
}
