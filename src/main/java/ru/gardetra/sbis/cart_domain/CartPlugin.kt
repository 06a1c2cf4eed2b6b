/*
 * Registers the cart domain module and exposes CartDomainFeature, which forwards every call to the
 * command wrapper built in initialize. The feature also remembers the last cart whose
 * initialization completed. It routes checkout requests into the wrapper's subject, which
 * nextScreenRequests exposes to listeners.
 */
package ru.gardetra.sbis.cart_domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.saby.clients.cart.generated.CartService
import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper
import ru.gardetra.sbis.cart_domain.command.CartCommandWrapperImpl
import ru.gardetra.sbis.cart_domain.command.CartRepositoryImpl
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartCheckResult
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object CartPlugin : BasePlugin<Unit>() {

    /** Команды корзины; создаются при инициализации плагина. */
    internal lateinit var commandWrapper: CartCommandWrapper
        /**
         * Assigned only by initialize; reading it earlier throws, since it is lateinit.
         */
        private set

    /**
     * Lazy, so the implementation is created on first access, which must come after initialize,
     * and it keeps the wrapper it saw then.
     */
    private val feature: CartDomainFeature by lazy { CartDomainFeatureImpl(commandWrapper) }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CartDomainFeature::class.java) { feature }
    )
    /**
     * The module needs no other features.
     */
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    override fun initialize() {
        commandWrapper = CartCommandWrapperImpl(CartRepositoryImpl(CartService()))
    }

    private class CartDomainFeatureImpl(private val wrapper: CartCommandWrapper) : CartDomainFeature {
        @Volatile
        private var current: InitCartParams? = null

        /**
         * current changes only when a subscribed initCart completes, so a failed or unsubscribed
         * call leaves the previous cart in place. Volatile lets other threads see the update.
         */
        override fun initCart(params: InitCartParams): Completable = wrapper.initCart(params).doOnComplete { current = params }
        override fun currentCart(): InitCartParams? = current
        override fun cartChanges(params: InitCartParams, clientUUID: UUID): Observable<Cart> =
            wrapper.cartChanges(params, clientUUID)
        override fun update(item: CartItem, params: InitCartParams): Observable<CartItem> = wrapper.update(item, params)
        override fun delete(itemId: UUID, params: InitCartParams): Observable<Boolean> = wrapper.delete(itemId, params)
        override fun clear(params: InitCartParams): Completable = wrapper.clear(params)
        override fun checkCartIsCorrect(params: InitCartParams, debtorId: Int): Single<CartCheckResult> =
            wrapper.checkCartIsCorrect(params, debtorId)
        /**
         * The subject does not replay, so a request sent before anyone subscribes to
         * nextScreenRequests is lost.
         */
        override fun showNextScreen(clientUuid: UUID) = wrapper.getShowNextScreenSubject().onNext(clientUuid)
        override fun nextScreenRequests(): Observable<UUID> = wrapper.getShowNextScreenSubject()
    }
}
