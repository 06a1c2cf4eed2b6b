/*
 * Wraps the layout for a selected folder entry, holding its root SelectedItemView and its close
 * icon, folder icon, title, title postfix and title wrapper views as final fields. Callers either
 * call inflate, which inflates the layout and passes the result to bind, or call bind directly on
 * a view inflated elsewhere. bind finds every child view by ID before building the binding, so an
 * instance never holds a missing view.
 */
package ru.gardetra.sbis.design_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.common_views.HighlightedTextView;
import ru.gardetra.sbis.design_selection.R;
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemView;
import ru.gardetra.sbis.design_selection.contract.customization.selected.utils.TextWidthWrapper;

/**
 * The view binding for DesignSelectionSelectedFolderItem
 *
 */
public final class DesignSelectionSelectedFolderItemBinding implements ViewBinding {
    @NonNull
    private final SelectedItemView rootView;

    @NonNull
    public final AppCompatTextView selectedFolderCloseIcon;

    @NonNull
    public final AppCompatTextView selectedFolderIcon;

    @NonNull
    public final HighlightedTextView selectedFolderTitle;

    @NonNull
    public final AppCompatTextView selectedFolderTitlePostfix;

    @NonNull
    public final TextWidthWrapper selectedFolderTitleWrapper;

    /**
     * Private, so bind is the only way to get an instance, and it passes a non-null view for every
     * field.
     */
    private DesignSelectionSelectedFolderItemBinding(@NonNull SelectedItemView rootView,
            @NonNull AppCompatTextView selectedFolderCloseIcon, @NonNull AppCompatTextView selectedFolderIcon,
            @NonNull HighlightedTextView selectedFolderTitle,
            @NonNull AppCompatTextView selectedFolderTitlePostfix,
            @NonNull TextWidthWrapper selectedFolderTitleWrapper) {
        this.rootView = rootView;
        this.selectedFolderCloseIcon = selectedFolderCloseIcon;
        this.selectedFolderIcon = selectedFolderIcon;
        this.selectedFolderTitle = selectedFolderTitle;
        this.selectedFolderTitlePostfix = selectedFolderTitlePostfix;
        this.selectedFolderTitleWrapper = selectedFolderTitleWrapper;
    }

    @Override
    @NonNull
    public SelectedItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignSelectionSelectedFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root takes no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignSelectionSelectedFolderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attaching is asked for; the parent
        // is still passed so the root's layout params come from it, and the view is added by hand
        // below.
        View view = inflater.inflate(R.layout.design_selection_selected_folder_item, parent, false);
        // A true attachToParent needs a non-null parent, because the view is added through
        // parent.addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DesignSelectionSelectedFolderItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, with id
        // still holding the ID that was not found.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss; for example, if both icons
            // are found but the title is not, id ends as R.id.selected_folder_title.
            id = R.id.selected_folder_close_icon;
            AppCompatTextView selectedFolderCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedFolderCloseIcon == null) {
                break missingId;
            }

            id = R.id.selected_folder_icon;
            AppCompatTextView selectedFolderIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedFolderIcon == null) {
                break missingId;
            }

            id = R.id.selected_folder_title;
            HighlightedTextView selectedFolderTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectedFolderTitle == null) {
                break missingId;
            }

            id = R.id.selected_folder_title_postfix;
            AppCompatTextView selectedFolderTitlePostfix = ViewBindings.findChildViewById(rootView, id);
            if (selectedFolderTitlePostfix == null) {
                break missingId;
            }

            id = R.id.selected_folder_title_wrapper;
            TextWidthWrapper selectedFolderTitleWrapper = ViewBindings.findChildViewById(rootView, id);
            if (selectedFolderTitleWrapper == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; a root that is not a SelectedItemView
            // fails here with a ClassCastException.
            return new DesignSelectionSelectedFolderItemBinding((SelectedItemView) rootView,
                    selectedFolderCloseIcon, selectedFolderIcon, selectedFolderTitle,
                    selectedFolderTitlePostfix, selectedFolderTitleWrapper);
        }
        // Turns the numeric ID into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
