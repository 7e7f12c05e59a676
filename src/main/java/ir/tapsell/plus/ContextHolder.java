package ir.tapsell.plus;

/** The ad context that the graphs are built around. */
public final class ContextHolder {
    public ResourceHandle resourceHandle;
}
