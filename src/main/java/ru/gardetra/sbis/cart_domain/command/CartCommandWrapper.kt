package ru.gardetra.sbis.cart_domain.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.Subject

import java.util.UUID

import ru.gardetra.saby.clients.cart.generated.CartException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartCheckResult
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem

/**
 * Интерфейс враппера над [CartServiceCommands].
 *
 */
internal interface CartCommandWrapper {

    @Throws(CartException::class, SbisException::class)
    fun initCart(params: InitCartParams): Completable

    var numberOfCutlery: Int

    fun cartChanges(initParams: InitCartParams, clientUUID: UUID): Observable<Cart>

    /**
     * Works with the domain CartItem model, not the generated CartItem that CartRepository uses.
     */
    fun update(item: CartItem, initParams: InitCartParams): Observable<CartItem>

    fun delete(itemId: UUID, initParams: InitCartParams): Observable<Boolean>

    fun clear(initParams: InitCartParams): Completable

    /**
     * The debtor here is a UUID, while checkCartIsCorrect takes an Int debtorId. The two are not
     * interchangeable.
     */
    fun copyCartByCompany(debtorUUID: UUID, initParams: InitCartParams): Completable

    fun copyCartByAnyQueue(initParams: InitCartParams): Completable

    fun checkCartIsCorrect(initParams: InitCartParams, debtorId: Int): Single<CartCheckResult>

    /**
     * Отслеживание события нажатия на кнопку оформления заказов.
     *
     * @return [Subject], в который транслируется [UUID] шага приложения из которого мы нажали на кнопку "Оформить",
     * с "подпиской" пользователя на который необходимо начать оформление заказов. Таким образом мы сможем возвращать
     * пользователю обратно на активность оформления после принятия необходимых разрешений.
     */
    fun getShowNextScreenSubject(): Subject<UUID>
}
