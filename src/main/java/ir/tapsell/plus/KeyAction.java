/*
 * Lists key actions with numeric codes 0, 1 and 2, which getValue returns and fromLong maps back.
 */
package ir.tapsell.plus;

public enum KeyAction{
    kDown(0),
    kUp(1),
    kRepeat(2);

    KeyAction(long value) {
        this.value = value;
    }

    /**
     * Returns the numeric value of this type.
     */
    public long getValue() {
        return this.value;
    }

    @SuppressWarnings("unused")
    public static KeyAction fromLong(long value) {
        // The value is narrowed to int before matching, so only its low 32 bits decide; any other
        // result throws AssertionError.
        switch ((int) value){
            case 0:  return kDown;
            case 1:  return kUp;
            case 2:  return kRepeat;
            default: throw new AssertionError("Unexpected Type value");
        }
    }

    private long value;
};
