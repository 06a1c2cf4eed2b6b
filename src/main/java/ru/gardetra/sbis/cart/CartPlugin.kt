/*
 * Registers the cart screen module. It publishes CartFeature, whose only method builds a Creator
 * for the given cart parameters, and it reads two features of other modules through getters on
 * each access. The domain feature is declared required and the navigation dependency optional,
 * which matches the non-null and nullable getter types.
 */
package ru.gardetra.sbis.cart

import ru.gardetra.sbis.cart.contract.CartDependency
import ru.gardetra.sbis.cart.contract.CartFeature
import ru.gardetra.sbis.cart.contract.Creator
import ru.gardetra.sbis.cart_domain.CartDomainFeature
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object CartPlugin : BasePlugin<Unit>() {

    /** Команды корзины из доменного модуля корзины. */
    internal val cartDomain: CartDomainFeature
        get() = requireFeature(CartDomainFeature::class.java)

    /** Экраны других модулей, в которые ведет корзина; без них карточка позиции не открывается. */
    internal val cartDependency: CartDependency?
        get() = getFeature(CartDependency::class.java)

    /**
     * The anonymous CartFeature holds no state, and each call returns a new Creator for its
     * params.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(CartFeature::class.java) {
            object : CartFeature {
                override fun getCartContentCreator(params: CartParams): ContentCreatorParcelable = Creator(params)
            }
        })
    /**
     * CartFragment builds its router only when CartDependency is present, so item taps do nothing
     * without it.
     */
    override val dependency: Dependency = Dependency(
        required = setOf(CartDomainFeature::class.java),
        optional = setOf(CartDependency::class.java)
    )
    override val customizationOptions: Unit = Unit
}
