/*
 * Drives the catalog item card: the fragment creates the presenter, sets instanceUuid, then calls
 * attachView, which starts a single load unless an item is already loaded or loading. The load
 * resolves the nomenclature, fetches its child and sibling lists, builds the cart line, and passes
 * the result to the view, the router and the onItemLoaded callback. It then follows that line in
 * the current cart to keep quantity up to date. Cart clicks either change the quantity directly
 * or, for lines with modifiers, go out through the view and return in onFragmentResult. The state
 * shared by these paths is item, quantity and loading; onDestroy ends it all.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.presenter

import android.os.Bundle
import androidx.core.os.BundleCompat
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.UUID
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.cart_domain.CartDomainFeature
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_item_details.R
import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsRouter
import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsViewContract
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.withQuantity
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import timber.log.Timber

/**
 * Презентер карточки позиции каталога [paramsFacet]: загружает позицию из каталога (номенклатура,
 * её модификаторы - номенклатуры внутри неё, сопутствующие товары - соседи по папке), показывает цену
 * и количество позиции в текущей корзине и меняет его. Позиция с модификаторами кладётся в корзину
 * с выбором из списка модификаторов: его результат приходит по [modifierListFragmentResultKey].
 * Загруженная номенклатура уходит в [onItemLoaded] - её показывает общая карточка.
 */
