package ru.gardetra.sbis.base_components.adapter.selectable;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;

/**
 * Хелпер выбора одного элемента списка: помнит выбранный элемент и сообщает о выборе.
 */
public class SelectionHelper<T extends UniversalBindingItem> {

    private final PublishSubject<T> selection = PublishSubject.create();
    private T selectedItem;
    private Object adapter;

    /** Выбранный элемент, null если выбора нет. */
    public T getSelectedItem() {
        return selectedItem;
    }

    /** Выбрать элемент: подписчики получают его сразу, в том же вызове. */
    public void selectItem(T item) {
        selectedItem = item;
        selection.onNext(item);
    }

    public void resetSelection() {
        selectedItem = null;
    }

    public Observable<T> getItemSelectionObservable() {
        return selection;
    }

    /** Привязать адаптер списка, который отмечает выбранный элемент. */
    public void attachAdapter(Object adapter) {
        this.adapter = adapter;
    }

    public void detachAdapter() {
        adapter = null;
    }
}
