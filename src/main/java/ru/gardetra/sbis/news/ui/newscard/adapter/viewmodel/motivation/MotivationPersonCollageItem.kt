package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager

/**
 * Свёрнутый блок получателей: строка-коллаж их фото.
 */
class MotivationPersonCollageItem(val personManager: SocnetPersonCollageLineViewManager) :
    UniversalBindingItem("motivation_person_collage")
