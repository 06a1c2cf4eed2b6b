package ru.gardetra.sbis.mvp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Базовый фрагмент карточки MVP: вью [V], презентер [P], модель карточки [VM] с идентификатором [ID].
 *
 * Граф внедряется в [onCreate], презентер создаётся один раз на фрагмент, прикрепляется к вью
 * на время её жизни и уничтожается вместе с фрагментом. Кнопка "Назад" идёт в [onBackPressed].
 */
abstract class BaseCardFragment<V, P : BasePresenter<V>, VM, ID> :
    Fragment(),
    AndroidComponent,
    BottomSelectionPane.Listener {

    /** Презентер карточки. */
    lateinit var presenter: P
        private set

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!onBackPressed()) {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    /** Идентификатор списка на разметке; 0 - списка нет. */
    abstract fun getListViewId(): Int

    /** Идентификатор тулбара на разметке; 0 - тулбар свой. */
    abstract fun getToolbarId(): Int

    /** Создать вью карточки. */
    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    /** Вью, к которой прикрепляется презентер. */
    abstract fun getPresenterView(): V

    /** Внедрить зависимости. */
    abstract fun inject()

    /** Создать презентер. */
    abstract fun createPresenter(): P

    /** Очистить показанные данные карточки. */
    abstract fun clearData()

    /** Нажата "Назад": true - нажатие обработано. */
    open fun onBackPressed(): Boolean = false

    override fun onOptionClick(dialogCode: Int, position: Int, item: Any?) = Unit

    override fun getFragment(): Fragment = this

    override fun getSupportFragmentManager(): FragmentManager = requireActivity().supportFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        presenter = createPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        presenter.attachView(getPresenterView())
    }

    override fun onDestroyView() {
        presenter.detachView()
        clearData()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
}
