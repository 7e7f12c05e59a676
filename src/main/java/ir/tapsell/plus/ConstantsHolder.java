/*
 * Defines the int constant ZERO, which the static initializer sets to 0.
 */
package ir.tapsell.plus;

import java.io.Serializable;

public final class ConstantsHolder implements ValueHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        boolean serializable = (Object) new ValueContainer(20) instanceof Serializable;
    }
}
