/*
 * A ViewModel that passes the attachment list component interface through to baseComponent and
 * keeps all of its state in baseComponent.params. Each setter reads the current params, falling
 * back to STUB when none are set yet. It then copies them with some fields replaced and writes the
 * result back, so fields the caller does not pass are kept.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.BaseFilterParams
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortParams
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Делегирует все методы стандартному [AttachmentListComponent].
 */
internal class DefAttachmentListComponentImpl(
    private val baseComponent: AttachmentListComponent<AttachmentModel, DefAttachmentListParams>,
) : AttachmentListComponent<AttachmentModel, DefAttachmentListParams> by baseComponent,
    ViewModel(),
    DefAttachmentListComponent {

    /**
     * Текущие параметры [baseComponent].
     * Если параметры еще не установлены, то возвращается [DefAttachmentListParams.STUB].
     */
    private val paramsOrStub: DefAttachmentListParams
        get() = baseComponent.params ?: DefAttachmentListParams.STUB

    /**
     * Reads and writes go straight to baseComponent, so external callers and the setters below all
     * see the same single params value.
     */
    override var params: DefAttachmentListParams?
        get() = baseComponent.params
        set(value) {
            baseComponent.params = value
        }

    override fun setAppliedFilterParams(appliedFilterParams: AppliedFilterParams) {
        // Assigns on every call, even when the filter is unchanged, so baseComponent always
        // receives a new params object here.
        baseComponent.params = paramsOrStub.copy(appliedFilterParams = appliedFilterParams)
    }

    override fun setSortParams(sortParams: AttachmentListSortParams) {
        // Unlike the filter setter, this compares before writing. An unchanged sort leaves params
        // alone. While params are null, the comparison is against STUB's sortParams, so passing a
        // sort equal to STUB's leaves params null.
        if (paramsOrStub.sortParams != sortParams) {
            baseComponent.params = paramsOrStub.copy(sortParams = sortParams)
        }
    }

    override fun setParams(
        entityParams: DefAttachmentListEntity,
        sortParams: AttachmentListSortParams,
        baseFilterParams: BaseFilterParams
    ) {
        // Replaces entity, sort and base filter in one assignment. appliedFilterParams is carried
        // over from the current params, or from STUB when none are set.
        baseComponent.params = paramsOrStub.copy(
            entity = entityParams,
            sortParams = sortParams,
            baseFilterParams = baseFilterParams,
        )
    }
}
