package ru.gardetra.sbis.common.util

/**
 * Адреса превью изображений: в адрес превьюера вписывается нужный размер картинки.
 *
 * Адрес превьюера имеет вид `.../previewer/{режим}/{ширина}/{высота}/{путь}` или `.../previewer/{путь}`.
 */
object PreviewerUrlUtil {

    /** Режим масштабирования превью. */
    enum class ScaleMode(val code: String) {
        /** Вписать в размер с сохранением пропорций. */
        RESIZE("r"),
        /** Обрезать до размера. */
        CROP("c")
    }

    private val PREVIEWER_PART = Regex("/previewer(/[a-z]+/\\d+/\\d+)?/")

    /**
     * Вписать размер [width]x[height] в адрес превьюера [url].
     * Адрес не превьюера и неположительный размер оставляют адрес как есть.
     */
    @JvmStatic
    fun replacePreviewerUrlPartWithCheck(url: String?, width: Int, height: Int, mode: ScaleMode): String {
        if (url.isNullOrEmpty() || width <= 0 || height <= 0) return url.orEmpty()
        val match = PREVIEWER_PART.find(url) ?: return url
        return url.replaceRange(match.range, "/previewer/${mode.code}/$width/$height/")
    }
}
