package ru.evlaria.clients.brand.testing

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.evlaria.clients.brand.sushitaym.R
import ru.gardetra.saby.clients.cart.generated.CartService
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog.generated.NomenclatureController
import ru.obnera.models.model.ReviewDetailsTitleAction

/** Главный экран и меню чипсов его раздела "Меню", первого при запуске; корзины (стенд-ин на весь процесс) пусты. */
fun startMenu(): Pair<MainActivity, Fragment> {
    CartService.reset()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity to activity.supportFragmentManager.findFragmentById(R.id.main_content)!!
}

/** Главный экран приложения, у которого есть сеть. */
fun startOnline(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val connectivity = activity.getSystemService(ConnectivityManager::class.java)
    val internet = ShadowNetworkCapabilities.newInstance()
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    return activity
}

/** Главный экран приложения (с сетью), на котором открыта покупка с номером [saleId]. */
fun openPurchaseInTheApp(saleId: Long): MainActivity = startOnline().also {
    it.openPurchase(saleId, ReviewDetailsTitleAction.OPEN_COMPANY)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Список, размеченный на экране 480×800: ячейки созданы. */
fun RecyclerView.laidOut(): RecyclerView = apply {
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
    layout(0, 0, 480, 800)
}

/** Номенклатура [name] с ценой [price] в папке (или номенклатуре) [parent] каталога. */
fun catalogNomenclature(name: String, price: Double, parent: UUID? = null): UUID = UUID.randomUUID().also { uuid ->
    NomenclatureController.instance().update(Model().apply {
        id = uuid; this.parent = parent; this.name = name; this.price = price; isFolder = false; packsList = ArrayList()
    })
}
