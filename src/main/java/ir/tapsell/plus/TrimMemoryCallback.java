package ir.tapsell.plus;

/** Told when the system asks the app to trim its memory, with the level. */
public interface TrimMemoryCallback {
    void onTrimMemory(int level);
}
