/*
 * Shows one queue work place as a list row and reports taps on the row by emitting the bound item
 * into a shared flow. The public constructor inflates the row layout without attaching it to the
 * parent. bind fills the title and subtitle and sets a new click listener.
 */
package ru.gardetra.sbis.queue_list.work_place_list.presentation.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.queue_list.databinding.QueueListWorkPlaceItemBinding
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace

/**
 * ViewHolder рабочего места.
 *
 * @param itemBinding item binding
 * @property queueClicks клики по очереди рабочего места
 * @property scope скоп карутин хэндлера клика по очереди
 */
class WorkPlaceHolder private constructor(
    itemBinding: QueueListWorkPlaceItemBinding,
    private val queueClicks: MutableSharedFlow<QueueWorkPlace>,
    private val scope: LifecycleCoroutineScope
) : AbstractViewHolder<QueueWorkPlace>(itemBinding.root) {

    private val titleView: SbisTextView = itemBinding.queueListWorkPlaceItemTitle

    private val subtitleView: SbisTextView = itemBinding.queueListWorkPlaceItemSubtitle

    /** @SelfDocumented */
    constructor(
        parent: ViewGroup,
        queueClicks: MutableSharedFlow<QueueWorkPlace>,
        scope: LifecycleCoroutineScope
    ) : this(
        itemBinding = QueueListWorkPlaceItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
        queueClicks = queueClicks,
        scope = scope
    )

    /** @SelfDocumented */
    override fun bind(dataModel: QueueWorkPlace) {
        super.bind(dataModel)

        titleView.text = dataModel.workPlaceName

        subtitleView.text = dataModel.queueName
        // A blank or whitespace-only queue name hides the subtitle, leaving just the title.
        subtitleView.isVisible = dataModel.queueName.isNotBlank()
        // The listener is replaced on each bind, so a recycled holder emits the item it now shows,
        // not an earlier one.
        itemView.setOnClickListener {
            // emit can suspend, so it runs in a coroutine of the lifecycle scope; once that scope
            // is cancelled, clicks are no longer emitted.
            scope.launch {
                queueClicks.emit(dataModel)
            }
        }
    }
}
