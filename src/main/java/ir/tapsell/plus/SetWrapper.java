package ir.tapsell.plus;

public final class SetWrapper extends SourceFactory {
    public SetWrapper(Object... parts) {
        super(parts);
    }
}
