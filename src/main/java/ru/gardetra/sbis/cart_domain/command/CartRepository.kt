/*
 * Declares the cart data operations. Every call takes the same InitCartParams. cartChanges is the
 * only member that returns a stream. The others return their result directly, so callers run them
 * off the main thread or wrap them, as CartCommandWrapper does with Rx types.
 */
package ru.gardetra.sbis.cart_domain.command

import io.reactivex.Observable

import java.util.UUID

import ru.gardetra.saby.clients.cart.generated.CartException
import ru.gardetra.saby.clients.cart.generated.CartItem
import ru.gardetra.saby.clients.cart.generated.CheckResult
import ru.gardetra.saby.clients.cart.generated.ListResultOfCartItemMapOfStringString
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart

/**
 * Интерфейс репозитория корзины.
 *
 */
internal interface CartRepository {

    /**
     * Инициализация API корзины.
     *
     * @param initParams параметры запуска приложения и настройки.
     */
    @Throws(CartException::class, SbisException::class)
    fun initCartSettings(initParams: InitCartParams)

    fun cartChanges(initParams: InitCartParams, clientUUID: UUID): Observable<Cart>

    fun loadCart(initParams: InitCartParams): Cart

    /**
     * Returns the generated list-with-map result as it is, unlike loadCart, which yields the
     * domain Cart.
     */
    fun refresh(initParams: InitCartParams): ListResultOfCartItemMapOfStringString

    @Throws(SbisException::class)
    fun update(cartItem: CartItem, initParams: InitCartParams): CartItem

    @Throws(SbisException::class)
    fun delete(itemId: UUID, initParams: InitCartParams): Boolean

    fun clear(initParams: InitCartParams)

    /**
     * The debtor here is a UUID, while checkCartIsCorrect takes an Int id.
     */
    fun copyCartByCompany(debtorId: UUID, initParams: InitCartParams)

    fun copyCartByAnyQueue(initParams: InitCartParams)

    fun checkCartIsCorrect(initParams: InitCartParams, debtorId: Int): CheckResult
}
