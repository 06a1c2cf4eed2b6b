package ru.gardetra.sbis.common_catalog_items_decl.models.cart

import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.UUIDUtils

/**
 * Модель услуги в корзине.
 *
 * @property uuid идентификатор
 * @property catalogItemUuid идентификатор карточки услуги в справочнике
 * @property id идентификатор услуги
 * @property nomId идентификатор номенклатуры
 * @property imageUrl ссылка на изображение
 * @property name наименование услуги
 * @property price стоимость услуги
 * @property basePrice базовая цена услуги
 * @property quantityInCart кол-во услуги в корзине
 * @property isNote признак справочной услуги
 * @property isKit признак, что услуга входит в набор, его модификаторов или является модификатором другой услуги
 * @property addPriceToRoot признак, что цена услуги начисляется к цене родительской позиции
 * @property modifierList список модификаторов в корзине
 * @property pack информация об упаковке
 * @property baseDuration исходная длительность услуги
 * @property duration итоговая длительность услуги c учетом всех модификаторов
 * @property isLinked признак, что услуга связана с другой услугой
 *
 */
@Parcelize
data class CartItem(
    val uuid: UUID,
    val catalogItemUuid: UUID?,
    val id: Int?,
    val nomId: String?,
    val imageUrl: String,
    val name: String,
    val price: BigDecimal,
    val basePrice: BigDecimal,
    val quantityInCart: Int,
    val isNote: Boolean,
    val isKit: Boolean,
    val addPriceToRoot: Boolean,
    val modifierList: ArrayList<CartItem>,
    val pack: Pack?,
    val baseDuration: Int,
    val duration: Int,
    val isLinked: Boolean
) : Parcelable,
    Serializable {

    companion object {
        /**
         * Создать услугу-заглушку.
         */
        fun stub(): CartItem {
            // The nil UUID fills both uuid and catalogItemUuid, so the stub's catalogItemUuid is
            // never null, although the field type allows null.
            val stubUUID = UUIDUtils.NIL_UUID
            val stubDecimal = BigDecimal.ZERO
            // A new list is built on every call because modifierList is a mutable ArrayList, so a
            // shared instance would let changes in one stub reach all others.
            val stubList: ArrayList<CartItem> = arrayListOf()

            // quantityInCart is 0, so a stub adds nothing to servicesCount, and a cart holding
            // only stubs counts as empty.
            return CartItem(
                uuid = stubUUID,
                catalogItemUuid = stubUUID,
                id = null,
                nomId = null,
                imageUrl = "",
                name = "",
                price = stubDecimal,
                basePrice = stubDecimal,
                quantityInCart = 0,
                isNote = false,
                isKit = false,
                addPriceToRoot = false,
                modifierList = stubList,
                pack = null,
                baseDuration = 0,
                duration = 0,
                isLinked = false)
        }
    }
}
