package ir.tapsell.plus;

/**
 * Holds the accessibility bridge that platform views report to, null when detached.
 */
public final class AccessibilityEventsDelegate {
    public io.flutter.view.f bridge;
}
