package ru.gardetra.sbis.catalog_screens.presentation.codes

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.NomCodesFragment

/**
 * Модуль ввода кодов номенклатуры: экран кодов для контейнера хоста.
 */
internal class NomCodesInputModuleImpl {

    /**
     * Экран кодов [codesModel] номенклатуры [productName]; при [isShowSelectedList] коды можно
     * менять и сканировать.
     */
    fun createFragment(codesModel: CodesModel, isShowSelectedList: Boolean, productName: String?): Fragment =
        NomCodesFragment.newInstance(codesModel, isShowSelectedList, productName)
}
