package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation

import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Получатель благодарности в карточке: фото [personData] и подпись [name].
 */
data class MotivationPersonData(
    val personData: PersonData,
    val name: String
)
