/*
 * Wraps the inflated retail variant of the marked-production group choice layout in a view binding
 * with typed references to its progress bar, recycler view and stub view. inflate builds the tree
 * from its own retail layout resource and hands it to bind. bind resolves the same three child ids
 * in order, and the FrameLayout root doubles as catalogScreensMpGroup.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.design.stubview.StubView;

public final class CatalogScreensFragmentMarkedProductionGroupChoiceRetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same view as rootView, because bind casts the root to fill this field.
     */
    @NonNull
    public final FrameLayout catalogScreensMpGroup;

    @NonNull
    public final ContentLoadingProgressBar catalogScreensProgressBar;

    @NonNull
    public final RecyclerView catalogScreensRecyclerView;

    @NonNull
    public final StubView catalogScreensStubView;

    private CatalogScreensFragmentMarkedProductionGroupChoiceRetailBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout catalogScreensMpGroup,
            @NonNull ContentLoadingProgressBar catalogScreensProgressBar,
            @NonNull RecyclerView catalogScreensRecyclerView, @NonNull StubView catalogScreensStubView) {
        this.rootView = rootView;
        this.catalogScreensMpGroup = catalogScreensMpGroup;
        this.catalogScreensProgressBar = catalogScreensProgressBar;
        this.catalogScreensRecyclerView = catalogScreensRecyclerView;
        this.catalogScreensStubView = catalogScreensStubView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CatalogScreensFragmentMarkedProductionGroupChoiceRetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent whose layout params could apply to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogScreensFragmentMarkedProductionGroupChoiceRetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here, and adding is handled by attachToParent below. Passing
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.catalog_screens_fragment_marked_production_group_choice_retail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatalogScreensFragmentMarkedProductionGroupChoiceRetailBinding bind(@NonNull View rootView) {
        int id;
        // The order is progress bar, then recycler view, then stub view. The lookup stops at the
        // first child that is absent, and id keeps that child's id.
        missingId: {
            // Throws ClassCastException if the retail layout's root is not a FrameLayout.
            FrameLayout catalogScreensMpGroup = (FrameLayout) rootView;

            id = R.id.catalog_screens_progress_bar;
            // Searches the root's descendants for the id and returns null when no child has it.
            ContentLoadingProgressBar catalogScreensProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (catalogScreensProgressBar == null) {
                break missingId;
            }

            id = R.id.catalog_screens_recycler_view;
            RecyclerView catalogScreensRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (catalogScreensRecyclerView == null) {
                break missingId;
            }

            id = R.id.catalog_screens_stub_view;
            StubView catalogScreensStubView = ViewBindings.findChildViewById(rootView, id);
            if (catalogScreensStubView == null) {
                break missingId;
            }

            return new CatalogScreensFragmentMarkedProductionGroupChoiceRetailBinding((FrameLayout) rootView,
                    catalogScreensMpGroup, catalogScreensProgressBar, catalogScreensRecyclerView,
                    catalogScreensStubView);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
