package ru.gardetra.sbis.design.utils.insets

/**
 * Параметры [DefaultViewInsetDelegate].
 *
 * @property viewsToAddInset view, которым добавляются отступы системных панелей
 */
data class DefaultViewInsetDelegateParams(
    val viewsToAddInset: List<ViewToAddInset> = emptyList()
)
