package ru.gardetra.sbis.showcase.orderflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.list.view.binding.BindingItemAdapter
import ru.gardetra.sbis.showcase.orderflow.di.OrderFlowComponent
import timber.log.Timber

/**
 * Дополнительные поля текущего заказа в списке [list]: их заполняют через компонент дополнительных полей графа
 * оформления [graph], каждое изменение применяется к заказу. Поля заказа загружаются, когда начато оформление
 * [started]; возвращает эту загрузку.
 */
internal fun Fragment.showOrderAdditionalFields(graph: OrderFlowComponent, list: RecyclerView, started: Completable): Disposable {
    val fields = graph.getAdditionalFieldsComponentFactory().get(this)
    val order = graph.getDomainCommandProvider().getCurrentOrderCommandWrapper()
    val adapter = BindingItemAdapter()
    list.layoutManager = LinearLayoutManager(list.context)
    list.adapter = adapter
    viewLifecycleOwner.lifecycleScope.launch { fields.items.collect { adapter.items = it } }
    viewLifecycleOwner.lifecycleScope.launch {
        fields.fieldValueChangedEvents.collect {
            val models = fields.getModelsWithoutValidate() ?: return@collect
            // Fields are applied one at a time in the order of the changes, so an older set can't overwrite a newer one.
            order.applyAdditionalFields(models).subscribeOn(Schedulers.single()).subscribe({}, Timber::e)
        }
    }
    return started.andThen(order.getAdditionalFields())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ models ->
            fields.setConfig(AdditionalFieldsComponentConfig())
            fields.setMode(AdditionalFieldsComponentMode.EDIT)
            fields.setModels { models!! }
        }, Timber::e)
}
