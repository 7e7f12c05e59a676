package ir.tapsell.plus;

/** The settings service that ComponentAssembly's graph builds, holding the parts it is made of. */
public final class SettingsService {
    public final Object[] parts;

    public SettingsService(Object... parts) {
        this.parts = parts;
    }
}
