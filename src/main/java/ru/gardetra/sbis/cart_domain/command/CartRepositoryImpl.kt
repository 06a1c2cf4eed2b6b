/*
 * Wraps the generated cart service client so that every call first points the service at the
 * company taken from the init params, then runs one request. Calls that change the cart (update,
 * delete, clear and both copy calls) push their init params into a shared subject. cartChanges
 * listens to that subject and reloads the whole cart each time its own params come through. Reads
 * and checks only query the service and emit nothing, so subscribers hear only about changes made
 * through this repository.
 */
package ru.gardetra.sbis.cart_domain.command

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.gardetra.saby.clients.cart.generated.CartItem
import ru.gardetra.saby.clients.cart.generated.CartService
import ru.gardetra.saby.clients.cart.generated.CheckResult
import ru.gardetra.saby.clients.cart.generated.ListResultOfCartItemMapOfStringString
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.map

/**
 * Репозиторий корзины над сервисом корзины контроллера: каждое изменение рассылает новую корзину подписчикам.
 */
internal class CartRepositoryImpl(
    private val service: CartService
) : CartRepository {

    /**
     * A PublishSubject does not replay past events, so a subscriber only hears changes made after
     * it subscribes; cartChanges makes up for this with startWith.
     */
    private val changes = PublishSubject.create<InitCartParams>()

    override fun initCartSettings(initParams: InitCartParams) {
        service.init(initParams.companyUuid.toString())
    }

    /**
     * The filter uses InitCartParams equality, so a change made under other params does not reload
     * this stream. startWith gives one immediate load on subscribe. map calls loadCart
     * synchronously for each emission, so unless a scheduler is applied downstream, the reload
     * runs on the thread that called the changing method.
     */
    override fun cartChanges(initParams: InitCartParams, clientUUID: UUID): Observable<Cart> =
        changes.filter { it == initParams }
            .startWith(initParams)
            .map { loadCart(it) }

    /**
     * The service must be initialised for the company before list() is called, because list takes
     * no company argument; each item is then mapped to the domain model.
     */
    override fun loadCart(initParams: InitCartParams): Cart {
        initCartSettings(initParams)
        return Cart(service.list().map { it.map() })
    }

    override fun refresh(initParams: InitCartParams): ListResultOfCartItemMapOfStringString {
        initCartSettings(initParams)
        return ListResultOfCartItemMapOfStringString(service.list())
    }

    override fun update(cartItem: CartItem, initParams: InitCartParams): CartItem {
        initCartSettings(initParams)
        // also() runs only after update returns, so an exception from the service skips the change
        // event.
        return service.update(cartItem).also { changes.onNext(initParams) }
    }

    override fun delete(itemId: UUID, initParams: InitCartParams): Boolean {
        initCartSettings(initParams)
        return service.delete(itemId).also { changes.onNext(initParams) }
    }

    override fun clear(initParams: InitCartParams) {
        initCartSettings(initParams)
        // The cart is cleared before the event is sent, so listeners reload an already empty cart.
        service.clear()
        changes.onNext(initParams)
    }

    override fun copyCartByCompany(debtorId: UUID, initParams: InitCartParams) {
        initCartSettings(initParams)
        // The debtor UUID is sent to the service as its string form.
        service.copyFrom(debtorId.toString())
        changes.onNext(initParams)
    }

    override fun copyCartByAnyQueue(initParams: InitCartParams) {
        initCartSettings(initParams)
        service.copyFromAny()
        changes.onNext(initParams)
    }

    /**
     * A check does not alter the cart, so no change event is sent.
     */
    override fun checkCartIsCorrect(initParams: InitCartParams, debtorId: Int): CheckResult {
        initCartSettings(initParams)
        return service.check(debtorId)
    }
}
