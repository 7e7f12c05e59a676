package ir.tapsell.plus;

/** Kinds 2, 3, 5 and 18 make the core service, settings service, task runner and pair creator. */
public final class ListAdapter extends SourceFactory {
    public ListAdapter(Object... parts) {
        super(parts);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                return new CoreService(parts);
            case 3:
                return new SettingsService(parts);
            case 5:
                return new TaskRunner(parts);
            case 18:
                return new PairCreator(parts);
            default:
                return null;
        }
    }
}
