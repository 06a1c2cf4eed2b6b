package ru.gardetra.sbis.design.topNavigation.api

import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Содержимое заголовка экрана.
 */
sealed class SbisTopNavigationContent {

    /**
     * Большой заголовок со счётчиками.
     *
     * @property title заголовок
     * @property subtitle подзаголовок
     * @property icon иконка справа от заголовка
     * @property accentedCounter акцентный счётчик
     * @property unaccentedCounter неакцентный счётчик
     * @property onIconClick нажатие на иконку
     */
    data class LargeTitle(
        val title: PlatformSbisString,
        val subtitle: PlatformSbisString? = null,
        val icon: SbisMobileIcon.Icon? = null,
        val accentedCounter: StateFlow<Int> = MutableStateFlow(0),
        val unaccentedCounter: StateFlow<Int> = MutableStateFlow(0),
        val onIconClick: ((View) -> Unit)? = null
    ) : SbisTopNavigationContent()

    /**
     * Малый заголовок с изображением.
     *
     * @property title заголовок
     * @property subtitle подзаголовок
     * @property image изображение слева от заголовка
     * @property icon иконка справа от заголовка
     * @property onIconClick нажатие на иконку
     */
    data class SmallTitle(
        val title: PlatformSbisString,
        val subtitle: PlatformSbisString? = null,
        val image: SbisTopNavigationImage? = null,
        val icon: SbisMobileIcon.Icon? = null,
        val onIconClick: ((View) -> Unit)? = null
    ) : SbisTopNavigationContent()

    /**
     * Малый заголовок со списком персон.
     *
     * @property model заголовок, подзаголовок и список
     * @property image изображение; null - коллаж фото списка
     */
    data class SmallTitleListContent(
        val model: ListContent,
        val image: SbisTopNavigationImage? = null
    ) : SbisTopNavigationContent()

    /**
     * Вкладки вместо заголовка.
     */
    data class Tabs(val tabs: List<SbisTabsViewItem>) : SbisTopNavigationContent()

    /**
     * Логотип вместо заголовка.
     */
    data class Logo(val logoType: SbisTopNavigationLogoType = SbisTopNavigationLogoType.ICON) : SbisTopNavigationContent()
}
