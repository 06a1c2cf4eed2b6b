package ru.gardetra.sbis.design.view_ext.blurview;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A blur algorithm that is doing no blur to the supplied {@link Bitmap}.
 */
class NoOpBlurAlgorithm implements BlurAlgorithm {

    public NoOpBlurAlgorithm() {}

    /**
     * Returns the same instance untouched for any radius. No copy is made.
     */
    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        return bitmap;
    }

    @Override
    public void destroy() {
        // do nothing
    }

    @Override
    public boolean canModifyBitmap() {
        return true;
    }

    @NonNull
    @Override
    public Bitmap.Config getSupportedBitmapConfig() {
        // Only ARGB_8888 is declared supported.
        return Bitmap.Config.ARGB_8888;
    }
}
