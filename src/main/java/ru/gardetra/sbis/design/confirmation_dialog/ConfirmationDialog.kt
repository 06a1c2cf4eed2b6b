/*
 * Builds a confirmation dialog and shows it inside an SbisContainerImpl. showWithTag creates the
 * container and gives it a ContainerContent whose createView lays out, in order, an accent strip,
 * the title, the subtitle and comment, then a row of buttons. The buttons lambda runs on every
 * createView call. A click goes to onClick, which uses the constructor callback with the typed id
 * if one was given. Otherwise onClick looks for a ConfirmationButtonHandler on the parent
 * fragment, then on the activity, and passes the id as a string. showSafely adds guards for saved
 * state and duplicate tags before calling showWithTag.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.container.ContainerContent
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Диалог подтверждения: заголовок, пояснение и кнопки в контейнере.
 *
 * Нажатие на кнопку передаётся [onButtonClick], а без него - [ConfirmationButtonHandler] родительского
 * фрагмента или activity (с идентификатором кнопки строкой).
 */
class ConfirmationDialog<T>(
    private val contentProvider: BaseContentProvider,
    private val buttons: () -> List<ButtonModel<T>>,
    private val style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY,
    private val tag: String? = null,
    private val buttonOrientation: ConfirmationButtonOrientation = ConfirmationButtonOrientation.AUTO,
    private val isCancelable: Boolean = true,
    private val onButtonClick: ((SbisContainerImpl, T) -> Unit)? = null
) {

    /** Показать диалог в [fragmentManager]. */
    @JvmOverloads
    fun show(fragmentManager: FragmentManager, dimType: DimType = DimType.SHADOW): SbisContainerImpl =
        showWithTag(fragmentManager, dimType, tag)

    /**
     * The container is returned as soon as show is called; its view is built later, when the
     * fragment manager creates it through the ContainerContent set here.
     */
    private fun showWithTag(fragmentManager: FragmentManager, dimType: DimType, showTag: String?): SbisContainerImpl {
        val container = SbisContainerImpl()
        container.isCancelable = isCancelable
        // The lambda calls back into this dialog, so the container's content keeps this dialog's
        // models and callback; the container passed in as owner is the one the buttons report
        // clicks to.
        container.content = ContainerContent { inflater, _, owner -> createView(inflater.context, owner) }
        container.show(fragmentManager, dimType = dimType, tag = showTag)
        return container
    }

    /** Показать диалог под его тегом (тег конструктора, а без него [tag]), если диалог с этим тегом ещё не показан и состояние фрагментов не сохранено. */
    fun showSafely(fragmentManager: FragmentManager, tag: String?, allowDuplicate: Boolean = false): SbisContainerImpl? {
        // DialogFragment.show commits a fragment transaction, and a commit after state is saved
        // throws, so null is returned instead.
        if (fragmentManager.isStateSaved) return null
        // The constructor tag wins: with "a" given to the constructor and "b" passed here, the
        // dialog is shown and looked up as "a".
        val showTag = this.tag ?: tag
        // A null tag cannot be looked up, so a dialog without a tag is never counted as a
        // duplicate; allowDuplicate skips this check altogether.
        if (!allowDuplicate && showTag != null && fragmentManager.findFragmentByTag(showTag) != null) return null
        return showWithTag(fragmentManager, DimType.SHADOW, showTag)
    }

    private fun createView(context: android.content.Context, container: SbisContainerImpl): View {
        // One offset value pads all four sides of the root layout.
        val offset = Offset.L.getDimenPx(context)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(offset, offset, offset, offset)
            setBackgroundColor(ContextCompat.getColor(context, R.color.palette_color_white0))
        }
        // The strip fills the width inside the padding and is Offset.X2S tall; only its colour
        // depends on the dialog style.
        root.addView(View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, style.accentColorRes))
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Offset.X2S.getDimenPx(context)))
        // A null title adds no view at all.
        contentProvider.title?.let {
            root.addView(SbisTextView(context) {
                text = it
                textSize = FontSize.XL.getScaleOnDimen(context)
                setTextColor(TextColor.DEFAULT.getValue(context))
                gravity = Gravity.CENTER_HORIZONTAL
            })
        }
        // listOfNotNull drops missing parts: with subtitle "A" and comment null, only one grey
        // line is added.
        listOfNotNull(contentProvider.subtitle, contentProvider.comment).forEach {
            root.addView(SbisTextView(context) {
                text = it
                setTextColor(TextColor.READ_ONLY.getValue(context))
                gravity = Gravity.CENTER_HORIZONTAL
            })
        }
        val models = buttons()
        // Under AUTO, with MAX_BUTTONS_IN_ROW at 2, two buttons go side by side and three are
        // stacked; an empty list also counts as horizontal.
        val horizontal = when (buttonOrientation) {
            ConfirmationButtonOrientation.HORIZONTAL -> true
            ConfirmationButtonOrientation.VERTICAL -> false
            ConfirmationButtonOrientation.AUTO -> models.size <= MAX_BUTTONS_IN_ROW
        }
        val row = LinearLayout(context).apply {
            orientation = if (horizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        models.forEach { model ->
            row.addView(SbisButton(context).apply {
                setTitle(model.labelRes)
                model.style?.let { style = it }
                // The primary flag is shown through the button's selected state.
                isSelected = model.isPrimary
                // Each listener keeps its own model id and hands it to onClick together with the
                // container that shows the dialog.
                setOnClickListener { onClick(container, model.id) }
            })
        }
        root.addView(row)
        return root
    }

    private fun onClick(container: SbisContainerImpl, id: T) {
        val callback = onButtonClick
        // A constructor callback gets every click alone; the handler lookup below runs only when
        // the callback is null.
        if (callback != null) {
            callback(container, id)
            return
        }
        // The parent fragment is tried before the activity; if neither implements the interface,
        // the click has no effect.
        val handler = container.parentFragment as? ConfirmationButtonHandler
            ?: container.activity as? ConfirmationButtonHandler
        // The tag is the constructor tag, and the id goes through toString, so the enum id
        // ConfirmationButtonId.YES arrives as "YES".
        handler?.onButtonClick(tag, id.toString(), container)
    }

    /**
     * Типовые диалоги.
     */
    sealed class UseCase {

        /**
         * Диалог "Да/Отмена" с вопросом [message] и комментарием [comment]; обработчик -
         * [ConfirmationButtonHandler] родителя.
         */
        class YesNoDialog(
            private val message: String,
            private val comment: String?,
            private val tag: String? = null
        ) : UseCase() {

            /** @SelfDocumented */
            fun showSafely(fragmentManager: FragmentManager, tag: String?, allowDuplicate: Boolean = false): SbisContainerImpl? =
                ConfirmationDialog(
                    BaseContentProvider(message, comment),
                    {
                        // Cancel comes first and Yes second, marked primary. HORIZONTAL keeps both
                        // buttons in one row. Giving the resolved tag to the constructor as well
                        // means a handler receives the same tag the dialog was shown under.
                        listOf(
                            ButtonModel(ConfirmationButtonId.CANCEL, R.string.design_confirmation_cancel),
                            ButtonModel(ConfirmationButtonId.YES, R.string.design_confirmation_yes, isPrimary = true)
                        )
                    },
                    tag = this.tag ?: tag,
                    buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL
                ).showSafely(fragmentManager, this.tag ?: tag, allowDuplicate)
        }
    }

    private companion object {
        /**
         * When there are more buttons than this, AUTO stacks them vertically.
         */
        const val MAX_BUTTONS_IN_ROW = 2
    }
}
