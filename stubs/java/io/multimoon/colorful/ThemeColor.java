package io.multimoon.colorful;

/**
 * Replacement for the colorful library's theme colours: Material palette values, normal and dark shade.
 */
public enum ThemeColor {
    BLUE(0xFF2196F3, 0xFF1976D2),
    ORANGE(0xFFFF9800, 0xFFF57C00);

    private final ColorPack colorPack;

    ThemeColor(int normal, int dark) {
        colorPack = new ColorPack(normal, dark);
    }

    public ColorPack getColorPack() {
        return colorPack;
    }
}
