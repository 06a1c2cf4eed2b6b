/*
 * Binds a NomenclatureBodyViewState to the retail body layout: the read-only description, its
 * editable copy, the parameter list and the visibility of the marked group block, while handing
 * the same view model to the two included layouts. Setters and field-change callbacks only OR bits
 * into mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits, re-reads just the observables whose bits are set, moves listener
 * registrations onto them and pushes the values to the views. Text typed into the edit field flows
 * back into inputDescription through the inverse listener, which in turn marks that field dirty
 * for the next pass.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.catalog_card.BR;

/**
 * Binding for the portrait variant of the retail body layout: the same description, parameters and
 * marked group as the wide-landscape one, plus the included product info block that gets the same
 * view model. Dirty bits: 0x1 prodInfoBlock,
 * 0x2 changeMode, 0x4 inputDescription, 0x8 showMarkedProductionGroupBlock, 0x10 the included
 * group binding, 0x20 nomenclatureParams, 0x40 description, 0x80 viewModel itself, 0x100 full
 * rebind.
 */
public class CatalogCardItemBodyRetailBindingImpl extends CatalogCardItemBodyRetailBinding  {

    /**
     * Table of included layouts for the root slot; mapBindings uses it to put the two included
     * bindings at indexes 4 and 5 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 to 3 are tagged views, 4 and 5 are the included group and
        // product info layouts and 6 is the barrier.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"catalog_card_layout_marked_production_group", "catalog_card_prod_info"},
            new int[] {4, 5},
            new int[] {ru.gardetra.sbis.catalog_card.R.layout.catalog_card_layout_marked_production_group,
                ru.gardetra.sbis.catalog_card.R.layout.catalog_card_prod_info});
        // Views reached by id rather than by a binding tag; only the description barrier is here,
        // stored at index 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.catalog_card.R.id.catalog_card_barrier_description, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Inflation entry point: mapBindings walks the root once and fills a seven-element array whose
     * indexes match the comment on sIncludes, which the private constructor then unpacks.
     */
    public CatalogCardItemBodyRetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The null arguments fill base-class view slots that have no counterpart in this layout, so
     * those fields stay null in this variant.
     */
    private CatalogCardItemBodyRetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , null
            , null
            , (ru.gardetra.sbis.richtext.view.RichViewLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , null
            , (ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutMarkedProductionGroupBinding) bindings[4]
            , (ru.gardetra.sbis.catalog_card.nom.view.NomenclatureParamsListView) bindings[3]
            , null
            , (ru.gardetra.sbis.catalog_card.databinding.CatalogCardProdInfoBinding) bindings[5]
            , null
            );

