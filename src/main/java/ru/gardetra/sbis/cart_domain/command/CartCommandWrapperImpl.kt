/*
 * Adapts CartRepository calls to Rx types. Each command is wrapped with fromAction or
 * fromCallable, so the repository runs only on subscription and on the subscriber's scheduler, and
 * items and check results are converted by map extensions on the way. The class also owns the
 * subject that carries checkout requests.
 */
package ru.gardetra.sbis.cart_domain.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.UUID
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartCheckResult
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.map

/**
 * Rx-обертка над [CartRepository]: переводит модели контроллера в модели корзины.
 */
internal class CartCommandWrapperImpl(
    private val repository: CartRepository
) : CartCommandWrapper {

    /**
     * A PublishSubject, so only subscribers present at the moment of a request receive it.
     */
    private val showNextScreenSubject = PublishSubject.create<UUID>()

    override var numberOfCutlery: Int = 0

    override fun initCart(params: InitCartParams): Completable =
        Completable.fromAction { repository.initCartSettings(params) }

    /**
     * numberOfCutlery is read on each emission, so a change reaches the next Cart emitted but not
     * the ones already delivered.
     */
    override fun cartChanges(initParams: InitCartParams, clientUUID: UUID): Observable<Cart> =
        repository.cartChanges(initParams, clientUUID).map { it.copy(numberOfCutlery = numberOfCutlery) }

    /**
     * The item is mapped to the repository model, and the result is mapped back to CartItem.
     */
    override fun update(item: CartItem, initParams: InitCartParams): Observable<CartItem> =
        Observable.fromCallable { repository.update(item.map(), initParams).map() }

    override fun delete(itemId: UUID, initParams: InitCartParams): Observable<Boolean> =
        Observable.fromCallable { repository.delete(itemId, initParams) }

    override fun clear(initParams: InitCartParams): Completable =
        Completable.fromAction { repository.clear(initParams) }

    override fun copyCartByCompany(debtorUUID: UUID, initParams: InitCartParams): Completable =
        Completable.fromAction { repository.copyCartByCompany(debtorUUID, initParams) }

    override fun copyCartByAnyQueue(initParams: InitCartParams): Completable =
        Completable.fromAction { repository.copyCartByAnyQueue(initParams) }

    override fun checkCartIsCorrect(initParams: InitCartParams, debtorId: Int): Single<CartCheckResult> =
        Single.fromCallable { repository.checkCartIsCorrect(initParams, debtorId).map() }

    /**
     * Returns the same subject each time, so sending and observing share one stream.
     */
    override fun getShowNextScreenSubject(): Subject<UUID> = showNextScreenSubject
}
