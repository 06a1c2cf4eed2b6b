package ru.gardetra.sbis.viewer.decl.viewer

import androidx.fragment.app.Fragment

/**
 * Вьювер файлов одного вида.
 */
interface ViewerFacade {

    /** Умеет ли вьювер показать [args]. */
    fun canShow(args: ViewerArgs): Boolean

    /** Фрагмент вьювера для [args]. */
    fun createViewerFragment(args: ViewerArgs): Fragment
}
