/*
 * Holds a load failure's code and description. toString joins them, so code 7 with "timeout" gives
 * "Error 7: timeout".
 */
package ir.tapsell.plus;

/**
 * Why a URL failed to load.
 */
public final class LoadError {
    public final int code;
    public final String description;

    public LoadError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "Error " + this.code + ": " + this.description;
    }
}
