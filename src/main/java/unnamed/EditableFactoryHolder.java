package unnamed;

import android.text.Editable;

/**
 * The Editable.Factory edit texts with emoji support share (emoji2 EmojiEditableFactory): built
 * once under lock. changeWatcherClass is DynamicLayout's ChangeWatcher class when it could be
 * found (recorded at build time; the editables made are the framework's own).
 */
public final class EditableFactoryHolder extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EditableFactoryHolder factory;
    public static Class<?> changeWatcherClass;
}
