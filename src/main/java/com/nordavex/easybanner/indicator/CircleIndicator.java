/*
 * Draws one dot per page in a row, with the current dot white and the others translucent white,
 * and sizes itself to fit the dots exactly. onPageChanged stores the count and position and
 * requests a new layout. onPageSelected only moves the position and redraws.
 */
package com.nordavex.easybanner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.nordavex.easybanner.config.IndicatorConfig;

/**
 * 圆点指示器, 当前页为白色实心圆点
 */
public class CircleIndicator extends View implements Indicator {
    private final IndicatorConfig config = new IndicatorConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float space;

    public CircleIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes in dp: at density 2.0 the radius is 6 px and the gap is 10 px.
        radius = 3 * density;
        space = 5 * density;
    }

    @Override
    public IndicatorConfig getIndicatorConfig() {
        return config;
    }

    @Override
    public View getIndicatorView() {
        return this;
    }

    @Override
    public void onPageChanged(int count, int currentPosition) {
        config.setIndicatorSize(count);
        config.setCurrentPosition(currentPosition);
        // With one page or none, the indicator is hidden entirely.
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = config.getIndicatorSize();
        // Width is count diameters plus count minus one gaps: 3 dots give 36 + 20 = 56 px at
        // density 2.0. Height is one diameter, and the parent's measure specs are ignored.
        setMeasuredDimension((int) (count * 2 * radius + Math.max(0, count - 1) * space), (int) (2 * radius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < config.getIndicatorSize(); i++) {
            paint.setColor(i == config.getCurrentPosition() ? Color.WHITE : 0x88FFFFFF);
            // Dot i is centered at radius + i × (diameter + gap), which puts centers 22 px apart
            // in that example.
            canvas.drawCircle(radius + i * (2 * radius + space), radius, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        config.setCurrentPosition(position);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
