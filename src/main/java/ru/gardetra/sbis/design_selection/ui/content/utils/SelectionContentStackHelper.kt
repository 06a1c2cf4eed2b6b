package ru.gardetra.sbis.design_selection.ui.content.utils

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem

/**
 * Стек экранов содержимого: экран папки [folderItem] лежит над корневым экраном.
 */
class SelectionContentStackHelper(
    private val fragment: Fragment,
    private val folderItem: SelectionFolderItem?
) {

    /** Корневой ли это экран. */
    val isRoot: Boolean
        get() = folderItem == null

    /** Вернуться из папки к предыдущему экрану; false - это корень или стек пуст. */
    fun back(): Boolean {
        if (isRoot || !fragment.isAdded) return false
        val manager = fragment.parentFragmentManager
        if (manager.backStackEntryCount == 0) return false
        manager.popBackStack()
        return true
    }
}
