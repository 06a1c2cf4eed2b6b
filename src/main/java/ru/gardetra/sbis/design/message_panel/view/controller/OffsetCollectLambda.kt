package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.reflect.KMutableProperty0

/**
 * Функция обновления величины отступа.
 *
 * @receiver Величины отступа
 *
 * @param[property] Ссылка на поле, которое нужно обновить
 */
internal suspend fun Flow<Int>.collectOffset(property: KMutableProperty0<Int>) =
    distinctUntilChanged().collect(OffsetCollector(property))
