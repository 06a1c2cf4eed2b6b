/*
 * Shows the messages of one CRM consultation with an input line and a button for handing the
 * consultation to another operator. onCreate reads the consultation, current user and channel flag
 * from the arguments, builds the chat component over the shared message controller and creates the
 * presenter. onViewCreated binds the views and attaches the fragment to the presenter, and
 * onDestroyView detaches it. The presenter then drives the view callbacks, which toggle the main
 * progress, the older-messages progress and the empty-chat stub. The intent for the other-operator
 * screen comes from the host, which must implement the chat dependency too.
 */
package ru.gardetra.sbis.communicator.crm.conversation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.BaseConversationMessagesView
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.plusMsgNumber
import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin
import ru.gardetra.sbis.communicator.crm.conversation.CRMConversationPlugin
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMConversationCollectionStorage
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMMessageControllerRepository
import ru.gardetra.sbis.communicator.crm.conversation.presentation.CRMConversationListViewModel
import ru.gardetra.sbis.communicator.crm.conversation.presentation.CRMConversationMessagesPresenter
import ru.gardetra.sbis.communicator.design.R

/**
 * Экран чата CRM: список сообщений консультации и строка отправки.
 * Зависимости чата от других модулей даёт хост экрана (родительский фрагмент или активность).
 */
