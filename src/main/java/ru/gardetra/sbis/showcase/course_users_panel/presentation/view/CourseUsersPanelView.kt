package ru.gardetra.sbis.showcase.course_users_panel.presentation.view

import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.gardetra.sbis.showcase.course_users_panel.databinding.CourseUsersPanelFragmentBinding
import ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter.CourseUsersPanelAdapter
import ru.gardetra.sbis.showcase.course_users_panel.store.CourseUsersPanelStore

/**
 * Вид панели участников курса над разметкой [binding]: заголовок, список участников
 * и кнопки "Добавить" и "Применить"; "Применить" доступна, когда кто-то выбран.
 */
class CourseUsersPanelView(val binding: CourseUsersPanelFragmentBinding) {

    /** Адаптер списка участников; внедряется графом экрана. */
    @Inject
    lateinit var usersAdapter: CourseUsersPanelAdapter

    /** Подписать [onAdd] и [onApply] на нажатия кнопок. */
    fun setButtonListeners(onAdd: () -> Unit, onApply: () -> Unit) {
        binding.courseUsersPanelAddButton.setOnClickListener { onAdd() }
        binding.courseUsersPanelApplyButton.setOnClickListener { onApply() }
    }

    /** Показать состояние [state]. */
    fun render(state: CourseUsersPanelStore.State) {
        with(binding.courseUsersPanelRecyclerView) {
            if (layoutManager == null) layoutManager = LinearLayoutManager(context)
            if (adapter !== usersAdapter) adapter = usersAdapter
        }
        binding.courseUsersPanelTitle.text = state.title
        usersAdapter.setItems(state.users, state.selectedPhones)
        binding.courseUsersPanelApplyButton.isEnabled = state.selectedPhones.isNotEmpty()
    }
}
