package ir.tapsell.plus;

/** The keys of the graphs' slot maps. */
public enum SlotKey {
    SIGNALS,
    RENDERER
}
