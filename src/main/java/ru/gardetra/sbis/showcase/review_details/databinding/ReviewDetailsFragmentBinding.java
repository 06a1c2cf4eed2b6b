/*
 * Holds typed references to the views of the review_details_fragment layout so that screen code
 * can reach them without repeated lookups. inflate inflates the layout, attaches it to a parent if
 * asked, and hands the root to bind. bind looks up the 25 required child views by ID, in a fixed
 * order. If any of them is absent, bind stops at the first miss and throws NullPointerException
 * naming that ID's resource. The root is cast to FrameLayout, so the layout's root element must be
 * a FrameLayout.
 */
package ru.gardetra.sbis.showcase.review_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlaria.review.design.rating_bar_view.BaseRatingBar;
import ru.evlaria.review.design.review_answer_view.ReviewAnswerView;
import ru.evlaria.review.design.review_vote_view.LikeDislikeVoteView;
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.showcase.review_details.R;

/**
 * Every public field is final and non-null once built, because the only path to the constructor is
 * bind, and bind returns only after all 25 lookups succeed.
 */
public final class ReviewDetailsFragmentBinding implements ViewBinding {
  /**
   * This is the same view object passed to bind, narrowed to FrameLayout. getRoot exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout reviewDetailsAlertContainer;

  @NonNull
  public final TextView reviewDetailsAlertIcon;

  @NonNull
  public final TextView reviewDetailsAlertTitle;

  @NonNull
  public final ReviewAnswerView reviewDetailsAnswer;

  @NonNull
  public final ConstraintLayout reviewDetailsAnswerContainer;

  @NonNull
  public final TextView reviewDetailsAnswerDate;

  @NonNull
  public final TextView reviewDetailsAnswerTime;

  @NonNull
  public final TextView reviewDetailsAuthorName;

  @NonNull
  public final TextView reviewDetailsDate;

  @NonNull
  public final TextView reviewDetailsDetail;

  @NonNull
  public final AttachmentCardListView reviewDetailsGallery;

  @NonNull
  public final FrameLayout reviewDetailsLoadingProgress;

  @NonNull
  public final LinearLayout reviewDetailsParent;

  @NonNull
  public final SbisLoadingIndicator reviewDetailsProgressBar;

  @NonNull
  public final TextView reviewDetailsPublicTitle;

  @NonNull
  public final TextView reviewDetailsPurchaseAmount;

  @NonNull
  public final ConstraintLayout reviewDetailsPurchaseAmountContainer;

  @NonNull
  public final TextView reviewDetailsPurchaseAmountFraction;

  @NonNull
  public final ConstraintLayout reviewDetailsPurchaseContainer;

  @NonNull
  public final TextView reviewDetailsPurchaseDate;

  @NonNull
  public final TextView reviewDetailsPurchaseIcon;

  @NonNull
  public final TextView reviewDetailsPurchaseTime;

  @NonNull
  public final BaseRatingBar reviewDetailsRating;

  @NonNull
  public final SbisTopNavigationView reviewDetailsToolbar;

  @NonNull
  public final LikeDislikeVoteView reviewDetailsVoteView;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null before
   * this runs.
   */
  private ReviewDetailsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout reviewDetailsAlertContainer, @NonNull TextView reviewDetailsAlertIcon,
      @NonNull TextView reviewDetailsAlertTitle, @NonNull ReviewAnswerView reviewDetailsAnswer,
      @NonNull ConstraintLayout reviewDetailsAnswerContainer,
      @NonNull TextView reviewDetailsAnswerDate, @NonNull TextView reviewDetailsAnswerTime,
      @NonNull TextView reviewDetailsAuthorName, @NonNull TextView reviewDetailsDate,
      @NonNull TextView reviewDetailsDetail, @NonNull AttachmentCardListView reviewDetailsGallery,
      @NonNull FrameLayout reviewDetailsLoadingProgress, @NonNull LinearLayout reviewDetailsParent,
      @NonNull SbisLoadingIndicator reviewDetailsProgressBar,
      @NonNull TextView reviewDetailsPublicTitle, @NonNull TextView reviewDetailsPurchaseAmount,
      @NonNull ConstraintLayout reviewDetailsPurchaseAmountContainer,
      @NonNull TextView reviewDetailsPurchaseAmountFraction,
      @NonNull ConstraintLayout reviewDetailsPurchaseContainer,
      @NonNull TextView reviewDetailsPurchaseDate, @NonNull TextView reviewDetailsPurchaseIcon,
      @NonNull TextView reviewDetailsPurchaseTime, @NonNull BaseRatingBar reviewDetailsRating,
      @NonNull SbisTopNavigationView reviewDetailsToolbar,
      @NonNull LikeDislikeVoteView reviewDetailsVoteView) {
    this.rootView = rootView;
    this.reviewDetailsAlertContainer = reviewDetailsAlertContainer;
    this.reviewDetailsAlertIcon = reviewDetailsAlertIcon;
    this.reviewDetailsAlertTitle = reviewDetailsAlertTitle;
    this.reviewDetailsAnswer = reviewDetailsAnswer;
    this.reviewDetailsAnswerContainer = reviewDetailsAnswerContainer;
    this.reviewDetailsAnswerDate = reviewDetailsAnswerDate;
    this.reviewDetailsAnswerTime = reviewDetailsAnswerTime;
    this.reviewDetailsAuthorName = reviewDetailsAuthorName;
    this.reviewDetailsDate = reviewDetailsDate;
    this.reviewDetailsDetail = reviewDetailsDetail;
    this.reviewDetailsGallery = reviewDetailsGallery;
    this.reviewDetailsLoadingProgress = reviewDetailsLoadingProgress;
    this.reviewDetailsParent = reviewDetailsParent;
    this.reviewDetailsProgressBar = reviewDetailsProgressBar;
    this.reviewDetailsPublicTitle = reviewDetailsPublicTitle;
    this.reviewDetailsPurchaseAmount = reviewDetailsPurchaseAmount;
    this.reviewDetailsPurchaseAmountContainer = reviewDetailsPurchaseAmountContainer;
    this.reviewDetailsPurchaseAmountFraction = reviewDetailsPurchaseAmountFraction;
    this.reviewDetailsPurchaseContainer = reviewDetailsPurchaseContainer;
    this.reviewDetailsPurchaseDate = reviewDetailsPurchaseDate;
    this.reviewDetailsPurchaseIcon = reviewDetailsPurchaseIcon;
    this.reviewDetailsPurchaseTime = reviewDetailsPurchaseTime;
    this.reviewDetailsRating = reviewDetailsRating;
    this.reviewDetailsToolbar = reviewDetailsToolbar;
    this.reviewDetailsVoteView = reviewDetailsVoteView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are not applied until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; the parent is passed only so layout params can be
    // created for the root. With true, the inflater would return the parent, and bind would then
    // look for the child IDs under the wrong view.
    View root = inflater.inflate(R.layout.review_details_fragment, parent, false);
    // Passing true requires a non-null parent; with a null parent, addView would throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDetailsFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, for the message below.
    int id;
    // Each lookup breaks out of this block at the first null, skipping the remaining lookups and
    // the constructor. Control then falls through to the throw after the block.
    missingId: {
      id = R.id.review_details_alert_container;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. A view found under the ID but of another type fails on this generic assignment
      // with ClassCastException, not with the missing-ID error.
      LinearLayout reviewDetailsAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsAlertContainer == null) {
        break missingId;
      }

      id = R.id.review_details_alert_icon;
      TextView reviewDetailsAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsAlertIcon == null) {
        break missingId;
      }

      id = R.id.review_details_alert_title;
      TextView reviewDetailsAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsAlertTitle == null) {
        break missingId;
      }

      // Custom view types are found the same way as stock widgets; only the ID and the declared
      // type tell the lookups apart.
      id = R.id.review_details_answer;
      ReviewAnswerView reviewDetailsAnswer = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsAnswer == null) {
        break missingId;
      }

      id = R.id.review_details_answer_container;
      ConstraintLayout reviewDetailsAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsAnswerContainer == null) {
        break missingId;
      }

      id = R.id.review_details_answer_date;
      TextView reviewDetailsAnswerDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsAnswerDate == null) {
        break missingId;
      }

      id = R.id.review_details_answer_time;
      TextView reviewDetailsAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsAnswerTime == null) {
        break missingId;
      }

      id = R.id.review_details_author_name;
      TextView reviewDetailsAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsAuthorName == null) {
        break missingId;
      }

      id = R.id.review_details_date;
      TextView reviewDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsDate == null) {
        break missingId;
      }

      id = R.id.review_details_detail;
      TextView reviewDetailsDetail = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsDetail == null) {
        break missingId;
      }

      // The lookups are independent of one another, so their order only decides which ID is
      // reported when several are missing: the first in this sequence.
      id = R.id.review_details_gallery;
      AttachmentCardListView reviewDetailsGallery = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsGallery == null) {
        break missingId;
      }

      id = R.id.review_details_loading_progress;
      FrameLayout reviewDetailsLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsLoadingProgress == null) {
        break missingId;
      }

      id = R.id.review_details_parent;
      LinearLayout reviewDetailsParent = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsParent == null) {
        break missingId;
      }

      // The ID keeps the layout's mixed-case name exactly, so a rename in the layout resource must
      // be matched here.
      id = R.id.review_details_progressBar;
      SbisLoadingIndicator reviewDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsProgressBar == null) {
        break missingId;
      }

      id = R.id.review_details_public_title;
      TextView reviewDetailsPublicTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsPublicTitle == null) {
        break missingId;
      }

      id = R.id.review_details_purchase_amount;
      TextView reviewDetailsPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.review_details_purchase_amount_container;
      ConstraintLayout reviewDetailsPurchaseAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsPurchaseAmountContainer == null) {
        break missingId;
      }

      id = R.id.review_details_purchase_amount_fraction;
      TextView reviewDetailsPurchaseAmountFraction = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsPurchaseAmountFraction == null) {
        break missingId;
      }

      id = R.id.review_details_purchase_container;
      ConstraintLayout reviewDetailsPurchaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsPurchaseContainer == null) {
        break missingId;
      }

      id = R.id.review_details_purchase_date;
      TextView reviewDetailsPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsPurchaseDate == null) {
        break missingId;
      }

      id = R.id.review_details_purchase_icon;
      TextView reviewDetailsPurchaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsPurchaseIcon == null) {
        break missingId;
      }

      id = R.id.review_details_purchase_time;
      TextView reviewDetailsPurchaseTime = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsPurchaseTime == null) {
        break missingId;
      }

      // Like the others, a missing rating view aborts the whole bind; no view in this layout is
      // optional.
      id = R.id.review_details_rating;
      BaseRatingBar reviewDetailsRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsRating == null) {
        break missingId;
      }

      id = R.id.review_details_toolbar;
      SbisTopNavigationView reviewDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsToolbar == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 25 views were found.
      id = R.id.review_details_vote_view;
      LikeDislikeVoteView reviewDetailsVoteView = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsVoteView == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has succeeded. A layout whose root is not
      // a FrameLayout therefore fails here with ClassCastException rather than with the missing-ID
      // message.
      return new ReviewDetailsFragmentBinding((FrameLayout) rootView, reviewDetailsAlertContainer,
          reviewDetailsAlertIcon, reviewDetailsAlertTitle, reviewDetailsAnswer,
          reviewDetailsAnswerContainer, reviewDetailsAnswerDate, reviewDetailsAnswerTime,
          reviewDetailsAuthorName, reviewDetailsDate, reviewDetailsDetail, reviewDetailsGallery,
          reviewDetailsLoadingProgress, reviewDetailsParent, reviewDetailsProgressBar,
          reviewDetailsPublicTitle, reviewDetailsPurchaseAmount,
          reviewDetailsPurchaseAmountContainer, reviewDetailsPurchaseAmountFraction,
          reviewDetailsPurchaseContainer, reviewDetailsPurchaseDate, reviewDetailsPurchaseIcon,
          reviewDetailsPurchaseTime, reviewDetailsRating, reviewDetailsToolbar,
          reviewDetailsVoteView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into text of the form
    // package:id/name; for example, a missing vote view yields the message ending in
    // id/review_details_vote_view. An ID that is not a known resource makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires, naming the first missing ID found
    // by the lookup sequence above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
