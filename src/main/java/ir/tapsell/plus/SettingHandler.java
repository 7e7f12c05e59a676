/*
 * A SourceFactory node keeping its parts, whose inherited get() returns null.
 */
package ir.tapsell.plus;

public final class SettingHandler extends SourceFactory {
    public SettingHandler(Object... parts) {
        super(parts);
    }
}
