package ru.evlaria.clients.brand.presentation.main

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.sushitaym.R

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun texts(group: ViewGroup) = (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }

    @Test
    fun mainScreenShowsTheMenuAndKeepsTheSelectedSectionOnRecreate() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val navigation = activity.findViewById<ViewGroup>(R.id.main_navigation)
        assertEquals(listOf("Меню", "Корзина", "Заказы", "Профиль"), texts(navigation))
        assertEquals("catalog", activity.supportFragmentManager.findFragmentById(R.id.main_content)!!.tag)
        assertEquals(true, navigation.getChildAt(0).isSelected)

        navigation.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("orders", activity.supportFragmentManager.findFragmentById(R.id.main_content)!!.tag)

        // the floating buttons are made on first use, hidden, ordered with the main one last
        val fabs = activity.findViewById<ViewGroup>(R.id.main_fab_container)
        val main = activity.mainScreen.fabContainer.mainFab!!
        val extra = activity.mainScreen.fabContainer.extraFab3!!
        assertEquals(listOf(extra, main), (0 until fabs.childCount).map { fabs.getChildAt(it) })
        assertEquals(listOf(R.id.fab2, R.id.fab), listOf(extra.id, main.id))
        assertEquals(android.view.View.GONE, main.visibility)

        val recreated = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("orders", recreated.mainScreen.selectedItem!!.persistentUniqueIdentifier)
        assertEquals(true, recreated.findViewById<ViewGroup>(R.id.main_navigation).getChildAt(2).isSelected)
    }
}
