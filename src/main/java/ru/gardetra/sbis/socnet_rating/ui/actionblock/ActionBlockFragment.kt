/*
 * Builds and shows a horizontal rating panel for one object: a "+" button, a "−" button and a
 * views-count text, left to right. onCreate builds the presenter through a Dagger component from
 * the fragment arguments that newInstance wrote and from the plugin graph. onViewCreated attaches
 * this fragment as the presenter's view, and onDestroyView detaches it. Between those two calls
 * the presenter pushes ActionBlockVM models into showActionBlock, and button clicks go back to
 * presenter.onEstimateClick.
 */
package ru.gardetra.sbis.socnet_rating.ui.actionblock

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_rating.SocnetRatingPlugin
import ru.gardetra.sbis.socnet_rating.di.actionblock.ActionBlockModule
import ru.gardetra.sbis.socnet_rating.di.actionblock.DaggerActionBlockComponent
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockContract
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM

/**
 * Фрагмент панели действий (оценок) объекта: просмотры и кнопки оценки.
 */
class ActionBlockFragment : Fragment(), ActionBlockContract.View {

    /**
     * Set in onCreate, which runs before onCreateView, so the click listeners and attachView
     * always find it initialised.
     */
    private lateinit var presenter: ActionBlockContract.Presenter

    private var viewsView: TextView? = null
    private var estimateButtons: List<Button> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without arguments; newInstance always sets them.
        val args = requireArguments()
        val graph = SocnetRatingPlugin.graph(requireContext())
        // The `!!` calls throw if the UUID or the settings are missing from the arguments; the
        // object action tag may be null and is passed on as is.
        presenter = DaggerActionBlockComponent.factory().create(
            graph.singletonComponent,
            ActionBlockModule(args.getString(UUID_KEY)!!, args.getString(OBJECT_ACTION_TAG_KEY), graph.ratingController, graph.eventSubscriber),
            SbisThemedContext(requireContext()),
            args.getParcelable(SETTINGS_KEY)!!
        ).getPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Kept in a field so showActionBlock can update it later; cleared in onDestroyView.
        val views = TextView(context).also { viewsView = it }
        val like = Button(context).apply { text = "+"; setOnClickListener { presenter.onEstimateClick(true) } }
        val dislike = Button(context).apply { text = "−"; setOnClickListener { presenter.onEstimateClick(false) } }
        // Both buttons are shown or hidden together by showActionBlock.
        estimateButtons = listOf(like, dislike)
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // The anchor tag from the arguments, possibly null, becomes the root view's tag.
            tag = arguments?.getString(ANCHOR_VIEW_TAG_KEY)
            addView(like)
            addView(dislike)
            addView(views)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must follow onCreateView: attachView calls showActionBlock at once, which needs
        // viewsView and estimateButtons to be set.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Detaching first stops event-driven updates before the view references are dropped.
        presenter.detachView()
        // After this, any late showActionBlock call does nothing, because viewsView is null and
        // the button list is empty.
        viewsView = null
        estimateButtons = emptyList()
        super.onDestroyView()
    }

    override fun showActionBlock(model: ActionBlockVM) {
        viewsView?.apply {
            text = model.viewsText
            // A null viewsText, which the mapper produces when views are disabled or absent, hides
            // the text entirely rather than showing it blank.
            visibility = if (model.viewsText == null) View.GONE else View.VISIBLE
        }
        // Example: canEstimate = false hides both "+" and "−".
        estimateButtons.forEach { it.visibility = if (model.canEstimate) View.VISIBLE else View.GONE }
    }

    override fun openPersonCard(intent: Intent) {
        // Launches the intent built by the presenter's onPersonClick; needs the fragment to be
        // attached to a host.
        startActivity(intent)
    }

    companion object {
        private const val UUID_KEY = "UUID"
        private const val SETTINGS_KEY = "SETTINGS"
        private const val OBJECT_ACTION_TAG_KEY = "OBJECT_ACTION_TAG"
        private const val ANCHOR_VIEW_TAG_KEY = "ANCHOR_VIEW_TAG"

        /** @SelfDocumented */
        @JvmStatic
        fun newInstance(uuid: String, settings: ActionBlockSettings, objectActionTag: String?, anchorViewTag: String?) =
            ActionBlockFragment().apply {
                // The capacity of 4 matches the four entries put below; null tags are stored as
                // null values.
                arguments = Bundle(4).apply {
                    putString(UUID_KEY, uuid)
                    putParcelable(SETTINGS_KEY, settings)
                    putString(OBJECT_ACTION_TAG_KEY, objectActionTag)
                    putString(ANCHOR_VIEW_TAG_KEY, anchorViewTag)
                }
            }
    }
}
