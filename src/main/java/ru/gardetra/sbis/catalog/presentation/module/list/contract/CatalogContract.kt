package ru.gardetra.sbis.catalog.presentation.module.list.contract

import io.reactivex.Observable
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData

/**
 * Контракт экрана списка каталога.
 */
interface CatalogContract {

    /** ViewModel списка каталога. */
    interface ViewModel {

        /** Какие данные показывает список. */
        val dataParams: CatalogFeature.CatalogListDataParams

        /** Как выглядит список. */
        val viewConfig: CatalogFeature.CatalogListViewConfig

        /** Запросы перезагрузить список. */
        val reloadEvents: Observable<Unit>

        /** Номенклатуры и папки списка: загружаются при создании и по каждому запросу перезагрузки. */
        val items: Observable<List<CatalogItemData>>

        /** Сообщения об ошибках для пользователя. */
        val errorMessages: Observable<String>

        /** Штрихкод отсканирован: ищется в каталоге, если приложение его не обработало. */
        fun onBarcodeScanned(barcode: String)

        /** Открыта номенклатура или папка [item]. */
        fun onItemClick(item: Any)
    }
}
