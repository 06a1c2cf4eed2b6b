package ru.gardetra.sbis.disk.v2.ui.sort

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича панели выбора сортировки списка Диска.
 */
fun interface DiskSortSelectionFeature : Feature {

    /**
     * Панель выбора сортировки с настройками [config]; выбор приходит открывшему её экрану
     * через fragment result по ключу [requestKey].
     */
    fun createDiskSortSelectionFragment(config: DiskSortSelectionConfig, requestKey: String): Fragment
}
