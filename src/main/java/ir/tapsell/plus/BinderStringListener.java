/*
 * A callback that receives one string on each sendString call.
 */
package ir.tapsell.plus;

public interface BinderStringListener {
    void sendString(String str);
}
