package ru.gardetra.sbis.cart_domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartCheckResult
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича корзины: подписка на корзину и команды над ее позициями.
 */
interface CartDomainFeature : Feature {

    /** Подготовить корзину [params]: она становится текущей корзиной приложения. */
    fun initCart(params: InitCartParams): Completable

    /** Текущая корзина приложения (последняя подготовленная); null - корзину ещё не готовили. */
    fun currentCart(): InitCartParams?

    /** Корзина [params] и все ее изменения. */
    fun cartChanges(params: InitCartParams, clientUUID: UUID): Observable<Cart>

    /** Добавить или изменить позицию. */
    fun update(item: CartItem, params: InitCartParams): Observable<CartItem>

    /** Удалить позицию. */
    fun delete(itemId: UUID, params: InitCartParams): Observable<Boolean>

    /** Очистить корзину. */
    fun clear(params: InitCartParams): Completable

    /** Проверить корзину по актуальным ценам контрагента [debtorId]. */
    fun checkCartIsCorrect(params: InitCartParams, debtorId: Int): Single<CartCheckResult>

    /** Нажата кнопка оформления в корзине, открытой с шага [clientUuid]: этот шаг начинает оформление. */
    fun showNextScreen(clientUuid: UUID)

    /** Шаги, с которых в корзине нажали кнопку оформления. */
    fun nextScreenRequests(): Observable<UUID>
}
