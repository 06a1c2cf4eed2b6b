/*
 * Binds the review answer layout to typed fields. inflate turns the layout resource into a view
 * tree and hands it to bind. bind looks up the person icon and the answer text by id and wraps
 * them together with the ConstraintLayout root. A missing view stops binding with an exception
 * that names the absent id.
 */
package ru.evlaria.review.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlaria.review.design.R;
import ru.gardetra.sbis.design.profile.person.PersonView;

public final class ReviewAnswerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PersonView reviewViewAnswerIcon;

  @NonNull
  public final TextView reviewViewAnswerText;

  private ReviewAnswerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonView reviewViewAnswerIcon, @NonNull TextView reviewViewAnswerText) {
    this.rootView = rootView;
    this.reviewViewAnswerIcon = reviewViewAnswerIcon;
    this.reviewViewAnswerText = reviewViewAnswerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout params still come from parent while the addView
    // below decides attachment. With attachToParent true, parent has to be non-null.
    View root = inflater.inflate(R.layout.review_answer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewAnswerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when a required view is missing.
    int id;
    // Each lookup breaks out of this labeled block on a miss, so the code after the block runs
    // only when a required child is absent.
    missingId: {
      id = R.id.review_view_answer_icon;
      PersonView reviewViewAnswerIcon = ViewBindings.findChildViewById(rootView, id);
      if (reviewViewAnswerIcon == null) {
        break missingId;
      }

      id = R.id.review_view_answer_text;
      TextView reviewViewAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (reviewViewAnswerText == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ReviewAnswerViewBinding((ConstraintLayout) rootView, reviewViewAnswerIcon,
          reviewViewAnswerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
