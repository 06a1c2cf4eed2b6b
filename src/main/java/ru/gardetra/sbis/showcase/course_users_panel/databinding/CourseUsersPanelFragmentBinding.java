/*
 * Holds typed references to every view of the course users panel layout: two round buttons (add
 * and apply), the floating button panel, the recycler view, the shadow view and the title text.
 * `inflate` builds the view tree from `R.layout.course_users_panel_fragment` and passes it to
 * `bind`. `bind` looks up each child by id and stops with the resource name of the first one it
 * cannot find. The root is cast to `ConstraintLayout` and kept both as `rootView` and
 * `courseUsersPanelFragment`, so a built binding has every field set and non-null.
 */
package ru.gardetra.sbis.showcase.course_users_panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.showcase.course_users_panel.R;

/**
 * Binding class for course_users_panel_fragment.xml
 */
public final class CourseUsersPanelFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisRoundButton courseUsersPanelAddButton;

    @NonNull
    public final SbisRoundButton courseUsersPanelApplyButton;

    @NonNull
    public final SbisFloatingButtonPanel courseUsersPanelFloatingPanel;

    /**
     * The same object as `rootView`, because `bind` casts the root itself instead of searching for
     * a child with this id.
     */
    @NonNull
    public final ConstraintLayout courseUsersPanelFragment;

    @NonNull
    public final RecyclerView courseUsersPanelRecyclerView;

    @NonNull
    public final View courseUsersPanelShadow;

    @NonNull
    public final SbisTextView courseUsersPanelTitle;

    /**
     * Private, so instances come only from `bind`, after every view has been found.
     */
    private CourseUsersPanelFragmentBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull SbisRoundButton courseUsersPanelAddButton,
                                            @NonNull SbisRoundButton courseUsersPanelApplyButton,
                                            @NonNull SbisFloatingButtonPanel courseUsersPanelFloatingPanel,
                                            @NonNull ConstraintLayout courseUsersPanelFragment,
                                            @NonNull RecyclerView courseUsersPanelRecyclerView,
                                            @NonNull View courseUsersPanelShadow,
                                            @NonNull SbisTextView courseUsersPanelTitle) {
        this.rootView = rootView;
        this.courseUsersPanelAddButton = courseUsersPanelAddButton;
        this.courseUsersPanelApplyButton = courseUsersPanelApplyButton;
        this.courseUsersPanelFloatingPanel = courseUsersPanelFloatingPanel;
        this.courseUsersPanelFragment = courseUsersPanelFragment;
        this.courseUsersPanelRecyclerView = courseUsersPanelRecyclerView;
        this.courseUsersPanelShadow = courseUsersPanelShadow;
        this.courseUsersPanelTitle = courseUsersPanelTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseUsersPanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated detached, so its `layout_*` attributes are not
        // turned into layout params until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseUsersPanelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the root by hand below. A given parent
        // still supplies layout params for the root, and `bind` receives the root view rather than
        // the parent.
        View root = inflater.inflate(R.layout.course_users_panel_fragment, parent, false);
        // Passing `attachToParent` as true requires a non-null parent, since `addView` is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseUsersPanelFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss. For example, if both the
            // apply button and the title are absent, the error names only the apply button id.
            id = R.id.course_users_panel_add_button;
            SbisRoundButton courseUsersPanelAddButton = ViewBindings.findChildViewById(rootView, id);
            if (courseUsersPanelAddButton == null) {
                break missingId;
            }

            id = R.id.course_users_panel_apply_button;
            SbisRoundButton courseUsersPanelApplyButton = ViewBindings.findChildViewById(rootView, id);
            if (courseUsersPanelApplyButton == null) {
                break missingId;
            }

            id = R.id.course_users_panel_floating_panel;
            SbisFloatingButtonPanel courseUsersPanelFloatingPanel = ViewBindings.findChildViewById(rootView, id);
            if (courseUsersPanelFloatingPanel == null) {
                break missingId;
            }

            // Not looked up by id: the root must itself be a `ConstraintLayout`, or this cast
            // throws `ClassCastException` before the remaining views are checked.
            ConstraintLayout courseUsersPanelFragment = (ConstraintLayout) rootView;

            id = R.id.course_users_panel_recycler_view;
            RecyclerView courseUsersPanelRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (courseUsersPanelRecyclerView == null) {
                break missingId;
            }

            id = R.id.course_users_panel_shadow;
            View courseUsersPanelShadow = ViewBindings.findChildViewById(rootView, id);
            if (courseUsersPanelShadow == null) {
                break missingId;
            }

            id = R.id.course_users_panel_title;
            SbisTextView courseUsersPanelTitle = ViewBindings.findChildViewById(rootView, id);
            if (courseUsersPanelTitle == null) {
                break missingId;
            }

            return new CourseUsersPanelFragmentBinding((ConstraintLayout) rootView, courseUsersPanelAddButton,
                    courseUsersPanelApplyButton, courseUsersPanelFloatingPanel, courseUsersPanelFragment,
                    courseUsersPanelRecyclerView, courseUsersPanelShadow, courseUsersPanelTitle);
        }
        // `getResourceName` gives the full `package:type/entry` form, so the message shows which
        // id was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
