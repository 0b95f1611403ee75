// Stand-in for AndroidX RecyclerView: a LinearLayout holding a row per adapter item, rebuilt on each change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    private Adapter<?> adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    // LinearLayoutManager's constants match LinearLayout's
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) this.adapter.mObservable.view = null;
        this.adapter = adapter;
        if (adapter != null) adapter.mObservable.view = this;
        rebuild(adapter);
    }

    private <VH extends ViewHolder> void rebuild(Adapter<VH> adapter) {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every item gets a fresh holder with viewType 0. AndroidX recycles holders and passes
            // getItemViewType.
            VH holder = adapter.onCreateViewHolder(this, 0);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    // tells the list its adapter's data changed
    public static class AdapterDataObservable {
        RecyclerView view;

        public void notifyChanged() {
            if (view != null) view.rebuild(view.adapter);
        }

        public void notifyItemChanged(int position) {
            notifyChanged();
        }

        public void notifyItemRemoved(int position) {
            notifyChanged();
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        // the position it was last bound at
        public int getAdapterPosition() {
            // Fixed when bound, whereas AndroidX's follows pending changes and is -1 after
            // removal.
            return position;
        }
    }
}
