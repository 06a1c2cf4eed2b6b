/*
 * Builds a FabContainer for the main screen by handing FabContainerImpl a container lookup and six
 * button factories. Each factory calls addButton, which creates a hidden SbisRoundButton, tags it
 * with a fixed order number and inserts it among the container's children so that tagged buttons
 * stay sorted by ascending order. From lowest to highest order, the buttons are extra (10), today
 * extra (20), extra2 (30), extra3 (40), extra4 (50) and main (60).
 */
package ru.gardetra.sbis.main_screen.widget.view.fabcontainer

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.navigationButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.main_screen.R

/**
 * View tag key under which each created button stores its order number, read back through the
 * order extension.
 */
private val ORDER_TAG = R.id.lazy_fab_container_order

/**
 * A null style or icon leaves the button's own default. If omitted, style defaults to
 * navigationButtonStyle, which the main, extra2 and extra3 buttons use.
 */
private fun addButton(
    container: ViewGroup,
    order: Int,
    configure: SbisRoundButton.() -> Unit,
    icon: SbisButtonIcon? = null,
    style: SbisButtonStyle? = navigationButtonStyle
): SbisRoundButton {
    val button = SbisRoundButton(container.context).apply {
        // Buttons start hidden, so making one visible is left to configure or to the caller.
        visibility = View.GONE

        if (icon != null) {
            this.icon = icon
        }

        if (style != null) {
            this.style = style
        }

        // Runs after icon and style are set, so the caller's block can override both.
        configure()

        // Добавляем тэг с порядковым номером кнопки
        setTag(ORDER_TAG, order)
    }

    // Находим место, куда вставить кнопку
    val index = (0 until container.childCount).firstOrNull {
        val sibling = container.getChildAt(it)
        // Strict comparison puts a button after existing children with an equal order. With tagged
        // children ordered 10, 30, 60, a new button with order 20 goes at index 1.
        sibling.order > order
    } ?: container.childCount

    container.addView(button, index)
    return button
}

/**
 * Children with no Int tag read as 0, so a button with order 10 or more is never inserted directly
 * before them.
 */
private val View.order get() = getTag(ORDER_TAG) as? Int ?: 0

/**
 * Функция-фабрика для создания экземпляров [FabContainer].
 * Создает контейнер с ленивым созданием кнопок.
 *
 * @return контейнер с кнопками панели плавающих действий.
 */
fun createLazyFabContainer(
    @IdRes containerId: Int,
    configureMainFab: SbisRoundButton.() -> Unit = {},
    configureTodayExtraFab: SbisRoundButton.() -> Unit = {},
    configureExtraFab: SbisRoundButton.() -> Unit = {},
    configureExtraFab2: SbisRoundButton.() -> Unit = {},
    configureExtraFab3: SbisRoundButton.() -> Unit = {},
    configureExtraFab4: SbisRoundButton.() -> Unit = {}
): FabContainer {
    // If the activity has no view with containerId, a new SbisFloatingButtonPanel is returned, and
    // this code does not attach it to any layout.
    return FabContainerImpl(
        findContainer = { activity: Activity ->
            activity.findViewById<ViewGroup>(containerId) ?: SbisFloatingButtonPanel(activity)
        },
        createMainFab = { container ->
            addButton(
                container = container,
                order = 60,
                icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_navBarPlus),
                configure = configureMainFab
            ).apply {
                id = R.id.fab
            }
        },
        createTodayExtraFab = { container ->
            addButton(
                container = container,
                order = 20,
                style = unaccentedButtonStyle,
                configure = configureTodayExtraFab,
            ).apply {
                id = R.id.today_extra_fab
            }
        },
        createExtraFab = { container ->
            addButton(
                container = container,
                order = 10,
                style = unaccentedButtonStyle,
                configure = configureExtraFab,
            )
        },
        createExtraFab2 = { container ->
            addButton(
                container = container,
                order = 30,
                icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_cameraBlack),
                configure = configureExtraFab2,
            )
        },
        createExtraFab3 = { container ->
            addButton(
                container = container,
                order = 40,
                icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_entry),
                configure = configureExtraFab3,
            ).apply {
                // Only the main, today extra, extra3 and extra4 buttons get view ids. The extra
                // and extra2 buttons have none.
                id = R.id.fab2
            }
        },
        createExtraFab4 = { container ->
            addButton(
                container = container,
                order = 50,
                icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_out),
                style = primaryButtonStyle,
                configure = configureExtraFab4,
            ).apply {
                id = R.id.fab3
            }
        }
    )
}
