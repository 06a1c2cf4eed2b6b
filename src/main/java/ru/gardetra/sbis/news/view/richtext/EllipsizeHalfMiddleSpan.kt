package ru.gardetra.sbis.news.view.richtext

/**
 * Метка текста, который при нехватке места сокращается многоточием посередине:
 * по половине ширины с каждой стороны.
 */
class EllipsizeHalfMiddleSpan
