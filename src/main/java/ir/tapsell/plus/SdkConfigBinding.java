/*
 * Adds no members to SdkConfig and only gives that type another name.
 */
package ir.tapsell.plus;

public interface SdkConfigBinding extends SdkConfig {
}
