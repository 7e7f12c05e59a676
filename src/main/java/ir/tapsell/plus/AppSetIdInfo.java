package ir.tapsell.plus;

/** The app set id and its scope (1 app, 2 developer). */
public final class AppSetIdInfo {
    public final Object id;
    public final int scope;

    public AppSetIdInfo(Object id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
