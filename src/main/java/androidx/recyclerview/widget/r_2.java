package androidx.recyclerview.widget;

/**
 * DiffUtil under the name the app uses. Its item callback e_2 compares contents in a and item
 * identity in b.
 */
public final class r_2 {
    private r_2() {
    }

    public abstract static class e_2<T> extends DiffUtil.ItemCallback<T> {
        public abstract boolean a(Object oldItem, Object newItem);

        public abstract boolean b(Object oldItem, Object newItem);

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }
    }
}
