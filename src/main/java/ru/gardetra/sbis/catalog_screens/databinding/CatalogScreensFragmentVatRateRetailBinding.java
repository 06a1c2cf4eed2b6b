/*
 * View binding for the retail VAT rate fragment layout. Its root is a `RecyclerView`, exposed both
 * as `getRoot()` and as `catalogScreensRecyclerView`. Each `inflate` path inflates the layout
 * detached, optionally adds it to the parent, and then calls `bind`.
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

public final class CatalogScreensFragmentVatRateRetailBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView catalogScreensRecyclerView;

    private CatalogScreensFragmentVatRateRetailBinding(@NonNull RecyclerView rootView,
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
    public static CatalogScreensFragmentVatRateRetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // This overload has no container, so the returned root is neither attached nor given
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogScreensFragmentVatRateRetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // `attachToRoot` is always false here, and the parent is only used for layout params.
        // Attaching happens below, and it throws a `NullPointerException` if `attachToParent` is
        // true while `parent` is null.
        View root = inflater.inflate(R.layout.catalog_screens_fragment_vat_rate_retail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatalogScreensFragmentVatRateRetailBinding bind(@NonNull View rootView) {
        // Null is checked explicitly because the annotation alone does not stop a null argument at
        // runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed: the list is the root, and a root of any other type fails this
        // cast with `ClassCastException`.
        RecyclerView catalogScreensRecyclerView = (RecyclerView) rootView;

        return new CatalogScreensFragmentVatRateRetailBinding((RecyclerView) rootView,
                catalogScreensRecyclerView);
    }
}
