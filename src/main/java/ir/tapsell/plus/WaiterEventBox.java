/*
 * Holds a single Waiter in a final field; toString renders it as WaiterEB(waiter).
 */
package ir.tapsell.plus;

public final class WaiterEventBox {

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }

    public WaiterEventBox(Waiter waiter) {
        super();
        this.waiter = waiter;
    }

    public final Waiter waiter;
}
