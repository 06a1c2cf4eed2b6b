package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config

/**
 * Состояние ленты миниатюр.
 *
 * @property isVisible лента показана
 */
data class ThumbnailListConfig(val isVisible: Boolean)
