/*
 * Base adapter that builds each row from a data binding class found by reflection on the
 * subclass's type arguments. onCreateViewHolder inflates through inflateBinding and wraps the
 * result in ViewHolder. onBindViewHolder sets the row click, passes holder and item to the
 * subclass's abstract onBindViewHolder, then flushes the binding. Row clicks go to the inherited
 * item click listener; clicks on views inside a row go through onItemViewClick to its own
 * listener.
 */
package com.evdevex.library.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Adapter whose rows are data-binding layouts. The row layout is the one of the binding class B
 * the subclass names as its first type argument: onCreateViewHolder calls that class's static
 * inflate(LayoutInflater, ViewGroup, boolean). Each bound row's item view calls the item click
 * listener; views inside a row report through onItemViewClick.
 */
public abstract class BaseDataBindingRecyclerAdapter<B extends ViewDataBinding, T>
        extends BaseRecyclerAdapter<BaseDataBindingRecyclerAdapter.ViewHolder<B>, T> {

    /**
     * Null until set, in which case onItemViewClick drops the click.
     */
    private OnItemViewClickListener<T> onItemViewClickListener;

    @NonNull
    @Override
    public ViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(inflateBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder<B> holder, int position) {
        final T item = getItem(position);
        // Replaced on every bind. The position is read when the click happens, not at bind time,
        // so rows that moved report their current place. NO_POSITION, for a row being removed, is
        // ignored.
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(adapterPosition, getItem(adapterPosition));
            }
        });
        onBindViewHolder(holder, item);
        // Runs after the subclass has set its variables, so the row shows them in this layout pass
        // rather than on the next frame.
        holder.binding.executePendingBindings();
    }

    public abstract void onBindViewHolder(ViewHolder<B> holder, T item);

    /**
     * Subclasses call this from click listeners on views inside a row.
     */
    protected void onItemViewClick(View view, int position, T item) {
        if (onItemViewClickListener != null) {
            onItemViewClickListener.onItemViewClick(view, position, item);
        }
    }

    public void setOnItemViewClickListener(OnItemViewClickListener<T> onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /**
     * Walks up from the runtime class to the class that extends this one directly and takes its
     * first type argument. FooAdapter extends BaseDataBindingRecyclerAdapter<ItemFooBinding, Foo>
     * calls ItemFooBinding.inflate.
     */
    @SuppressWarnings("unchecked")
    private B inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseDataBindingRecyclerAdapter.class) {
                Type binding = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (!(binding instanceof Class)) {
                    // The argument is a type variable when an intermediate generic class leaves B
                    // open. The loop stops and the exception below is thrown, even if a lower
                    // subclass names a concrete binding.
                    break;
                }
                try {
                    // attachToParent is false because the RecyclerView attaches rows itself.
                    return (B) ((Class<?>) binding)
                            .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException | IllegalAccessException e) {
                    throw new IllegalStateException("cannot inflate " + binding, e);
                } catch (InvocationTargetException e) {
                    // Passes on the exception thrown inside inflate rather than the reflection
                    // wrapper.
                    throw new IllegalStateException("cannot inflate " + binding, e.getCause());
                }
            }
        }
        // Also reached when the direct subclass extends this class raw, because its generic
        // superclass is then not parameterized.
        throw new IllegalStateException(getClass().getName()
                + " must name its binding class or override onCreateViewHolder");
    }

    public static class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

        public final B binding;

        public ViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemViewClickListener<T> {
        void onItemViewClick(View view, int position, T t);
    }
}
