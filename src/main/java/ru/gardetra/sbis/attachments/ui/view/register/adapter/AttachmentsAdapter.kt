package ru.gardetra.sbis.attachments.ui.view.register.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentGeneratePreviewExceptionCache
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewHolder
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewPosition
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.applyMargin
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.resolveViewHolder
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.typeFlag
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsViewContract
import ru.gardetra.sbis.attachments.ui.view.register.model.DEFAULT_LIMIT_MODEL
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.attachments.ui.view.register.model.calculateLimit

/**
 * Адаптер для списка вложений.
 *
 * @property actionListener Слушатель действий над вложениями.
 */
@SuppressLint("NotifyDataSetChanged")
class AttachmentsAdapter : RecyclerView.Adapter<AttachmentViewHolder>(),
    AttachmentsViewContract,
    AttachmentsActionListener {
    /**
     * Режим отображения вложений.
     */
    var mode: AttachmentsViewMode = AttachmentsViewMode.DEFAULT

    override var actionListener: AttachmentsActionListener? = null

    /**
     * Список дисковых моделей вложений.
     */
    private val items: MutableList<AttachmentRegisterModel> = mutableListOf()

    /**
     * Рекайклер, в который установлен адаптер.
     *
     * Изначально значение [recyclerView] равно `null`.
     * Устанавливается в [onAttachedToRecyclerView] и обнуляется в [onDetachedFromRecyclerView].
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Модель ограничения видимых эдементов в списке вложений.
     */
    private var limitModel: VisibleLimitModel = DEFAULT_LIMIT_MODEL

    /**
     * Можно (или нельзя) удалять вложения.
     *
     * Значение [isAttachmentsDeletable] начально установлено в `true`.
     * Значение можно изменить при помощи [setAttachmentsDeletable].
     */
    private var isAttachmentsDeletable = true

    /**
     * Можно (или нельзя) продолжить загрузку вложений.
     *
     * Значение [isAttachmentsRestartable] начально установлено в `false`.
     * Значение можно изменить при помощи [setAttachmentsRestartable].
     */
    private var isAttachmentsRestartable = false

    /**
     * Отображается (или не отображается) иконка ошибки вложения.
     *
     * Значение [isAttachmentsErrorVisible] начально установлено в `false`.
     * Значение можно изменить при помощи [setAttachmentsErrorVisible].
     */
    private var isAttachmentsErrorVisible = false

    /**
     * Only disableFadeAnimation changes this, and only to true. The value is passed to every bind.
     */
    private var isFadeAnimationDisabled = false

    /** Кэш исключений при построении превью вложений. */
    private val generatePreviewExceptionCache = AttachmentGeneratePreviewExceptionCache()

    /**
     * Проверка отображения всего списка вложений.
     *
     * @return true, если вложений меньше, чем количество отображаемых вложений, которое задает лимит,
     * или скрытых вложений не осталось, иначе false.
     */
    private fun VisibleLimitModel.allVisible(): Boolean {
        // Example: with visibleCount 5 and 3 items, everything counts as visible even if
        // remainCount is not 0.
        val allVisibleMinAttachments = this.visibleCount
        val listTooSmall = items.size < allVisibleMinAttachments
        return listTooSmall || this.remainCount == 0
    }

    override fun disableFadeAnimation() {
        isFadeAnimationDisabled = true
    }

    open override fun getItemCount(): Int {
        // Example: 10 items with visibleCount 3 show 3 rows, and 2 items show 2 rows.
        return minOf(items.size, limitModel.visibleCount)
    }

    open override fun getItemViewType(position: Int): Int {
        val item: AttachmentModel = items[position]
        // Only the last shown row gets the extra bits, and only while some items stay hidden. The
        // bits are ORed onto the flag of the attachment type.
        return if (position == getItemCount() - 1 && !limitModel.allVisible()) {
            typeFlag(item.type) or 0xc0000
        } else typeFlag(item.type)
    }

    open override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Holders report clicks to the adapter, which forwards them. With no listener set the click is
     * dropped. The local copy keeps the check and the call on the same listener.
     */
    override fun onAttachmentClick(position: Int) {
        val actionListener: AttachmentsActionListener? = actionListener
        if (actionListener != null) {
            actionListener.onAttachmentClick(position)
        }
    }

    override fun onDeleteAttachmentClick(position: Int) {
        val actionListener: AttachmentsActionListener? = actionListener
        if (actionListener != null) {
            actionListener.onDeleteAttachmentClick(position)
        }
    }

    open override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The reference is cleared before super, so refreshLimitModel returns false once the
        // adapter is detached.
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onErrorAttachmentClick(position: Int) {
        val actionListener: AttachmentsActionListener? = actionListener
        if (actionListener != null) {
            actionListener.onErrorAttachmentClick(position)
        }
    }

    override fun onMoreAttachmentsClick(position: Int) {
        val actionListener: AttachmentsActionListener? = actionListener
        if (actionListener != null) {
            actionListener.onMoreAttachmentsClick(position)
        }
    }

    override fun onRestartAttachmentClick(position: Int) {
        val actionListener: AttachmentsActionListener? = actionListener
        if (actionListener != null) {
            actionListener.onRestartAttachmentClick(position)
        }
    }

    /**
     * Сбрасывает модель лимита до начального значения [DEFAULT_LIMIT_MODEL].
     */
    fun resetLimitModel() {
        // Redraws only when the limit actually differs from the default.
        if (limitModel != DEFAULT_LIMIT_MODEL) {
            limitModel = DEFAULT_LIMIT_MODEL
            notifyDataSetChanged()
        }
    }

    /**
     * Устанавливает новые значения для удаления [isDeletable] вложения. Если значение изменилось, полностью перерисовывает список вложений.
     */
    fun setAttachmentsDeletable(isDeletable: Boolean) {
        val stateChanged: Boolean = isAttachmentsDeletable != isDeletable
        isAttachmentsDeletable = isDeletable
        if (stateChanged) notifyDataSetChanged()
    }

    /**
     * Устанавливает новое значение показа ([isErrorVisible]) иконки ошибки вложения. Если значение изменилось, полностью перерисовывает список вложений.
     */
    fun setAttachmentsErrorVisible(isErrorVisible: Boolean) {
        val stateChanged: Boolean = isAttachmentsErrorVisible != isErrorVisible
        isAttachmentsErrorVisible = isErrorVisible
        if (stateChanged) notifyDataSetChanged()
    }

    /**
     * Устанавливает новые значения для опции продолжения ([isRestartable]) загрузки. Если значение изменилось, полностью перерисовывает список вложений.
     */
    fun setAttachmentsRestartable(isRestartable: Boolean) {
        val stateChanged: Boolean = isAttachmentsRestartable != isRestartable
        isAttachmentsRestartable = isRestartable
        if (stateChanged) notifyDataSetChanged()
    }

    override fun submitList(attachments: List<AttachmentRegisterModel>?) {
        // In DEFAULT mode, filling an empty list or clearing a filled one skips diffing and
        // redraws everything.
        if (mode == AttachmentsViewMode.DEFAULT && items.isEmpty()) {
            replaceItems(attachments)
            notifyDataSetChanged()
            return
        } else if (mode == AttachmentsViewMode.DEFAULT && (attachments == null || attachments.isEmpty())) {
            replaceItems(attachments)
            notifyDataSetChanged()
            return
        }
        // The diff must be computed before replaceItems. The callback holds this same items list,
        // which replaceItems clears and refills. calculateDiff runs synchronously, so the old
        // contents are read here. A null list is diffed as empty.
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(
            AttachmentRegisterModelItemDiffCallback(
                items,
                if (attachments != null) attachments else emptyList()
            )
        )
        replaceItems(attachments)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Обновляет модель-заглушку с лимитом, основываясь на [measuredWidth] переданной ширине. Если значение изменилось, полностью перерисовывает список вложений.
     */
    fun updateLimitItem(measuredWidth: Int) {
        if (refreshLimitModel(measuredWidth)) notifyDataSetChanged()
    }

    override fun updateProgress(id: UUID, progress: Int) {
        // Throws IllegalStateException in any other mode.
        check(mode == AttachmentsViewMode.MESSAGE) {
            "Attachments uploading supported only in MESSAGE mode"
        }
        // The loop has no break, so every row whose diskUuid equals id and whose state is still
        // InProcessing is updated. Rows with a null diskUuid never match. The progress is stored
        // in the state object and also sent as a payload, so only the progress view rebinds.
        for ((index, attachment) in items.withIndex()) {
            val localState: UploadState = attachment.state
            val localId: UUID? = attachment.id.diskUuid
            if (localId == id && localState is UploadState.InProcessing)
            {
                localState.startProgress = progress
                notifyItemChanged(index, progress)
            }
        }
    }

    open override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        return resolveViewHolder(
            viewGroup = parent,
            viewType = viewType,
            mode = mode,
            generatePreviewExceptionCache = generatePreviewExceptionCache
        )
    }

    open override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        applyMargin(holder.itemView, getItemPositionType(position), mode)
        // remainCount also counts the last shown slot, since that row is marked as last-and-more.
        // For example, 7 items with visibleCount 4 give remainCount 4. When items do not exceed
        // visibleCount it is 0. It is rewritten on every bind, before the holder reads it.
        limitModel = if (items.size > limitModel.visibleCount) limitModel.copy(
            remainCount = items.size - limitModel.visibleCount + 1
        ) else limitModel.copy(remainCount = 0)
        holder.setDeletable(isAttachmentsDeletable)
        holder.setRestartable(isAttachmentsRestartable)
        holder.setErrorVisible(isAttachmentsErrorVisible)
        holder.bind(
            attachment = items[position],
            visibleLimits = limitModel,
            actionListener = this,
            fadeAnimationDisabled = isFadeAnimationDisabled
        )
    }

    open override fun onBindViewHolder(
        holder: AttachmentViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // Empty payloads mean a full bind, and super then calls the two-argument overload.
        // Otherwise several updates may be merged into one payload list; only the latest progress
        // is applied. Every payload is expected to be an Int.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.updateProgress(payloads.last() as Int)
        }
    }

    /**
     * Рассчет значения [VisibleLimitModel], основываясь на ширине [measuredWidth] переданного элемента.
     *
     * @return Результат — требуется ли обновление значений Recycler View.
     */
    private fun refreshLimitModel(measuredWidth: Int): Boolean {
        val parentView = recyclerView?.parent as? View
        // Without a parent View, or with a width of 0 or less, the limit stays as it is and no
        // redraw is requested.
        if (parentView != null && measuredWidth > 0) {
            // The limit depends on the current item count, so a new list needs another call here
            // to stay in step.
            val newLimitModel = calculateLimit(mode, parentView, measuredWidth, items.size)
            val needFlush = limitModel != newLimitModel
            limitModel = newLimitModel
            return needFlush
        }
        return false
    }

    /**
     * Заменяет устаревшие модели на новые. Если передан `null`, то удаляет все элементы.
     */
    private fun replaceItems(modelsReplacedWithNew: List<AttachmentRegisterModel>?) {
        with(items) {
            clear()
            if (modelsReplacedWithNew != null) {
                addAll(modelsReplacedWithNew)
            }
        }
    }

    /**
     * Определение позиция в списке элемента под заданным индексом [attachmentPosition].
     *
     * @return Тип позиции. ([AttachmentViewPosition]).
     */
    private fun getItemPositionType(attachmentPosition: Int): AttachmentViewPosition {
        return when {
            // Index 0 is checked first, so a single row is POSITION_FIRST even though it is also
            // the last one.
            attachmentPosition == 0 -> AttachmentViewPosition.POSITION_FIRST
            attachmentPosition == getItemCount() - 1 -> {
                if (limitModel.allVisible()) {
                    AttachmentViewPosition.POSITION_LAST
                } else {
                    AttachmentViewPosition.POSITION_LAST_AND_MORE
                }
            }
            else -> AttachmentViewPosition.POSITION_MIDDLE
        }
    }
}
