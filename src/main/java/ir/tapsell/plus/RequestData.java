package ir.tapsell.plus;

/** The data of one ad request that ComponentAssembly builds its adapter from. */
public final class RequestData {
    public Object config;
    public Object requestInfo;
    public Object adUnitId;
    public AdLoadParams loadParams;

    public AdLoadParams getLoadParams() {
        return loadParams;
    }
}
