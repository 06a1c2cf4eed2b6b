package androidx.databinding;

/**
 * Компонент привязки данных приложения (генерируется компилятором data binding).
 * Пуст: адаптеры привязки модулей - статические методы.
 */
public interface DataBindingComponent {
}