internal class CatalogItemDetailsPresenter(
    private val paramsFacet: CatalogDetailsBy,
    private val cartDomain: CartDomainFeature,
    private val catalog: CatalogDataService?,
    private val routerProxy: RouterProxy<CatalogItemDetailsRouter>,
    private val onItemLoaded: (UUID) -> Unit
) : CatalogItemDetailsViewContract.Presenter {

    /**
     * Nullable so that results arriving after detachView only update state; every view call goes
     * through ?.
     */
    private var view: CatalogItemDetailsViewContract.View? = null
    private val disposables = CompositeDisposable()
    /**
     * Read once at construction; when it is null, the cart button stays hidden and both observing
     * and changing the quantity do nothing.
     */
    private val cart = cartDomain.currentCart()

    /** Позиция карточки (количество - в корзине), null - ещё не загружена. */
    private var item: CartItem? = null
    /**
     * Last known count of the line in the cart, fed by observeQuantity and by confirmed changes;
     * it is 0 until the cart reports the line.
     */
    private var quantity = 0
    /**
     * True while load runs, so a view attached mid-load only shows progress instead of starting a
     * second load.
     */
    private var loading = false

    /**
     * Becomes the cart line uuid of lines built by toCartItem; the fragment restores it from saved
     * state before attachView, so a recreated screen keeps following the same cart line.
     */
    override var instanceUuid: String = UUID.randomUUID().toString()

    override val modifierListFragmentResultKey: String = "CATALOG_ITEM_DETAILS_MODIFIER_LIST_RESULT_KEY"

    override fun attachView(view: CatalogItemDetailsViewContract.View) {
        this.view = view
        if (paramsFacet is CatalogDetailsBy.Cart) view.setBackIconForCartButton()
        val loaded = item
        // With a loaded item the view is redrawn from memory, and during a running load only
        // progress is shown; otherwise loading starts, which also retries after a failed load,
        // since item stays null then.
        if (loaded != null) show(loaded) else if (loading) view.showLoadingProcess(true) else load()
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        // Cancels a pending load and the cart subscription.
        disposables.clear()
        routerProxy.detachRouter()
    }

    override fun attachRouter(router: CatalogItemDetailsRouter) = routerProxy.attachRouter(router)

    override fun detachRouter() = routerProxy.detachRouter()

    private fun load() {
        loading = true
        view?.showLoadingProcess(true)
        disposables.add(
            loadItem()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs after success, error or disposal, so the flag and the
                    // progress indicator are reset in each case.
                    loading = false
                    view?.showLoadingProcess(false)
                }
                .subscribe({ (loaded, related, cardUuid) ->
                    item = loaded
                    // The fragment uses this uuid to put the common nomenclature card in place.
                    onItemLoaded(cardUuid)
                    show(loaded)
                    if (related.isNotEmpty()) routerProxy.execute { showRelatedProductList(AdditionalNomenclaturesParams(cardUuid, related)) }
                    if (loaded.modifierList.isNotEmpty()) {
                        routerProxy.execute { showModifierList(ModifierListParams(loaded, modifierListFragmentResultKey)) }
                    }
                    // loaded.uuid is the cart line uuid: the cart item's own uuid when the card
                    // was opened from the cart, otherwise instanceUuid.
                    observeQuantity(loaded.uuid)
                }, ::showLoadingError)
        )
    }

    /** Позиция, сопутствующие товары и номенклатура позиции. */
    private fun loadItem(): Single<Triple<CartItem, List<CartItem>, UUID>> {
        // A cart line supplies its nomId and a price-list position supplies its uuid as text;
        // nomId may be null here.
        val nomId = when (paramsFacet) {
            is CatalogDetailsBy.Cart -> paramsFacet.item.nomId
            is CatalogDetailsBy.Nomenclature -> paramsFacet.nomId
            is CatalogDetailsBy.PriceListPosition -> paramsFacet.uuid.toString()
        }
        // Without the catalog module the load fails with NoSuchElementException, which
        // showLoadingError turns into the not-found message.
        val catalog = catalog ?: return Single.error(NoSuchElementException("No catalog"))
        // A UUID string is fetched by uuid and a numeric one by id, e.g. "42" fails UUID parsing
        // and is fetched as id 42; any other string, or a null id, gives an empty Maybe. If the
        // uuid lookup finds nothing, the id lookup is not tried, because the elvis only reacts to
        // null.
        val found = nomId?.let { id ->
            UUIDUtils.fromString(id)?.let { catalog.fetchNomenclatureRx(it, null, false) }
                ?: id.toLongOrNull()?.let { catalog.fetchNomenclatureRx(it, false) }
        } ?: Maybe.empty()
        // An empty Maybe fails here with NoSuchElementException; zip waits for both lists, and the
        // whole load fails if either one fails.
        return found.toSingle().flatMap { nomenclature ->
            val inside = catalog.fetchItemList(CatalogFilter(byParent = true, parentUuid = nomenclature.uuid, withFolders = false), null)
            val around = catalog.fetchItemList(CatalogFilter(byParent = true, parentUuid = nomenclature.parent, withFolders = false), null)
            // A card opened from the cart keeps that cart line unchanged and leaves the fetched
            // modifiers unused; otherwise a new line is built with each modifier flagged
            // addPriceToRoot. nomId is non-null on this path, because a null id gives an empty
            // Maybe that fails before flatMap.
            Single.zip(inside, around) { modifiers, neighbours ->
                val line = (paramsFacet as? CatalogDetailsBy.Cart)?.item
                    ?: toCartItem(nomenclature, nomId!!, modifiers.items.map { it.toCartItem().copy(addPriceToRoot = true) })
                // Related items are the nomenclature's siblings in its parent folder, minus the
                // nomenclature itself.
                Triple(line, neighbours.items.filter { it.uuid != nomenclature.uuid }.map { it.toCartItem() }, nomenclature.uuid)
            }
        }
    }

    private fun toCartItem(nomenclature: Nomenclature, nomId: String, modifiers: List<CartItem>): CartItem {
        // A missing price becomes 0, which makes show hide the cart button.
        val price = BigDecimal.valueOf(nomenclature.price ?: 0.0)
        return CartItem.stub().copy(
            uuid = UUID.fromString(instanceUuid), catalogItemUuid = nomenclature.uuid, nomId = nomId,
            imageUrl = nomenclature.imagesList?.firstOrNull()?.fullUrl.orEmpty(), name = nomenclature.name,
            price = price, basePrice = price, modifierList = ArrayList(modifiers)
        )
    }

    private fun CatalogItemData.toCartItem(): CartItem {
        // The price on the right is this item's own field; null becomes 0.
        val price = BigDecimal.valueOf(price ?: 0.0)
        return CartItem.stub().copy(
            uuid = uuid, catalogItemUuid = uuid, nomId = uuid.toString(), imageUrl = imageUrl.orEmpty(),
            name = name.orEmpty(), price = price, basePrice = price
        )
    }

    private fun show(loaded: CartItem) {
        view?.changePrice(loaded.price)
        view?.changeQuantity(quantity)
        // The button shows only when there is a cart and the price is positive, e.g. a price of
        // 0.00 hides it.
        view?.setCartButtonVisible(cart != null && loaded.price.signum() > 0)
    }

    /** Количество строки [lineUuid] в корзине. */
    private fun observeQuantity(lineUuid: UUID) {
        // With no cart, quantity stays 0 for the life of the presenter.
        val cart = cart ?: return
        disposables.add(
            cartDomain.cartChanges(cart, lineUuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ changed ->
                    quantity = changed.items.firstOrNull { it.uuid == lineUuid }?.quantityInCart ?: 0
                    // If the change no longer contains this line, the line has left the cart, so
                    // quantity drops to 0 before the redraw.
                    view?.changeQuantity(quantity)
                }, Timber::e)
        )
    }

    private fun showLoadingError(error: Throwable) {
        Timber.w(error)
        // NetworkException is tested first, so it gets the network message even if it is also an
        // SbisException; any other error, including a missing catalog or nomenclature, shows the
        // not-found text.
        when (error) {
            is NetworkException -> view?.showNetworkErrorMessage()
            is SbisException -> view?.showLoadingError(error.errorUserMessage)
            else -> view?.showLoadingError(R.string.catalog_item_details_not_found)
        }
    }

    override fun onCartButtonClick() {
        val loaded = item ?: return
        when {
            // Opened from the cart, the main button reads back and only closes the card.
            paramsFacet is CatalogDetailsBy.Cart -> routerProxy.execute { back() }
            // Lines with modifiers are added through the modifier list, whose answer arrives in
            // onFragmentResult.
            loaded.modifierList.isNotEmpty() -> view?.requestAddToCartWithModifier()
            else -> changeQuantity(loaded, 1)
        }
    }

    override fun onCartCountChangerClick(changes: Int) {
        val loaded = item ?: return
        // The counter takes the same route: with modifiers the change goes through the modifier
        // list, otherwise straight to the cart.
        if (loaded.modifierList.isNotEmpty()) view?.requestCartCountChangerClick(changes) else changeQuantity(loaded, changes)
    }

    override fun onBackPressed() = routerProxy.execute { back() }

    /** Список модификаторов ответил на запрос: позиция с выбранными модификаторами (на одну позицию). */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Results under other keys, and results that arrive before the item loads, are ignored.
        if (requestKey != modifierListFragmentResultKey) return
        val loaded = item ?: return
        val chosen = BundleCompat.getParcelable(result, ModifierListParams.RESULT_ITEM, CartItem::class.java) ?: return
        // A kit with no chosen modifiers is refused instead of being added.
        if (chosen.isKit && chosen.modifierList.isEmpty()) {
            view?.showEmptyKitError()
            return
        }
        // The chosen line takes the loaded line's uuid, so it updates the same cart line that
        // observeQuantity follows; a missing count change counts as one.
        changeQuantity(chosen.copy(uuid = loaded.uuid), result.getInt(ModifierListParams.COUNT_CHANGE, 1), perUnit = true)
    }

    /**
     * Изменить количество строки [line] на [changes]; модификаторы [line] считаются на одну позицию,
     * если [perUnit], иначе - на её текущее количество.
     */
    private fun changeQuantity(line: CartItem, changes: Int, perUnit: Boolean = false) {
        val cart = cart ?: return
        // Example: quantity 1 and changes -1 give 0, so the line is deleted; quantity 0 and -1
        // give -1, also a delete, and quantity is clamped back to 0 on success.
        val newQuantity = quantity + changes
        val request = if (newQuantity <= 0) {
            // map { Unit } gives the delete and update branches one common result type.
            cartDomain.delete(line.uuid, cart).map { Unit }
        } else {
            // Quantity 0 is counted as 1, e.g. on the first add the base holds 1 and the new
            // quantity is 1.
            val base = if (perUnit) line.copy(quantityInCart = 1) else line.copy(quantityInCart = quantity.coerceAtLeast(1))
            cartDomain.update(base.withQuantity(newQuantity), cart).map { Unit }
        }
        // quantity changes only after the cart confirms; the view is not touched here, since the
        // counter is redrawn by the cartChanges subscription.
        disposables.add(request.subscribe({ quantity = newQuantity.coerceAtLeast(0) }, { error ->
            Timber.w(error)
            // On failure quantity keeps its old value and only the informer is shown.
            view?.showServiceUnavailableErrorInformer()
        }))
    }
}
