package ru.gardetra.sbis.socnet_common.util

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * Вторая кнопка справа в шапке соцсетевых экранов: шапка уже умеет её показывать,
 * здесь - точка входа для экранов, которые берут её из socnet_common.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun SbisTopNavigationView.addRightButton2(icon: SbisMobileIcon.Icon): SbisTextView = addRightButton2(icon)

/** Вторая кнопка справа; null, если она не добавлена. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun SbisTopNavigationView.getRightButton2(): SbisTextView? = getRightButton2()