        // Clearing the tags left by mapBindings marks these views as already bound, before the
        // included bindings are attached as children.
        this.catalogCardDescription.setTag(null);
        this.catalogCardDescriptionEdit.setTag(null);
        // Attaching each included binding as a contained binding links it to this parent binding,
        // so its own bindings can be run from executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.catalogCardMarkedProductionGroup);
        this.catalogCardNomenclatureParams.setTag(null);
        setContainedBinding(this.catalogCardProdInfoBlock);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings reads every observable and
        // installs the text watcher once.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x100, which every mask in executeBindings includes, so the
     * next pass refreshes every view; the included bindings are invalidated too so they redraw
     * with it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        catalogCardMarkedProductionGroup.invalidateAll();
        catalogCardProdInfoBlock.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work while any bit is set here or either included binding has pending work, checked
     * in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (catalogCardMarkedProductionGroup.hasPendingBindings()) {
            return true;
        }
        if (catalogCardProdInfoBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves state untouched, and a
     * variable of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x80, which is part of every read mask, so after a new view model all observables
     * are re-read and every registration moves to the new object's fields.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The owner is passed down to both included bindings so they follow the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        catalogCardMarkedProductionGroup.setLifecycleOwner(lifecycleOwner);
        catalogCardProdInfoBlock.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field id is the slot given to updateRegistration in executeBindings (1 changeMode,
     * 2 inputDescription, 3 showMarkedProductionGroupBlock, 5 nomenclatureParams, 6 description);
     * slots 0 and 4 take changes from the included bindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCatalogCardProdInfoBlock((ru.gardetra.sbis.catalog_card.databinding.CatalogCardProdInfoBinding) object, fieldId);
            case 1 :
                return onChangeViewModelChangeMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelInputDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowMarkedProductionGroupBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCatalogCardMarkedProductionGroup((ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutMarkedProductionGroupBinding) object, fieldId);
            case 5 :
                return onChangeViewModelNomenclatureParams((androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm>>) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its own dirty bit only when the change covers BR._all and returns
     * whether it did; a change for any other field id is ignored and returns false.
     */
    private boolean onChangeCatalogCardProdInfoBlock(ru.gardetra.sbis.catalog_card.databinding.CatalogCardProdInfoBinding CatalogCardProdInfoBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeMode(androidx.databinding.ObservableBoolean ViewModelChangeMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelInputDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMarkedProductionGroupBlock(androidx.databinding.ObservableBoolean ViewModelShowMarkedProductionGroupBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCatalogCardMarkedProductionGroup(ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutMarkedProductionGroupBinding CatalogCardMarkedProductionGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNomenclatureParams(androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm>> ViewModelNomenclatureParams, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits decide which reads and view updates run; for example, typing only into
     * inputDescription sets 0x4, so just the 0x184 read and the edit text update run and the
     * description view keeps its state.
     */
    @Override
    public void executeBindings() {
        // The bits are taken and cleared together under the lock, so a bit set by another thread
        // during this pass is kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelChangeModeGet = false;
        java.lang.CharSequence viewModelDescriptionGet = null;
        java.lang.String viewModelInputDescriptionGet = null;
        boolean viewModelShowMarkedProductionGroupBlock = false;
        ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState viewModel = mViewModel;
        java.util.List<ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm> viewModelNomenclatureParamsGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputDescription = null;
        androidx.databinding.ObservableBoolean viewModelShowMarkedProductionGroupBlock1 = null;
        androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm>> viewModelNomenclatureParams = null;
        boolean viewModelNomenclatureParamsGetIsEmpty = false;
        boolean viewModelNomenclatureParamsGetIsEmptyInverse = false;
        androidx.databinding.ObservableBoolean viewModelChangeMode = null;
        boolean viewModelChangeModeGetInverse = false;

        // 0x1ee covers every bit that needs a read from the view model; bits 0x1 and 0x10 from the
        // included layouts take no read here.
        if ((dirtyFlags & 0x1eeL) != 0) {


            // changeMode and description share one branch because the description view needs both;
            // with a null view model, changeMode reads as false and its inverse as true.
            if ((dirtyFlags & 0x1c2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.changeMode
                        viewModelChangeMode = viewModel.getChangeMode();
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    // Registering even a null observable replaces whatever was registered in that
                    // slot, so a previous view model's fields no longer notify this binding.
                    updateRegistration(1, viewModelChangeMode);
                    updateRegistration(6, viewModelDescription);


                    if ((dirtyFlags & 0x1c2L) != 0) {
                        // read viewModel.changeMode.get()
                        viewModelChangeModeGet = viewModelChangeMode != null ? viewModelChangeMode.get() : false;
                    }
                    if ((dirtyFlags & 0x1c2L) != 0) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription != null ? viewModelDescription.get() : null;
                    }


                    // read !viewModel.changeMode.get()
                    viewModelChangeModeGetInverse = !viewModelChangeModeGet;
            }
            // Read for the edit field text; a null view model or field gives null text.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputDescription
                        viewModelInputDescription = viewModel.getInputDescription();
                    }
                    updateRegistration(2, viewModelInputDescription);


                    if ((dirtyFlags & 0x184L) != 0) {
                        // read viewModel.inputDescription.get()
                        viewModelInputDescriptionGet = viewModelInputDescription != null ? viewModelInputDescription.get() : null;
                    }
            }
            // Read for the marked group block; a missing view model or field counts as false, so
            // the block is hidden.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showMarkedProductionGroupBlock
                        viewModelShowMarkedProductionGroupBlock1 = viewModel.getShowMarkedProductionGroupBlock();
                    }
                    updateRegistration(3, viewModelShowMarkedProductionGroupBlock1);


                    if ((dirtyFlags & 0x188L) != 0) {
                        // read viewModel.showMarkedProductionGroupBlock.get()
                        viewModelShowMarkedProductionGroupBlock = viewModelShowMarkedProductionGroupBlock1 != null ? viewModelShowMarkedProductionGroupBlock1.get() : false;
                    }
            }
            // The list feeds both the parameter view and its visibility; a null list gives isEmpty
            // false, so its inverse stays true.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nomenclatureParams
                        viewModelNomenclatureParams = viewModel.getNomenclatureParams();
                    }
                    updateRegistration(5, viewModelNomenclatureParams);


                    if ((dirtyFlags & 0x1a0L) != 0) {
                        // read viewModel.nomenclatureParams.get()
                        viewModelNomenclatureParamsGet = viewModelNomenclatureParams != null ? viewModelNomenclatureParams.get() : null;


                        // read viewModel.nomenclatureParams.get().isEmpty()
                        viewModelNomenclatureParamsGetIsEmpty = viewModelNomenclatureParamsGet != null ? viewModelNomenclatureParamsGet.isEmpty() : false;
                        // read !viewModel.nomenclatureParams.get().isEmpty()
                        viewModelNomenclatureParamsGetIsEmptyInverse = !viewModelNomenclatureParamsGetIsEmpty;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            this.catalogCardDescription.setText(viewModelDescriptionGet);
        }
        // Visibility of the read-only description gets the inverted change mode and the text
        // itself, so it is refreshed whenever either of them changes.
        if ((dirtyFlags & 0x1c2L) != 0) {
            // api target 1

            ru.gardetra.sbis.catalog_card.nom.view.BindingAdaptersKt.visibleModeAndNotBlank(this.catalogCardDescription, viewModelChangeModeGetInverse, viewModelDescriptionGet);
        }
        // The edit field is shown exactly when change mode is on, the opposite of the flag given
        // to the read-only description above.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.catalogCardDescriptionEdit, viewModelChangeModeGet);
        }
        // Pushes the view model's text into the edit field; the listener installed below carries
        // edits the other way.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogCardDescriptionEdit, viewModelInputDescriptionGet);
        }
        // Installed only on a full rebind, which invalidateAll sets from the constructor, so the
        // watcher is added once rather than on every pass.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.catalogCardDescriptionEdit, null, null, null, catalogCardDescriptionEditandroidTextAttrChanged);
        }
        // Runs only for a new view model or a full rebind; both included layouts receive the same
        // object, so they read from the same view model state.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.catalogCardMarkedProductionGroup.setViewModel(viewModel);
            this.catalogCardProdInfoBlock.setViewModel(viewModel);
        }
        // The marked group is shown or hidden through its included root view rather than a view of
        // this layout.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.catalogCardMarkedProductionGroup.getRoot(), viewModelShowMarkedProductionGroupBlock);
        }
        // Example: an empty list gives isEmpty true and inverse false, so the view is hidden; a
        // list with two items is set and shown.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            this.catalogCardNomenclatureParams.setData(viewModelNomenclatureParamsGet);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.catalogCardNomenclatureParams, viewModelNomenclatureParamsGetIsEmptyInverse);
        }
        // Run last, after the included layouts have received the view model set above.
        executeBindingsOn(catalogCardMarkedProductionGroup);
        executeBindingsOn(catalogCardProdInfoBlock);
    }
    /**
     * Field initialisers run before the constructor body, so this listener already exists when the
     * first executeBindings installs it.
     */
    private androidx.databinding.InverseBindingListener catalogCardDescriptionEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputDescription.get()
            //         is viewModel.inputDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(catalogCardDescriptionEdit);
            // localize variables for thread safety
            // viewModel
            ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState viewModel = mViewModel;
            // viewModel.inputDescription
            androidx.databinding.ObservableField<java.lang.String> viewModelInputDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputDescription != null
            boolean viewModelInputDescriptionJavaLangObjectNull = false;



            // The view model and its field are read into locals first, so a view model replaced on
            // another thread is not seen half way through; with either missing, the typed text is
            // dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputDescription = viewModel.getInputDescription();

                viewModelInputDescriptionJavaLangObjectNull = (viewModelInputDescription) != (null);
                if (viewModelInputDescriptionJavaLangObjectNull) {




                    // Setting the field notifies this binding through slot 2, which sets 0x4 and
                    // schedules a pass that writes the same text back to the edit field.
                    viewModelInputDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
}
