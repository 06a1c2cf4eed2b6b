/*
 * Builds a bottom-sheet panel of options for a comment. It has a non-wrapping flexbox row of top
 * options with vertically centred separators, an embedded action-block child fragment, and an
 * optional second list of bottom options. newInstance packs the transfer model, action-block
 * settings and optional tags into the arguments bundle, and the private properties read them back
 * from it. createPresenter builds the presenter through Dagger from the transfer model, and
 * createView asks it for bottom options. OptionContentCreator is a Parcelable recipe that
 * recreates the fragment, and closing goes to the enclosing container dialog or to a Closeable
 * parent.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentoptions

import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager

import java.util.UUID

import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter
import ru.gardetra.sbis.modalwindows.bottomsheet.check.SimpleBottomSheetOption
import ru.gardetra.sbis.modalwindows.optionscontent.AbstractOptionSheetContentFragment
import ru.gardetra.sbis.modalwindows.optionscontent.DialogContentCreator
import ru.gardetra.sbis.socnet_comment.R
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.di.DaggerCommentOptionsComponent
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel
import ru.gardetra.sbis.socnet_rating.SocnetRatingPlugin
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings

/**
 * Фрагмент опций для комментария.
 */
class CommentOptionsContentFragment : AbstractOptionSheetContentFragment<CommentOptionsContentContract.View, CommentOptionsContentContract.Presenter, SimpleBottomSheetOption>(),
    CommentOptionsContentContract.View, Container.Closeable {

    override fun getLayoutRes() = R.layout.socnet_comment_options_content

    override fun getOptionsRecyclerView(root: android.view.View) =
        root.findViewById<RecyclerView>(R.id.socnet_comment_top_options_list)

    override fun getPresenterView() = this

    /**
     * Parcelable recipe for this fragment: it keeps the arguments newInstance needs so the
     * container can recreate the content after its state is restored.
     */
    class OptionContentCreator : DialogContentCreator {

        private val optionsTransferModel: CommentOptionsTransferModel
        private val actionBlockSettings: ActionBlockSettings
        private val anchorViewTag: String?

        constructor(
            optionsTransferModel: CommentOptionsTransferModel,
            actionBlockSettings: ActionBlockSettings,
            containerDialogTag: String?,
            anchorViewTag: String?
        ) : super(containerDialogTag) {
            this.optionsTransferModel = optionsTransferModel
            this.actionBlockSettings = actionBlockSettings
            this.anchorViewTag = anchorViewTag
        }

        override fun createFragment(): Fragment {
            // fragmentTag from the base creator is passed in the objectActionTag position of
            // newInstance.
            return newInstance(
                optionsTransferModel,
                actionBlockSettings,
                fragmentTag,
                anchorViewTag
            )
        }

        /**
         * The field order here must match the reading constructor: the two parcelables first, then
         * the base-class data, then the anchor tag.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(optionsTransferModel, flags)
            dest.writeParcelable(actionBlockSettings, flags)
            super.writeToParcel(dest, flags)
            dest.writeString(anchorViewTag)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads back in writeToParcel order. The third value is passed on as the container dialog
         * tag, and the `!!` makes a missing parcelable fail with NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(CommentOptionsTransferModel::class.java.classLoader)!!,
            parcel.readParcelable(ActionBlockSettings::class.java.classLoader)!!,
            parcel.readString(),
            parcel.readString()
        )

        companion object CREATOR : Parcelable.Creator<OptionContentCreator> {
            override fun createFromParcel(parcel: Parcel): OptionContentCreator {
                return OptionContentCreator(parcel)
            }

            override fun newArray(size: Int): Array<OptionContentCreator?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Read once on first access and cached; LazyThreadSafetyMode.NONE means no synchronisation, so
     * it is only accessed from the main thread. Throws if arguments are not set or the model is
     * absent.
     */
    private val optionsTransferModel: CommentOptionsTransferModel by lazy(LazyThreadSafetyMode.NONE, {
        requireArguments().getParcelable(
            TRANSFER_MODEL_KEY
        )!!
    })

    /**
     * Unlike optionsTransferModel, this is re-read from the arguments on every access and throws
     * if the entry is missing.
     */
    private val actionBlockSettings: ActionBlockSettings
        get() = requireArguments().getParcelable(ACTION_BLOCK_SETTINGS_KEY)!!

    /**
     * Null when newInstance got a null anchor tag, because null tags are never put into the
     * bundle.
     */
    private val anchorViewTag: String?
        get() = arguments?.getString(ANCHOR_VIEW_TAG_KEY)

    private val objectActionTag: String?
        get() = arguments?.getString(OBJECT_ACTION_TAG_KEY)

    private val commentUuid: UUID
        get() = optionsTransferModel.messageUuid

    /**
     * Besides the base setup, it adds a vertical flexbox divider between items. The divider's
     * thickness, height and colour come from the theme resolved against the fragment context.
     */
    override fun configureRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        super.configureRecyclerView(recyclerView, adapter)
        val decoration = FlexboxItemDecoration(requireContext().applicationContext)
        decoration.setOrientation(FlexboxItemDecoration.VERTICAL)
        decoration.setDrawable(object : ShapeDrawable() {
            init {
                intrinsicWidth = BorderThickness.S.getDimenPx(requireContext())
                intrinsicHeight = InlineHeight.X4S.getDimenPx(requireContext())
                paint.color = SeparatorColor.DEFAULT.getValue(requireContext())
            }

            // Разделитель центрируется по вертикали в пределах строки
            override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
                // The divider keeps its intrinsic height and sits centred in the row. For example,
                // a 40 px row with a 16 px divider gives offset 12, so the bounds become top+12 to
                // bottom-12. With a 41 px row the offset of 12.5 truncates to 12, and the drawn
                // height becomes 17.
                val offset = ((bottom - top).toFloat() - intrinsicHeight) / 2
                super.setBounds(left, top + offset.toInt(), right, bottom - offset.toInt())
            }
        })
        recyclerView.addItemDecoration(decoration)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // NOWRAP keeps all top options on one line instead of breaking them into several flex
        // lines.
        val layoutManager = FlexboxLayoutManager(requireContext().applicationContext)
        layoutManager.flexWrap = FlexWrap.NOWRAP
        return layoutManager
    }

    override fun createOptionsAdapter(
        options: List<SimpleBottomSheetOption>,
        isLandscapeOrientation: Boolean,
        listener: BottomSheetOptionsAdapter.Listener<SimpleBottomSheetOption>
    ): BottomSheetOptionsAdapter<SimpleBottomSheetOption> {
        return CommentOptionsAdapter(options, listener)
    }

    override fun createPresenter(): CommentOptionsContentContract.Presenter {
        // The presenter and its dependencies come from this component, which is why inject() is
        // empty. It needs optionsTransferModel, so arguments must already be set.
        return DaggerCommentOptionsComponent.builder()
            .themeContext(SbisThemedContextFactory.createFrom(this))
            .commentOptionsTransferModel(optionsTransferModel)
            .build()
            .presenter
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        val root = super.createView(inflater, container, savedInstanceState)
        val fm = childFragmentManager
        // Child fragments are restored by the fragment manager after recreation, so this tag check
        // stops a second action block from being added.
        if (fm.findFragmentByTag(ACTION_BLOCK_TAG) == null) {
            val fragment = SocnetRatingPlugin.feature_2.getActionBlockFragment(
                commentUuid.toString(),
                    actionBlockSettings,
                    objectActionTag,
                    anchorViewTag
            )
            // commitAllowingStateLoss lets the add go through even after state was saved, at the
            // risk of the transaction being lost.
            fm.beginTransaction()
                .add(R.id.socnet_comment_action_block_container, fragment, ACTION_BLOCK_TAG)
                .commitAllowingStateLoss()
        }
        // Null when the presenter has no bottom options. In that case the list and its separator
        // keep whatever visibility the layout gives them.
        val bottomOptions = presenter.createBottomOptions()
        if (bottomOptions != null) {
            val bottomOptionsListUI: RecyclerView? = root.findViewById(R.id.socnet_comment_bottom_options_list)
            if (bottomOptionsListUI != null) {
                // Uses the same configuration as the top list, including the separator decoration.
                // The click lambda ignores its last two arguments and forwards only the option to
                // the presenter.
                configureRecyclerView(
                    bottomOptionsListUI, CommentOptionsAdapter(
                        bottomOptions, { option: SimpleBottomSheetOption, _, _ ->
                            presenter.onOptionClick(option)
                        }, BottomCommentOptionsItemViewProvider()
                    )
                )
                bottomOptionsListUI.visibility = android.view.View.VISIBLE
                val bottomOptionsDivider: android.view.View? =
                    root.findViewById(R.id.socnet_comment_additional_options_separator)
                if (bottomOptionsDivider != null) {
                    bottomOptionsDivider.visibility = android.view.View.VISIBLE
                }
            }
        }
        return root
    }

    override fun inject() {
        // Зависимости создаются в createPresenter
    }

    override fun closeDialog() {
        // A container dialog is looked for first in the parent fragment and then in the activity.
        // If one is found, it is dismissed even after state saving.
        val containerDialogFragment =
            parentFragment as? BaseContainerDialogFragment ?: activity as? BaseContainerDialogFragment
        if (containerDialogFragment != null) {
            containerDialogFragment.dismissAllowingStateLoss()
        } else {
            // The fallback is any parent fragment or activity that implements Container.Closeable.
            // If neither does, an IllegalStateException is thrown.
            val containerCloseable = parentFragment as? Container.Closeable ?: activity as? Container.Closeable ?:
                throw IllegalStateException("Parent fragment or activity should implement ${Container.Closeable::class.java.canonicalName}.")
            containerCloseable.closeContainer()
        }
    }

    /**
     * This fragment is itself a Closeable, so a child such as the action block can close the whole
     * panel through closeDialog.
     */
    override fun closeContainer() {
        closeDialog()
    }

    companion object {

        private const val TRANSFER_MODEL_KEY = "TRANSFER_MODEL"
        private const val ACTION_BLOCK_SETTINGS_KEY = "ACTION_BLOCK_SETTINGS"
        private const val OBJECT_ACTION_TAG_KEY = "OBJECT_ACTION_TAG"
        private const val ANCHOR_VIEW_TAG_KEY = "ANCHOR_VIEW_TAG"
        /**
         * Tag that marks the action-block child fragment in childFragmentManager; createView uses
         * it to detect an already added block.
         */
        private val ACTION_BLOCK_TAG: String? = CommentOptionsContentFragment::class.java.canonicalName

        /**
         * Создать инстанс [CommentOptionsContentFragment].
         *
         * @param model - модель данных и параметры передачи данных.
         * @return инстанс [CommentOptionsContentFragment].
         */
        @JvmStatic
        fun newInstance(
            model: CommentOptionsTransferModel,
            actionBlockSettings: ActionBlockSettings,
            objectActionTag: String? = null,
            anchorViewTag: String? = null
        ): CommentOptionsContentFragment {
            val dialog = CommentOptionsContentFragment()
            // Capacity 4 covers the two required parcelables and the two optional tags.
            val arguments = Bundle(4)
            arguments.putParcelable(TRANSFER_MODEL_KEY, model)
            arguments.putParcelable(ACTION_BLOCK_SETTINGS_KEY, actionBlockSettings)
            // Null tags are skipped, so the matching getters return null rather than an empty
            // value.
            objectActionTag?.let { arguments.putString(OBJECT_ACTION_TAG_KEY, it) }
            anchorViewTag?.let { arguments.putString(ANCHOR_VIEW_TAG_KEY, it) }
            dialog.arguments = arguments
            return dialog
        }
    }
}
