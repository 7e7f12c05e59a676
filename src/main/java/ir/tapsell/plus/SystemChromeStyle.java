/*
 * Carries eight settings for the status and navigation bars, all final and set once by the
 * constructor. Colors are boxed Integers and contrast flags boxed Booleans, so each of them can be
 * null, and the two Brightness fields are references that can be null as well. Only kind is a
 * primitive int, so it always has a value.
 */
package ir.tapsell.plus;

/**
 * The system bar style that ObjectHolder.parseSystemBarStyle reads; a null field leaves that
 * setting as it is.
 */
public final class SystemChromeStyle {
    public final Integer statusBarColor;
    public final Brightness statusBarIconBrightness;
    public final Boolean systemStatusBarContrastEnforced;
    public final Integer systemNavigationBarColor;
    public final Brightness systemNavigationBarIconBrightness;
    public final Integer systemNavigationBarDividerColor;
    public final Boolean systemNavigationBarContrastEnforced;
    public final int kind;

    /**
     * Arguments follow field order: the status bar's three settings, then the navigation bar's
     * four, with kind last.
     */
    public SystemChromeStyle(Integer statusBarColor, Brightness statusBarIconBrightness, Boolean systemStatusBarContrastEnforced,
            Integer systemNavigationBarColor, Brightness systemNavigationBarIconBrightness, Integer systemNavigationBarDividerColor,
            Boolean systemNavigationBarContrastEnforced, int kind) {
        this.statusBarColor = statusBarColor;
        this.statusBarIconBrightness = statusBarIconBrightness;
        this.systemStatusBarContrastEnforced = systemStatusBarContrastEnforced;
        this.systemNavigationBarColor = systemNavigationBarColor;
        this.systemNavigationBarIconBrightness = systemNavigationBarIconBrightness;
        this.systemNavigationBarDividerColor = systemNavigationBarDividerColor;
        this.systemNavigationBarContrastEnforced = systemNavigationBarContrastEnforced;
        this.kind = kind;
    }
}
