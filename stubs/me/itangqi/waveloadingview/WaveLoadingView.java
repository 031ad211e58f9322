/*
 * Keeps progress, title and a looping animator's phase in fields, redraws on each change, and
 * onDraw fills a circle with a sine-edged water path up to the progress, flat while the animator
 * is not running.
 */
package me.itangqi.waveloadingview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Stand-in for the WaveLoadingView widget, under the shortened names the app calls: a circle
 * filled with water up to the progress (0 to 100), its title in the middle; a() sets the wave
 * moving and b() stops it.
 */
public class WaveLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path water = new Path();
    private final ValueAnimator wave = ValueAnimator.ofFloat(0f, 1f);
    private int progress;
    private String centerTitle = "";
    private float phase;

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        wave.setDuration(1000);
        wave.setRepeatCount(ValueAnimator.INFINITE);
        wave.setInterpolator(new LinearInterpolator());
        wave.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    public void setProgressValue(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
        invalidate();
    }

    /** Starts the wave. */
    public void a() {
        if (!wave.isStarted()) {
            wave.start();
        }
    }

    /** Stops the wave. */
    public void b() {
        wave.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        wave.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = Math.min(w, h) / 2f;
        float level = h - h * progress / 100f;
        float amplitude = wave.isStarted() ? h / 30f : 0f;
        water.reset();
        water.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            double angle = 2 * Math.PI * (x / w + phase);
            water.lineTo(x, level + (float) (amplitude * Math.sin(angle)));
        }
        water.lineTo(w, h);
        water.close();
        canvas.save();
        Path circle = new Path();
        circle.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW);
        canvas.clipPath(circle);
        canvas.drawColor(Color.parseColor("#E0F2F1"));
        paint.setColor(Color.parseColor("#26A69A"));
        canvas.drawPath(water, paint);
        canvas.restore();
        paint.setColor(Color.parseColor("#004D40"));
        paint.setTextSize(radius / 2.5f);
        canvas.drawText(centerTitle, w / 2f, h / 2f + paint.getTextSize() / 3f, paint);
    }
}
