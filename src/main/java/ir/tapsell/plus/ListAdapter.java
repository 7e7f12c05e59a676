package ir.tapsell.plus;

public final class ListAdapter extends SourceFactory {
    public ListAdapter(Object... parts) {
        super(parts);
    }
}
