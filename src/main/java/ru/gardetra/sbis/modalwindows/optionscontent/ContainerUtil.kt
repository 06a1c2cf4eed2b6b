package ru.gardetra.sbis.modalwindows.optionscontent

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Показ содержимого в диалоге-контейнере.
 */
object ContainerUtil {

    /**
     * Показать содержимое от [creator] в контейнере с тегом [tag], если контейнера с этим тегом ещё нет.
     *
     * @param isCancelable закрывается ли контейнер нажатием вне его и "Назад"
     * @param anchorViewId view экрана [context], под которой показывается контейнер; без неё - по центру экрана
     * @return показан ли контейнер
     */
    @JvmStatic
    @JvmOverloads
    fun showInContainer(
        context: Context,
        creator: ContentCreatorParcelable,
        fragmentManager: FragmentManager,
        isCancelable: Boolean,
        tag: String,
        anchorViewId: Int = View.NO_ID
    ): Boolean {
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(tag) != null) return false
        val container = BaseContainerDialogFragment.newInstance(creator)
        container.isCancelable = isCancelable
        val anchor = if (anchorViewId != View.NO_ID) context.findActivity()?.findViewById<View>(anchorViewId) else null
        if (anchor != null) {
            container.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    placeUnder(container, anchor)
                    owner.lifecycle.removeObserver(this)
                }
            })
        }
        container.show(fragmentManager, tag)
        return true
    }

    // Окно прижимается к правому краю экрана, его верх - под нижним краем якоря
    private fun placeUnder(container: BaseContainerDialogFragment, anchor: View) {
        val window = container.dialog?.window ?: return
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val attributes = window.attributes
        attributes.gravity = Gravity.TOP or Gravity.END
        attributes.y = location[1] + anchor.height
        window.attributes = attributes
    }

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