internal class CRMConversationFragment :
    Fragment(),
    BaseConversationMessagesView<CRMConversationMessage>,
    CRMConversationDependency {

    /** Презентер списка сообщений экрана. */
    internal lateinit var presenter: CRMConversationMessagesPresenter
        /**
         * Only the fragment assigns the presenter, in onCreate; reading it earlier throws because
         * it is lateinit.
         */
        private set
    /**
     * The adapter lives as long as the fragment, so its items outlast view recreation while the
     * view references below are cleared.
     */
    private val adapter = MessagesAdapter()
    /**
     * View references are nullable and cleared in onDestroyView, so callbacks arriving without a
     * view change nothing.
     */
    private var list: RecyclerView? = null
    private var progress: View? = null
    private var olderProgress: View? = null
    private var stub: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments, so create it through
        // newInstance or arguments.
        val args = requireArguments()
        // A missing UUID argument becomes null and a missing channel flag becomes false.
        val info = CRMCoreConversationInfo(
            args.getSerializable(ARG_CONSULTATION) as UUID?,
            args.getSerializable(ARG_CURRENT_USER) as UUID?,
            args.getBoolean(ARG_IS_CHANNEL)
        )
        // One message controller instance backs both the collection storage and the repository
        // built below.
        val controller = CommunicatorCommonPlugin.messageControllerProvider.messageController.get()
        val component = CRMConversationPlugin.ConversationFeature.createConversationComponent(
            this, info, CRMConversationCollectionStorage(controller), CRMMessageControllerRepository(info, controller), this
        )
        // The presenter takes its router and list component from the component built above, so it
        // must be created after it.
        presenter = CRMConversationMessagesPresenter(component.getRouter(), info, component.getConversationListComponent())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.communicator_crm_conversation_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress = view.findViewById(R.id.communicator_crm_conversation_progress)
        olderProgress = view.findViewById(R.id.communicator_crm_conversation_older_progress)
        // Заглушка пустого чата - по виду чата, её задаёт граф чата во вью-модели списка
        stub = view.findViewById<TextView>(R.id.communicator_crm_conversation_stub).apply {
            // ViewModelProvider scoped to this fragment returns the same instance across view
            // recreation.
            setText(ViewModelProvider(this@CRMConversationFragment)[CRMConversationListViewModel::class.java].noDataMessageRes())
        }
        view.findViewById<View>(R.id.communicator_crm_conversation_another_operator).setOnClickListener {
            presenter.onAnotherOperatorClick()
        }
        list = view.findViewById<RecyclerView>(R.id.communicator_crm_conversation_list).also {
            // stackFromEnd anchors the list at the bottom, so a short chat sits just above the
            // input line.
            it.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
            it.adapter = adapter
        }
        val input = view.findViewById<EditText>(R.id.communicator_crm_conversation_input)
        view.findViewById<View>(R.id.communicator_crm_conversation_send).setOnClickListener {
            // The input is cleared after its text, even blank text, has been passed to the
            // presenter.
            presenter.sendMessage(input.text.toString())
            input.text.clear()
        }
        // Attaching comes last, once every view reference is set, so callbacks made while
        // attaching find the views in place.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Detaching comes before the references are cleared; any later callback finds null
        // references and does nothing.
        presenter.detachView()
        list = null
        progress = null
        olderProgress = null
        stub = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The presenter lives from onCreate to onDestroy, longer than any single view of the
        // fragment.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showToast(textRes: Int) {
        Toast.makeText(requireContext(), textRes, Toast.LENGTH_SHORT).show()
    }

    override fun hideKeyboard() {
        // Without a view there is no window token, so the call is skipped.
        val view = view ?: return
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun showOlderLoadingProgress(show: Boolean) {
        olderProgress?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showLoading() {
        progress?.visibility = View.VISIBLE
        // The stub is hidden while loading so it never shows together with the progress.
        stub?.visibility = View.GONE
    }

    override fun hideLoading() {
        progress?.visibility = View.GONE
        // After loading, the stub shows only if the adapter has no messages: 0 items shows it, 3
        // items hide it.
        stub?.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun updateDataList(dataList: List<CRMConversationMessage>, offset: Int) {
        adapter.setItems(dataList, offset)
        // While the main progress is visible the stub is left alone; hideLoading then decides it
        // from the adapter.
        if (progress?.visibility != View.VISIBLE) stub?.visibility = if (dataList.isEmpty()) View.VISIBLE else View.GONE
        // Scrolls to the last item, e.g. position 9 of 10 messages; an empty list has no position
        // to scroll to.
        if (dataList.isNotEmpty()) list?.scrollToPosition(dataList.size - 1)
    }

    override fun getAnotherOperatorIntent(context: Context, consultationUuid: UUID): Intent =
        ((parentFragment ?: activity) as CRMConversationDependency).getAnotherOperatorIntent(context, consultationUuid)

    /** Список сообщений: исходящие прижаты к правому краю, входящие — к левому. */
    private class MessagesAdapter : RecyclerView.Adapter<MessagesAdapter.Holder>() {

        // Replaced as a whole on each update, never edited in place.
        private var items: List<CRMConversationMessage> = emptyList()

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        fun setItems(newItems: List<CRMConversationMessage>, offset: Int) {
            val oldSize = items.size
            items = newItems
            // A first page (offset 0) or any size change redraws everything; otherwise only rows
            // from offset to the end refresh, e.g. offset 5 of 12 items refreshes rows 5 to 11, a
            // count of 7.
            if (offset == 0 || oldSize != newItems.size) notifyDataSetChanged() else notifyItemRangeChanged(offset, newItems.size - offset)
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(TextView(parent.context).apply {
                // Full width is what lets the text gravity set on binding move a message to either
                // edge.
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            // A message with null text shows an empty row.
            holder.text.text = item.message.text
            // Номер сообщения в описании строки нужен тестовой среде
            holder.text.contentDescription = item.message.text.orEmpty().plusMsgNumber(item)
            holder.text.gravity = if (item.isOutgoing) Gravity.END else Gravity.START
        }
    }

    companion object {
        /**
         * Shared by the fragment arguments and by launch intent extras built through arguments, so
         * a tapped notification can open the chat.
         */
        private const val ARG_CONSULTATION = "consultation_uuid"
        private const val ARG_CURRENT_USER = "current_user_uuid"
        private const val ARG_IS_CHANNEL = "is_channel"

        /** Аргументы экрана чата консультации [info]: их же несёт интент, который открывает чат. */
        fun arguments(info: CRMCoreConversationInfo) = bundleOf(
            ARG_CONSULTATION to info.consultationUuid,
            ARG_CURRENT_USER to info.currentUserUuid,
            ARG_IS_CHANNEL to info.isChannel
        )

        /** Экран чата консультации [info]. */
        fun newInstance(info: CRMCoreConversationInfo) = CRMConversationFragment().apply { arguments = arguments(info) }

        /** Экран чата по аргументам [extras] интента; null - интент не открывает чат. */
        fun newInstance(extras: Bundle?): CRMConversationFragment? =
            extras?.takeIf { it.getSerializable(ARG_CONSULTATION) != null }?.let { CRMConversationFragment().apply { arguments = Bundle(it) } }
    }
}
