package ru.gardetra.sbis.viewer.slider.presentation.manager

import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfig

/**
 * Управление страницами слайдера вьювера.
 */
abstract class BaseSliderManager {

    /** Файлы слайдера сейчас и после каждого изменения. */
    abstract fun observeItems(): Observable<List<ViewerArgs>>

    /** Фрагмент вьювера страницы [position]; null - нет подходящего вьювера. */
    abstract fun createViewer(position: Int): Fragment?

    /** Состояние ленты миниатюр. */
    abstract fun getThumbnailListConfig(): ThumbnailListConfig

    /** Заглушка вместо страниц; null - заглушки нет. */
    abstract val stub: StubViewContent?

    /** Догрузить файлы после последнего загруженного. */
    abstract fun loadNext()

    /** Догрузить файлы перед первым загруженным. */
    abstract fun loadPrevious()

    /** Освободить источник. */
    abstract fun dispose()
}
