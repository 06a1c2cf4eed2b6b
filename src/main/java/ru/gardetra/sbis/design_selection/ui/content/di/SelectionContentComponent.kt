package ru.gardetra.sbis.design_selection.ui.content.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract
import ru.gardetra.sbis.design_selection.domain.list.SelectionComponentSettings
import ru.gardetra.sbis.design_selection.domain.list.SelectionListComponent
import ru.gardetra.sbis.design_selection.ui.content.utils.SelectionContentStackHelper
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModel
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel
import ru.gardetra.sbis.design_selection.ui.main.di.SelectionComponent
import ru.gardetra.sbis.design_selection.ui.main.router.SelectionRouter
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper

/**
 * Компонент экрана содержимого выбора (корня или папки).
 */
interface SelectionContentComponent {

    /** @SelfDocumented */
    fun getConfig(): SelectionConfig

    /** @SelfDocumented */
    fun getContentVM(): SelectionContentViewModel<SelectionItem>

    /** Папка экрана; null - корень. */
    fun getFolderItem(): SelectionFolderItem?

    /** @SelfDocumented */
    fun getHeaderButtonContract(): HeaderButtonContract<SelectionItem, FragmentActivity>?

    /** @SelfDocumented */
    fun getListVM(): SelectionListComponent

    /** @SelfDocumented */
    fun getRouter(): SelectionRouter

    /** @SelfDocumented */
    fun getRulesHelper(): SelectionRulesHelper

    /** @SelfDocumented */
    fun getSearchVM(): SelectionSearchViewModel

    /** @SelfDocumented */
    fun getStackHelper(): SelectionContentStackHelper

    /** Фабрика компонента. */
    interface Factory {

        /** Компонент экрана [fragment] папки [folderItem] с настройками списка [listSettings]. */
        fun create(
            fragment: Fragment,
            folderItem: SelectionFolderItem?,
            listSettings: SelectionComponentSettings,
            selectionComponent: SelectionComponent
        ): SelectionContentComponent
    }
}
