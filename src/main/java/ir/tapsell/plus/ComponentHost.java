package ir.tapsell.plus;

/** The base of a component graph that overrides nothing. */
public abstract class ComponentHost {
}
