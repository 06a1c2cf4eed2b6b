package ru.gardetra.showcase.company_details_about.presentation.adapter

import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.CatalogClickParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel

/**
 * Нажатия в списках экрана "О компании", которые слушает презентер.
 *
 * @property catalogClicks открыть каталог, папку или позицию
 * @property changeCountClicks изменить количество позиции в заказе
 */
class AdapterClicksWrapper {
    val catalogClicks: PublishSubject<CatalogClickParams> = PublishSubject.create()
    val changeCountClicks: PublishSubject<MenuListClickModel> = PublishSubject.create()
}
