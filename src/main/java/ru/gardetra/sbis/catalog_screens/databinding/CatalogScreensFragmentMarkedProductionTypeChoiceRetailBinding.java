/*
 * Gives typed access to the retail marked-production type choice layout. Its root view is itself
 * the RecyclerView, so getRoot and catalogScreensRecyclerView return the same object.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.catalog_screens.R;

public final class CatalogScreensFragmentMarkedProductionTypeChoiceRetailBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView catalogScreensRecyclerView;

    private CatalogScreensFragmentMarkedProductionTypeChoiceRetailBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView catalogScreensRecyclerView) {
        this.rootView = rootView;
        this.catalogScreensRecyclerView = catalogScreensRecyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static CatalogScreensFragmentMarkedProductionTypeChoiceRetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogScreensFragmentMarkedProductionTypeChoiceRetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is added afterwards when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.catalog_screens_fragment_marked_production_type_choice_retail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatalogScreensFragmentMarkedProductionTypeChoiceRetailBinding bind(@NonNull View rootView) {
        // Checks for null explicitly despite the annotation, so a null root fails with a named
        // exception rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a RecyclerView.
        RecyclerView catalogScreensRecyclerView = (RecyclerView) rootView;

        return new CatalogScreensFragmentMarkedProductionTypeChoiceRetailBinding((RecyclerView) rootView,
                catalogScreensRecyclerView);
    }
}
