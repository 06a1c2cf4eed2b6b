package ru.gardetra.sbis.crud4.view

import androidx.annotation.AnyThread
import ru.gardetra.sbis.crud4.domain.ItemMapper
import ru.gardetra.sbis.crud4.view.datachange.DataChange
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.service.DecoratedProtocol

/**
 * Стратегия маппинга [элементов](SOURCE_ITEM) и [событий](DataChange) при работе с ними.
 * @param SOURCE_ITEM исходный тип элемента,
 * @param IDENTIFIER тип идентификатора,
 * @param OUTPUT_ITEM конечный тип элемента.
 * @constructor Соответственно, по умолчанию - происходит преобразование 1:1, если же текущее состояние или поведение
 * не соответствует потребностям - стоит использовать другой конструктор.
 */
class DefaultMapStrategy<SOURCE_ITEM : DecoratedProtocol<IDENTIFIER>, OUTPUT_ITEM, IDENTIFIER> constructor(
    var itemMapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER>,
    private var actionMapper: DataChangeMapper<SOURCE_ITEM, OUTPUT_ITEM> = DataChangeMapper()) {

    /**
     * Преобразование события [DataChange].
     * @param action событие в исходном формате.
     * @param actionDelegate делегат действий с элементами
     * @see CollectionItems примечания к использованию
     */
    @AnyThread
     fun map(action: DataChange<SOURCE_ITEM>,
             actionDelegate: ItemActionDelegate<SOURCE_ITEM, IDENTIFIER>): DataChange<OUTPUT_ITEM>
             = actionMapper.map(action, { itemMapper.map(it, actionDelegate) })
}
