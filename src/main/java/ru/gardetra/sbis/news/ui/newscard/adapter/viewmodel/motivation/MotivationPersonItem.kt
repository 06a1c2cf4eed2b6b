package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Строка одного получателя благодарности: фото и ФИО.
 */
class MotivationPersonItem(val data: MotivationPersonData) :
    UniversalBindingItem(data.personData.uuid?.toString() ?: data.name)
