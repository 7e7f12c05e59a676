package ir.tapsell.plus;

/** The registration keys of ComponentAssembly.getAdapter. */
public final class KeyHolder {
    public static final Key handler = new Key(), factory = new Key();
}
