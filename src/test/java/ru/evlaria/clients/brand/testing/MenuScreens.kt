package ru.evlaria.clients.brand.testing

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.evlaria.clients.brand.sushitaym.R
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog.generated.NomenclatureController
import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuFeature
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams

/** Главный экран с меню чипсов в контейнере разделов, как его откроет раздел "Меню" главного экрана. */
fun startMenu(): Pair<MainActivity, Fragment> {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val menu = (activity.application as BrandApplication).pluginManager
        .getFeature(ChipsMenuFeature::class.java)!!.createChipsMenuFragment(ChipsMenuParams())
    activity.supportFragmentManager.beginTransaction().replace(R.id.main_content, menu).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return activity to menu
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
