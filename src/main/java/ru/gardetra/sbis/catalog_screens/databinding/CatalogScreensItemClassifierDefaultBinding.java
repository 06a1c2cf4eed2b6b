/*
 * Base binding for the default classifier item layout. It exposes a single title text view and
 * holds a `Classifier` as its bindable model. A subclass implements `setViewModel` to store the
 * model in `mViewModel` for the bind pass. The static `inflate` and `bind` factories create the
 * binding for `R.layout.catalog_screens_item_classifier_default`. The overloads without a
 * component pass `DataBindingUtil.getDefaultComponent()` to the deprecated versions.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensItemClassifierDefaultBinding extends ViewDataBinding {

    /**
     * Read back by `getViewModel`. It stays null until the subclass's `setViewModel` stores a
     * classifier.
     */
    @Bindable
    protected Classifier mViewModel;

    public CatalogScreensItemClassifierDefaultBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        SbisTextView title
    ) {
        // Although `title` is declared below the constructor, it is final and assigned here, so it
        // is set before any factory returns the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setViewModel(@Nullable Classifier viewModel);

    @Nullable
    public Classifier getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final SbisTextView title;

    @NonNull
    public static CatalogScreensItemClassifierDefaultBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component lets a component set in `DataBindingUtil` apply to this item
        // without the caller passing it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CatalogScreensItemClassifierDefaultBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Inflates the classifier item layout, optionally attaching it to `root`, and casts the
        // binding to this base type.
        return (CatalogScreensItemClassifierDefaultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.catalog_screens_item_classifier_default, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CatalogScreensItemClassifierDefaultBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CatalogScreensItemClassifierDefaultBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and no attaching give a detached item view, for example for a list adapter
        // to place.
        return (CatalogScreensItemClassifierDefaultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.catalog_screens_item_classifier_default, null, false, bindingComponent);
    }

    public static CatalogScreensItemClassifierDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CatalogScreensItemClassifierDefaultBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout. The layout id is passed so the view can
        // be checked against it.
        return (CatalogScreensItemClassifierDefaultBinding)bind(bindingComponent, view, R.layout.catalog_screens_item_classifier_default);
    }
}
