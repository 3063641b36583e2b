package io.multimoon.colorful;

/**
 * Replacement for the colorful library's colour pack: the normal and dark shade of a theme colour.
 */
public final class ColorPack {
    private final Shade normal;
    private final Shade dark;

    ColorPack(int normal, int dark) {
        this.normal = new Shade(normal);
        this.dark = new Shade(dark);
    }

    public Shade normal() {
        return normal;
    }

    public Shade dark() {
        return dark;
    }

    public static final class Shade {
        private final int color;

        Shade(int color) {
            this.color = color;
        }

        public int asInt() {
            return color;
        }
    }
}
