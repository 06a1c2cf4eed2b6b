package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config

import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs

/**
 * Решает, показывать ли ленту миниатюр при [itemsCount] файлах.
 */
class ThumbnailListConfigFactory {

    /** @SelfDocumented */
    fun create(args: ThumbnailListDisplayArgs, itemsCount: Int) =
        ThumbnailListConfig(isVisible = args.isEnabled && itemsCount >= args.minItemsCount)
}
