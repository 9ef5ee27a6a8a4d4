// Stands for androidx.recyclerview.widget.RecyclerView.Adapter under its shrunk name: a = the change
// observable, a() = getItemCount, c = onBindViewHolder, d = onCreateViewHolder (view type dropped).
// The real-name calls of RecyclerAdapter end in these.
package l0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAdapter;

public abstract class y_2 extends RecyclerAdapter {
    public final RecyclerView.AdapterDataObservable a = observable;

    public abstract int a();

    public abstract void c(W_2 holder, int position);

    public abstract W_2 d(ViewGroup parent);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public W_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d(parent);
    }

    @Override
    public void onBindViewHolder(W_2 holder, int position) {
        holder.position = position;
        c(holder, position);
    }
}
