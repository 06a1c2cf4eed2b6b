package ru.gardetra.sbis.design_dialogs.movablepanel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Высота раскрытой шторки.
 */
sealed class MovablePanelPeekHeight : Parcelable {

    /** По высоте содержимого. */
    @Parcelize
    class FitToContent : MovablePanelPeekHeight()

    /** Доля высоты экрана, от 0 до 1. */
    @Parcelize
    data class Percent(val value: Float) : MovablePanelPeekHeight()
}
