/*
 * Binds a promocode row from an inflated layout. The public constructor inflates the binding, and
 * bind fills the number and description views and routes clicks into a subject shared with the
 * owner.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import io.reactivex.subjects.Subject
import ru.obnera.models.model.Promocode
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.showcase.company_details_about.databinding.CompanyDetailsAboutPromocodeListItemBinding

/**
 * Холдер промокода: номер и условия; нажатие отдаёт промокод в [clickObserver].
 */
internal class PromocodeHolder private constructor(
    private val binding: CompanyDetailsAboutPromocodeListItemBinding,
    private val clickObserver: Subject<Promocode>
) : AbstractViewHolder<BaseItem<Promocode>>(binding.root) {

    /**
     * Inflates against the parent so layout params apply, but does not attach, since RecyclerView
     * adds the view itself.
     */
    constructor(parent: ViewGroup, clickObserver: Subject<Promocode>) : this(
        CompanyDetailsAboutPromocodeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        clickObserver
    )

    override fun bind(dataModel: BaseItem<Promocode>) {
        super.bind(dataModel)
        // The same object is shown and later emitted, so the click delivers exactly what was
        // displayed.
        val promocode = dataModel.data
        binding.companyDetailsAboutPromocodeListItemNumber.number = promocode.number
        binding.companyDetailsAboutPromocodeListItemDescription.text = promocode.description
        // Replaced on every bind and captures this bind's promocode, so a recycled holder emits
        // the item it currently shows.
        itemView.setOnClickListener { clickObserver.onNext(promocode) }
    }
}
