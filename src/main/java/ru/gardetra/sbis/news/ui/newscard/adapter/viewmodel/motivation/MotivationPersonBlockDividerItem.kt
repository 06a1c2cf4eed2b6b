package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Разделитель перед блоком нескольких получателей благодарности.
 */
class MotivationPersonBlockDividerItem : UniversalBindingItem("motivation_person_block_divider")
