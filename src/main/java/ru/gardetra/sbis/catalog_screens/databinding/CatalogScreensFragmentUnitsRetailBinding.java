package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureConstraintHelper;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureListView;
import ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Обёртка через DataBinding над макетом {@code R.layout.catalog_screens_fragment_units_retail}.
 */
public abstract class CatalogScreensFragmentUnitsRetailBinding extends ViewDataBinding {

    /**
     * Значение баланса.
     */
    @NonNull
    public final SbisTextView balance;

    /**
     * Поле ввода баланса.
     */
    @NonNull
    public final CatalogInputField balanceEdit;

    /**
     * Подпись к балансу.
     */
    @NonNull
    public final SbisTextView balanceLabel;

    /**
     * Кнопка "Закрыть".
     */
    @NonNull
    public final SbisRoundButton closeButton;

    /**
     * Корневой контейнер.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Обёртка через DataBinding над макетом {@code R.layout.catalog_screens_item_units_footer}
     */
    @NonNull
    public final CatalogScreensItemUnitsFooterBinding footer;

    /**
     * Контейнер, в который встраивается правая панель.
     */
    @NonNull
    public final FrameLayout rightPanelContainer;

    /**
     * Заголовок.
     */
    @NonNull
    public final SbisTextView title;

    /**
     * AppBar.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * Список единиц измерения.
     */
    @NonNull
    public final UnitsNomenclatureListView unitsList;

    /**
     * Контейнер-помощник для отрисовки списка единиц измерения.
     */
    @NonNull
    public final UnitsNomenclatureConstraintHelper unitsNomenclatureConstraintHelper;

    /**
     * Конструктор.
     *
     * @param component Компонент DataBinding.
     * @param view      Представление, к которому применяется биндинг.
     * @param localFieldCount  Количество привязанных атрибутов во view.
     * @param balance   Значение баланса.
     * @param balanceEdit Поле ввода баланса.
     * @param balanceLabel Подпись к балансу.
     * @param closeButton Кнопка "Закрыть".
     * @param constraintLayout Корневой контейнер.
     * @param footer    Обёртка над макетом подвала.
     * @param rightPanelContainer Контейнер, в который встраивается правая панель.
     * @param title     Заголовок.
     * @param toolbar   AppBar.
     * @param unitsList Список единиц измерения.
     * @param unitsNomenclatureConstraintHelper Контейнер-помощник для отрисовки списка единиц измерения.
     */
    public CatalogScreensFragmentUnitsRetailBinding(Object component, View view, int localFieldCount,
        SbisTextView balance, CatalogInputField balanceEdit, SbisTextView balanceLabel,
        SbisRoundButton closeButton, ConstraintLayout constraintLayout,
        CatalogScreensItemUnitsFooterBinding footer, FrameLayout rightPanelContainer, SbisTextView title,
        ConstraintLayout toolbar, UnitsNomenclatureListView unitsList,
        UnitsNomenclatureConstraintHelper unitsNomenclatureConstraintHelper) {
        // Subclasses must pass the views in this parameter order. The title and closeButton
        // arguments share types with other parameters, so a swap would still compile.
        super(component, view, localFieldCount);
        this.balance = balance;
        this.balanceEdit = balanceEdit;
        this.balanceLabel = balanceLabel;
        this.closeButton = closeButton;
        this.constraintLayout = constraintLayout;
        // footer is the binding of the included footer layout, so its views are reached through
        // it.
        this.footer = footer;
        this.rightPanelContainer = rightPanelContainer;
        this.title = title;
        this.toolbar = toolbar;
        this.unitsList = unitsList;
        this.unitsNomenclatureConstraintHelper = unitsNomenclatureConstraintHelper;
    }

    /**
     * Инфлейт корневой view byDataBinding обёртки.
     *
     * @return Обёртка над инфлейченной разметкой.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static CatalogScreensFragmentUnitsRetailBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, this ends in inflate(inflater, null, false, component).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Инфлейт корневой view byDataBinding обёртки с отдельным биндинг-компонентом.
     *
     * @return Обёртка над инфлейченной разметкой.
     */
    @SuppressWarnings({"unused", "deprecation"})
    @Deprecated
    @NonNull
    public static CatalogScreensFragmentUnitsRetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // A null parent means the root's layout_ attributes are ignored and the view is not
        // attached.
        return inflate(inflater, null, false, component);
    }

    /**
     * Инфлейт корневой view byDataBinding обёртки.
     *
     * @return Обёртка над инфлейченной разметкой.
     */
    @NonNull
    public static CatalogScreensFragmentUnitsRetailBinding inflate(@NonNull final LayoutInflater inflater,
                                                                @Nullable final ViewGroup root,
                                                                boolean attachToRoot) {
        // The same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Инфлейт корневой view byDataBinding обёртки с отдельным биндинг-компонентом.
     *
     * @return Обёртка над инфлейченной разметкой.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static CatalogScreensFragmentUnitsRetailBinding inflate(@NonNull final LayoutInflater inflater,
                                                                @Nullable final ViewGroup root,
                                                                boolean attachToRoot,
                                                                final Object component) {
        // The cast holds only if this layout id maps to a subclass of this type. Any other id
        // throws ClassCastException.
        return (CatalogScreensFragmentUnitsRetailBinding) inflateInternal(inflater,
                R.layout.catalog_screens_fragment_units_retail, root, attachToRoot, component);
    }

    /**
     * Бинд корневой view с создание обёртки byDataBinding.
     *
     * @param view Корневая view, разметка которой описана в макете {@code R.layout.catalog_screens_fragment_units_retail}.
     *
     * @return Обёртка byDataBinding.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static CatalogScreensFragmentUnitsRetailBinding bind(@NonNull final View view) {
        // view must be the root inflated from catalog_screens_fragment_units_retail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Бинд корневой view с создание обёртки byDataBinding с отдельным биндинг-компонентом.
     *
     * @param view Корневая view, разметка которой описана в макете {@code R.layout.catalog_screens_fragment_units_retail}.
     *
     * @return Обёртка byDataBinding.
     */
    @SuppressWarnings({"unused", "deprecation"})
    @Deprecated
    @NonNull
    public static CatalogScreensFragmentUnitsRetailBinding bind(@NonNull final View view, final Object component) {
        // The layout id, not the view, selects the binding class. A view from another layout fails
        // the cast.
        return (CatalogScreensFragmentUnitsRetailBinding) bind(component, view, R.layout.catalog_screens_fragment_units_retail);
    }
}
