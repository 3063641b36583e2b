package io.multimoon.colorful;

/**
 * Replacement for the colorful library's defaults: the primary and accent theme colours.
 */
public class Defaults {
    private final ThemeColor primaryColor;
    private final ThemeColor accentColor;

    public Defaults(ThemeColor primaryColor, ThemeColor accentColor, boolean useDarkTheme, boolean translucent, int customTheme) {
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
    }

    public ThemeColor getPrimaryColor() {
        return primaryColor;
    }

    public ThemeColor getAccentColor() {
        return accentColor;
    }
}
