package ir.tapsell.plus;

/** Marks a class whose names must survive shrinking, since the host calls it by name. */
public interface NoProguard {
}
