/*
 * Holds mutable state shared between a banner and its indicator. The page count and current page
 * are written by the indicator's page callbacks. The margins are copied by the banner into the
 * indicator view's layout params.
 */
package com.nordavex.easybanner.config;

/**
 * 指示器的页数, 当前页与外边距
 */
public class IndicatorConfig {
    private int indicatorSize;
    private int currentPosition;
    /**
     * Starts at zero on every side, so getMargins returns null only after setMargins(null).
     */
    private Margins margins = new Margins(0, 0, 0, 0);

    /**
     * Immutable once built; change the margins by setting a new instance.
     */
    public static class Margins {
        public final int leftMargin;
        public final int topMargin;
        public final int rightMargin;
        public final int bottomMargin;

        public Margins(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
            this.leftMargin = leftMargin;
            this.topMargin = topMargin;
            this.rightMargin = rightMargin;
            this.bottomMargin = bottomMargin;
        }
    }

    public int getIndicatorSize() {
        return indicatorSize;
    }

    public void setIndicatorSize(int indicatorSize) {
        this.indicatorSize = indicatorSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public Margins getMargins() {
        return margins;
    }

    public void setMargins(Margins margins) {
        this.margins = margins;
    }
}
