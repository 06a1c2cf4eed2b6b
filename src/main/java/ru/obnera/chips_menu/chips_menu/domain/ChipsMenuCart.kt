package ru.obnera.chips_menu.chips_menu.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.math.BigDecimal
import java.util.UUID
import ru.gardetra.sbis.cart_domain.CartDomainFeature
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.withQuantity
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItemElement

/**
 * Корзина меню [params]: сколько позиций меню в корзине и изменение количества с плитки меню.
 * Состояние корзины приходит в [cart], пока на неё подписан корневой экран меню.
 */
internal class ChipsMenuCart(private val domain: CartDomainFeature, val params: InitCartParams) {

    /** Последнее состояние корзины. */
    val cart: BehaviorSubject<Cart> = BehaviorSubject.createDefault(Cart(emptyList()))

    /** Подготовить корзину и следить за ней. */
    fun observe(): Observable<Cart> =
        domain.initCart(params).andThen(domain.cartChanges(params, params.companyUuid)).doOnNext(cart::onNext)

    /** Очистить корзину (её заказ оформлен). */
    fun clear(): Completable = domain.clear(params)

    /** Количество номенклатуры [nomId] во всех строках корзины. */
    fun quantity(nomId: String): Int = lines(nomId).sumOf { it.quantityInCart }

    /**
     * Новое количество [click] позиции [element]: меняется последняя её строка корзины
     * (с модификаторами), без строк - добавляется строка без модификаторов.
     */
    fun changeCount(element: MenuListItemElement, click: MenuListClickModel): Observable<*> {
        val line = lines(element.id).lastOrNull()
        val lineQuantity = (line?.quantityInCart ?: 0) + click.quantity - quantity(element.id)
        return when {
            line == null -> domain.update(newLine(element, click.quantity), params)
            lineQuantity <= 0 -> domain.delete(line.uuid, params)
            else -> domain.update(line.withQuantity(lineQuantity), params)
        }
    }

    private fun lines(nomId: String) = cart.value!!.items.filter { it.nomId == nomId }

    private fun newLine(element: MenuListItemElement, quantity: Int): CartItem {
        val price = BigDecimal.valueOf(element.price)
        return CartItem.stub().copy(
            uuid = UUID.randomUUID(), nomId = element.id, name = element.name, imageUrl = element.imageUri,
            price = price, basePrice = price, quantityInCart = quantity
        )
    }
}
