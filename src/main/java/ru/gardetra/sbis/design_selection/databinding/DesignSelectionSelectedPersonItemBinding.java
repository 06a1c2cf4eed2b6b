/*
 * Wraps the layout for a selected person entry: a root SelectedItemView with a close icon, first
 * and last name views and a PersonView photo, all held as final fields. inflate builds the view
 * from the layout and hands it to bind, and bind can also be used on a view inflated elsewhere. A
 * binding is created only after all four child views are found.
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
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design_selection.R;
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemView;

/**
 * The view binding for DesignSelectionSelectedPersonItem
 *
 */
public final class DesignSelectionSelectedPersonItemBinding implements ViewBinding {
    @NonNull
    private final SelectedItemView rootView;

    @NonNull
    public final AppCompatTextView selectedPersonCloseIcon;

    @NonNull
    public final HighlightedTextView selectedPersonFirstName;

    @NonNull
    public final HighlightedTextView selectedPersonLastName;

    @NonNull
    public final PersonView selectedPersonPhoto;

    /**
     * Private; bind is the only caller, and it calls this only after each of the four lookups has
     * returned a non-null view.
     */
    private DesignSelectionSelectedPersonItemBinding(@NonNull SelectedItemView rootView,
            @NonNull AppCompatTextView selectedPersonCloseIcon,
            @NonNull HighlightedTextView selectedPersonFirstName,
            @NonNull HighlightedTextView selectedPersonLastName,
            @NonNull PersonView selectedPersonPhoto) {
        this.rootView = rootView;
        this.selectedPersonCloseIcon = selectedPersonCloseIcon;
        this.selectedPersonFirstName = selectedPersonFirstName;
        this.selectedPersonLastName = selectedPersonLastName;
        this.selectedPersonPhoto = selectedPersonPhoto;
    }

    @Override
    @NonNull
    public SelectedItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignSelectionSelectedPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root: with no parent, no layout params are taken from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignSelectionSelectedPersonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand afterwards; a null parent with attachToParent set
        // to true fails at addView.
        View view = inflater.inflate(R.layout.design_selection_selected_person_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DesignSelectionSelectedPersonItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, which skips the constructor and leaves id
        // set to the missing view's ID.
        missingId: {
            id = R.id.selected_person_close_icon;
            AppCompatTextView selectedPersonCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedPersonCloseIcon == null) {
                break missingId;
            }

            id = R.id.selected_person_first_name;
            HighlightedTextView selectedPersonFirstName = ViewBindings.findChildViewById(rootView, id);
            if (selectedPersonFirstName == null) {
                break missingId;
            }

            id = R.id.selected_person_last_name;
            HighlightedTextView selectedPersonLastName = ViewBindings.findChildViewById(rootView, id);
            if (selectedPersonLastName == null) {
                break missingId;
            }

            // The photo is looked up last, so it is checked only once both name views were found;
            // if it alone is missing, id ends as R.id.selected_person_photo.
            id = R.id.selected_person_photo;
            PersonView selectedPersonPhoto = ViewBindings.findChildViewById(rootView, id);
            if (selectedPersonPhoto == null) {
                break missingId;
            }

            // The raw root is cast to SelectedItemView, so binding a layout whose root has another
            // type throws ClassCastException.
            return new DesignSelectionSelectedPersonItemBinding((SelectedItemView) rootView,
                    selectedPersonCloseIcon, selectedPersonFirstName, selectedPersonLastName,
                    selectedPersonPhoto);
        }
        // The error names the first missing view by its resource name rather than its numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
