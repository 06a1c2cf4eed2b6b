/*
 * Wraps the catalog_screens_fragment_type_retail layout with plain view binding, without the
 * data-binding runtime. inflate turns the layout into views, and bind looks up the close button,
 * header, list, search panel, title and toolbar by ID, failing fast if any is absent. The
 * resulting object only holds final references to those views and to the LinearLayout root. It
 * tracks no state and schedules no updates.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField;
import ru.gardetra.sbis.catalog_screens.presentation.widget.breadcrumbs.CatalogListHeaderView;
import ru.gardetra.sbis.crud4.ListComponentView;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Обёртка через ViewBinding над макетом {@code R.layout.catalog_screens_fragment_type_retail}.
 */
public final class CatalogScreensFragmentTypeRetailBinding implements ViewBinding {

    /**
     * This is the root returned by getRoot. bind casts the passed view to LinearLayout, so the
     * layout root must be that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Кнопка "Закрыть".
     */
    @NonNull
    public final SbisRoundButton closeButton;

    /**
     * Шапка списка.
     */
    @NonNull
    public final CatalogListHeaderView header;

    /**
     * Список каталога.
     */
    @NonNull
    public final ListComponentView list;

    /**
     * Поле ввода поискового запроса.
     */
    @NonNull
    public final CatalogInputField searchPanel;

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
     * Private, so that instances come only from bind after every required view has been found.
     */
    private CatalogScreensFragmentTypeRetailBinding(@NonNull LinearLayout rootView,
            @NonNull SbisRoundButton closeButton, @NonNull CatalogListHeaderView header,
            @NonNull ListComponentView list, @NonNull CatalogInputField searchPanel,
            @NonNull SbisTextView title, @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.header = header;
        this.list = list;
        this.searchPanel = searchPanel;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Инфлейт корневой view byViewBinding обёртки.
     *
     * @return Обёртка над инфлейченной разметкой.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static CatalogScreensFragmentTypeRetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Инфлейт корневой view byViewBinding обёртки с возможным добавлением в родителя.
     *
     * @return Обёртка над инфлейченной разметкой.
     */
    @NonNull
    public static CatalogScreensFragmentTypeRetailBinding inflate(@NonNull final LayoutInflater inflater,
                                                                @Nullable final ViewGroup root,
                                                                boolean attachToRoot) {
        // The parent is passed for its layout parameters, while attaching is done by hand below.
        // When attachToRoot is true, root must not be null, since addView is called on it.
        final View view = inflater.inflate(R.layout.catalog_screens_fragment_type_retail, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Бинд корневой view с создание обёртки byViewBinding.
     *
     * @param view Корневая view, разметка которой описана в макете {@code R.layout.catalog_screens_fragment_type_retail}.
     *
     * @return Обёртка byViewBinding.
     */
    @NonNull
    public static CatalogScreensFragmentTypeRetailBinding bind(@NonNull final View view) {
        // id records the ID currently being looked up, so after a break it still names the view
        // that was not found.
        int id;
        // Each lookup searches below view, and a null result breaks out of the labelled block,
        // skipping the constructor call. Example: if title is missing, the first four lookups
        // succeed, id holds R.id.title, and the exception names that resource.
        missingId: {
            id = R.id.close_button;
            final SbisRoundButton closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.header;
            final CatalogListHeaderView header = ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.list;
            final ListComponentView list = ViewBindings.findChildViewById(view, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.search_panel;
            final CatalogInputField searchPanel = ViewBindings.findChildViewById(view, id);
            if (searchPanel == null) {
                break missingId;
            }

            id = R.id.title;
            final SbisTextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final ConstraintLayout toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            return new CatalogScreensFragmentTypeRetailBinding((LinearLayout) view, closeButton, header, list,
                    searchPanel, title, toolbar);
        }
        // Reached only on a break. getResourceName turns the numeric ID into its full resource
        // name for the message.
        final String missingResourceName = view.getResources().getResourceName(id);
        // Throwing here instead of storing a null field means a layout lacking one of these IDs
        // fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
