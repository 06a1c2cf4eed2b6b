/*
 * Gives typed access to the description, descriptionCode and title views of the
 * catalog_screens_item_classifier_retail layout and holds a Classifier for them. Inflate overloads
 * build a new view tree, and bind overloads wrap an existing one. Those without a component
 * argument pass DataBindingUtil's default one to the longer overload, which supplies this layout
 * id. Subclasses implement setViewModel.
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

import ru.gardetra.sbis.catalog_common.view.TextViewShadowEllipsize;
import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensItemClassifierRetailBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView description;

  @NonNull
  public final SbisTextView descriptionCode;

  @NonNull
  public final TextViewShadowEllipsize title;

  @Bindable
  protected Classifier mViewModel;

  /**
   * _localFieldCount is the number of observable fields tracked by the subclass.
   */
  public CatalogScreensItemClassifierRetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView description, SbisTextView descriptionCode,
      TextViewShadowEllipsize title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.descriptionCode = descriptionCode;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable Classifier viewModel);

  @Nullable
  public Classifier getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogScreensItemClassifierRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false leaves root, if given, as a source of
    // layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensItemClassifierRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogScreensItemClassifierRetailBinding bind(@NonNull View view) {
    // Expects the root view of this layout, because the overload it calls binds by this layout id
    // and casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemClassifierRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensItemClassifierRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_item_classifier_retail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemClassifierRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensItemClassifierRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_item_classifier_retail, null, false, component);
  }

  @Deprecated
  public static CatalogScreensItemClassifierRetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CatalogScreensItemClassifierRetailBinding)bind(component, view, R.layout.catalog_screens_item_classifier_retail);
  }
}
