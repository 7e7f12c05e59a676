package ir.tapsell.plus;

/** Holds the one AdManager that keeps the registered ad networks. */
public final class ManagerRegistry {
    public static AdManager getAdNetworkManager() {
        if (AdManager.instance == null) {
            synchronized (ManagerRegistry.class) {
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager(2);
                }
            }
        }
        return AdManager.instance;
    }
}
