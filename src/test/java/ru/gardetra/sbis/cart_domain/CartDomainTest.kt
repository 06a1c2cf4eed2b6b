/*
 * Tests the cart domain feature without UI. One test subscribes to cartChanges before making
 * updates and deletions and checks the item count after each step. The other checks that a cart
 * item with a nested modifier survives a map().map() round trip unchanged.
 */
package ru.gardetra.sbis.cart_domain

import java.math.BigDecimal
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Pack
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.isCartEmpty
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.map
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.servicesCount

@RunWith(RobolectricTestRunner::class)
class CartDomainTest {

    /**
     * Looked up again on each access from the plugin manager of the current Robolectric
     * application.
     */
    private val feature: CartDomainFeature
        get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
            .getFeature(CartDomainFeature::class.java)!!

    /**
     * Each item has a fresh uuid plus a pack and a duration, so the round trip also covers these
     * nested fields.
     */
    private fun item(quantity: Int, price: String = "150.00") = CartItem.stub().copy(
        uuid = UUID.randomUUID(), name = "Стрижка", price = BigDecimal(price), basePrice = BigDecimal(price),
        quantityInCart = quantity, pack = Pack(Pack.PackUnit("уп"), Pack.PackUnit("шт"), 6.0), duration = 30
    )

    @Test
    fun cartChangesFollowUpdatesAndRemovals() {
        val params = InitCartParams(UUID.randomUUID())
        // Subscribing before any update captures the initial empty cart as the first value.
        val changes = feature.cartChanges(params, UUID.randomUUID()).test()
        val haircut = item(2)

        feature.update(haircut, params).blockingSubscribe()
        feature.update(item(3), params).blockingSubscribe()
        feature.delete(haircut.uuid, params).blockingSubscribe()

        val carts = changes.values()
        assertTrue(carts.first().isCartEmpty())
        // Counts trace the steps: empty 0, first item 2, second item 2 + 3 = 5, first item deleted
        // 5 − 2 = 3.
        assertEquals(listOf(0, 2, 5, 3), carts.map { it.servicesCount() })
    }

    @Test
    fun cartItemSurvivesTheRoundTripThroughTheController() {
        val origin = item(1).copy(modifierList = arrayListOf(item(2, "10.50")))

        // The item is mapped to the controller form and back. Data-class equality holds only if
        // every field survives, including the modifier list.
        assertEquals(origin, origin.map().map())
    }
}
