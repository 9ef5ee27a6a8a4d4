// Stands for com.airbnb.lottie.LottieDrawable (lottie AAR). No animation file is loaded: it draws a
// placeholder ring, grey while stopped and blue while playing while playing.
package com.airbnb.lottie;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class LottieDrawable extends Drawable {
    private static final int STOPPED_COLOR = 0xFF9E9E9E;
    private static final int PLAYING_COLOR = 0xFF1E88E5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean playing;

    public LottieDrawable() {
        paint.setStyle(Paint.Style.STROKE);
    }

    public void playAnimation() {
        playing = true;
        invalidateSelf();
    }

    public void pauseAnimation() {
        playing = false;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        if (radius <= 0) {
            return;
        }
        paint.setColor(playing ? PLAYING_COLOR : STOPPED_COLOR);
        paint.setStrokeWidth(Math.max(2f, radius / 6f));
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius - paint.getStrokeWidth(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        // Width and height are a fixed 96 in this stub; lottie's LottieDrawable takes them from
        // the loaded composition and gives -1 while none is loaded.
        return 96;
    }

    @Override
    public int getIntrinsicHeight() {
        return 96;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
