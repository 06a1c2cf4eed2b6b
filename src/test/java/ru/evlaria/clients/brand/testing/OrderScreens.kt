package ru.evlaria.clients.brand.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.showcase.orderflow.OrderFlowHostFragment

/** Оформление заказа из меню [menu]: кнопка корзины меню, затем кнопка оформления в корзине. */
fun MainActivity.orderFromMenuCart(menu: Fragment): OrderFlowHostFragment {
    menu.requireView().findViewById<View>(ru.obnera.chips_menu.R.id.chips_menu_cart_button).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return orderFromOpenCart()
}

/** Оформление заказа кнопкой оформления открытой корзины. */
fun MainActivity.orderFromOpenCart(): OrderFlowHostFragment {
    findViewById<View>(ru.gardetra.sbis.cart.R.id.cart_proceed_button).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return supportFragmentManager.fragments.filterIsInstance<OrderFlowHostFragment>().single()
}

/** Выбрать способ оплаты [title] в выборе способа оплаты, который открыло оформление. */
fun MainActivity.choosePayment(title: String) {
    val chooser = supportFragmentManager.fragments.filterIsInstance<ContainerMovableFragment>().last()
    ((chooser.contentFragment!!.requireView() as ViewGroup).getChildAt(0) as RecyclerView).laidOut().click(title)
}
