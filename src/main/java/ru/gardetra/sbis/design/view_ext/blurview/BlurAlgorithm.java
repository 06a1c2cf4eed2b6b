package ru.gardetra.sbis.design.view_ext.blurview;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Алгоритм размытия изображения.
 */
public interface BlurAlgorithm {

    /**
     * Размыть изображение.
     *
     * @param bitmap     изображение; если {@link #canModifyBitmap()}, то может быть изменено на месте
     * @param blurRadius радиус размытия
     * @return размытое изображение
     */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    /** Освободить ресурсы алгоритма. */
    void destroy();

    /** Может ли алгоритм менять переданное изображение на месте. */
    boolean canModifyBitmap();

    /** Формат изображения, который поддерживает алгоритм. */
    @NonNull
    Bitmap.Config getSupportedBitmapConfig();
}
