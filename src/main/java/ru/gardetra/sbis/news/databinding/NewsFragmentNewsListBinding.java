/*
 * Binds the news list fragment layout. inflate builds the view tree from the layout resource, and
 * bind finds the app bar, news list and toolbar children by id and wraps them together with the
 * root. bind requires the root to be a LinearLayout and throws with the resource name of the first
 * child id it cannot find.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.news.R;
import ru.gardetra.sbis.news.view.listview.NewsListView;

/**
 * Holds the views of news_fragment_news_list, whose root is a LinearLayout.
 */
public final class NewsFragmentNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout newsAppBar;

  @NonNull
  public final NewsListView newsListView;

  @NonNull
  public final Toolbar newsToolbar;

  private NewsFragmentNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout newsAppBar, @NonNull NewsListView newsListView,
      @NonNull Toolbar newsToolbar) {
    this.rootView = rootView;
    this.newsAppBar = newsAppBar;
    this.newsListView = newsListView;
    this.newsToolbar = newsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the call returns the inflated root itself;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.news_fragment_news_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentNewsListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id of the
    // missing view, and the code after the block reports that id.
    missingId: {
      id = R.id.news_app_bar;
      AppBarLayout newsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (newsAppBar == null) {
        break missingId;
      }

      id = R.id.news_list_view;
      NewsListView newsListView = ViewBindings.findChildViewById(rootView, id);
      if (newsListView == null) {
        break missingId;
      }

      id = R.id.news_toolbar;
      Toolbar newsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newsToolbar == null) {
        break missingId;
      }

      return new NewsFragmentNewsListBinding((LinearLayout) rootView, newsAppBar, newsListView,
          newsToolbar);
    }
    // getResourceName returns a full name of the form package:id/name, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
