package ru.evlaria.clients.brand.presentation.main

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.sushitaym.R
import ru.gardetra.sbis.main_screen.widget.MainScreenWidget
import ru.gardetra.sbis.main_screen.widget.view.fabcontainer.createLazyFabContainer
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.onboarding.ui.OnboardingActivity
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleProvider

/**
 * Главная активити приложения бренда: главный экран с меню разделов.
 */
class MainActivity : AppCompatActivity(), MainScreenHost {

    private val plugins get() = (application as BrandApplication).pluginManager

    private val menu = BrandMainScreenMenu(this) { plugins.getFeature(NavigationItemTitleProvider::class.java) }

    /** Главный экран. */
    val mainScreen = MainScreenWidget(menu, createLazyFabContainer(R.id.main_fab_container))

    override val fragmentActivity: FragmentActivity get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null && (application as BrandApplication).pluginSystem.isOnboardingEnable) {
            startActivity(Intent(this, OnboardingActivity::class.java))
        }
        plugins.getFeature(NavigationService::class.java)?.setAvailableItems(menu.sections)
        setContentView(R.layout.main_activity)
        mainScreen.install(
            this,
            R.id.main_content,
            findViewById<ViewGroup>(R.id.main_navigation),
            ContextCompat.getColorStateList(this, R.color.brand_navigation_item_text)
        )
    }
}
