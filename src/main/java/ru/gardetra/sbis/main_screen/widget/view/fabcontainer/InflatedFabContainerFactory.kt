package ru.gardetra.sbis.main_screen.widget.view.fabcontainer

import android.app.Activity
import android.view.ViewGroup

import androidx.annotation.IdRes

import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.main_screen.widget.view.SbisRoundButtonBottomBarProvider

/**
 * Фабрика для создание объекта инфлейтнутой реализации интерфейса для управления плавающими кнопками.
 *
 * @param containerId Id контейнера для плавающих кнопок.
 * @param mainFabId Id основной плавающей кнопки.
 * @param extraFabId Id дополнительной плавающей кнопки.
 * @param extraFab2Id Id второй дополнительной плавающей кнопки.
 * @param extraFab3Id Id третьей дополнительной плавающей кнопки.
 * @param extraFab4Id Id четвёртой дополнительной плавающей кнопки.
 * @param todayButtonConfig Параметры кнопки сегодня.
 */
@Deprecated("Будет удалено по https://docs.example/opendoc.html?guid=40cbe6fa-f3ad-428c-8073-55872c2179bf&client=3")
fun createInflatedFabContainer(
    @IdRes containerId: Int,
    @IdRes mainFabId: Int,
    @IdRes extraFabId: Int? = null,
    @IdRes extraFab2Id: Int? = null,
    @IdRes extraFab3Id: Int? = null,
    @IdRes extraFab4Id: Int? = null,
    todayButtonConfig: SbisRoundButtonBottomBarProvider.TodayButtonConfig? = null
) = FabContainerImpl(
    findContainer = { activity: Activity ->
        activity.findViewById<ViewGroup>(containerId)
    },
    createMainFab = { container ->
        container.findButton(mainFabId)
    },
    createTodayExtraFab = { container ->
        todayButtonConfig?.let {
            // A null config skips the lookup and yields no today button, just as getButton does
            // for a null extra id. The search runs from the container's root view, so the button
            // may sit outside the container itself. An id that is not found gives null, as
            // findViewById does.
            container.findButton(it.todayButtonId)
        }
    },
    createExtraFab = { container ->
        container.getButton(extraFabId)
    },
    createExtraFab2 = { container ->
        container.getButton(extraFab2Id)
    },
    createExtraFab3 = { container ->
        container.getButton(extraFab3Id)
    },
    createExtraFab4 = { container ->
        container.getButton(extraFab4Id)
    }
)

/**
 * Ищет кнопку с указанным идентификатором в корневом представлении контейнера.
 *
 * @param viewId Идентификатор кнопки.
 */
private fun ViewGroup.findButton(@IdRes viewId: Int) = rootView.findViewById<SbisRoundButton>(viewId)

/**
 * Получает кнопку с указанным идентификатором, либо null, если идентификатор не задан.
 *
 * @param viewId Идентификатор кнопки.
 */
private fun ViewGroup.getButton(@IdRes viewId: Int?) = viewId?.let { findButton(it) }
