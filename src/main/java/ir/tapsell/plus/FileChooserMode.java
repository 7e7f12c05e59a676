package ir.tapsell.plus;

/** A file chooser's mode, sent as its index. */
public enum FileChooserMode {
    OPEN, OPEN_MULTIPLE, SAVE;

    public final int index = ordinal();
}
