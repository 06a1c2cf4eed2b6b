package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_screens.R;

/**
 * Обёртка через DataBinding над макетом {@code R.layout.catalog_screens_fragment_type_host}.
 */
public abstract class CatalogScreensFragmentTypeHostBinding extends ViewDataBinding {

    /**
     * Контейнер, в который помещается основное содержимое.
     */
    @NonNull
    public final FrameLayout body;

    /**
     * Конструктор.
     *
     * @param component Компонент DataBinding.
     * @param view      Представление, к которому применяется биндинг.
     * @param localFieldCount  Количество привязанных атрибутов во view.
     * @param body      Контейнер, в который помещается основное содержимое.
     */
    public CatalogScreensFragmentTypeHostBinding(Object component, View view, int localFieldCount, FrameLayout body) {
        // localFieldCount is the number of observable fields this binding tracks. It is passed
        // unchanged to ViewDataBinding.
        super(component, view, localFieldCount);
        this.body = body;
    }

    /**
     * Инфлейт корневой view byDataBinding обёртки.
     *
     * @return Обёртка над инфлейченной разметкой.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static CatalogScreensFragmentTypeHostBinding inflate(@NonNull final LayoutInflater inflater) {
        // Every overload ends in inflateInternal or bind with the same layout id. The short forms
        // only supply the default component.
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
    public static CatalogScreensFragmentTypeHostBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflating with a null parent and no attach means the root's layout_ attributes are not
        // resolved against any parent.
        return inflate(inflater, null, false, component);
    }

    /**
     * Инфлейт корневой view byDataBinding обёртки.
     *
     * @return Обёртка над инфлейченной разметкой.
     */
    @NonNull
    public static CatalogScreensFragmentTypeHostBinding inflate(@NonNull final LayoutInflater inflater,
                                                                @Nullable final ViewGroup root,
                                                                boolean attachToRoot) {
        // Passing root lets the layout params be resolved even when attachToRoot is false.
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
    public static CatalogScreensFragmentTypeHostBinding inflate(@NonNull final LayoutInflater inflater,
                                                                @Nullable final ViewGroup root,
                                                                boolean attachToRoot,
                                                                final Object component) {
        // The cast assumes the binding created for this layout id is a subclass of this type. A
        // different layout id here would throw ClassCastException.
        return (CatalogScreensFragmentTypeHostBinding) inflateInternal(inflater,
                R.layout.catalog_screens_fragment_type_host, root, attachToRoot, component);
    }

    /**
     * Бинд корневой view с создание обёртки byDataBinding.
     *
     * @param view Корневая view, разметка которой описана в макете {@code R.layout.catalog_screens_fragment_type_host}.
     *
     * @return Обёртка byDataBinding.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static CatalogScreensFragmentTypeHostBinding bind(@NonNull final View view) {
        // view must be the root inflated from this layout, because the layout id decides which
        // binding class is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Бинд корневой view с создание обёртки byDataBinding с отдельным биндинг-компонентом.
     *
     * @param view Корневая view, разметка которой описана в макете {@code R.layout.catalog_screens_fragment_type_host}.
     *
     * @return Обёртка byDataBinding.
     */
    @SuppressWarnings({"unused", "deprecation"})
    @Deprecated
    @NonNull
    public static CatalogScreensFragmentTypeHostBinding bind(@NonNull final View view, final Object component) {
        // The layout id, not the view's own tag, decides the expected binding type. A view from
        // another layout makes the cast fail.
        return (CatalogScreensFragmentTypeHostBinding) bind(component, view, R.layout.catalog_screens_fragment_type_host);
    }
}
