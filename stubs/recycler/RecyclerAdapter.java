// Stands for androidx.recyclerview.widget.RecyclerView.Adapter under its real name: the change
// observable (observable = y_2.a) and the three calls the RecyclerView/ViewPager2 stubs make; l0.y_2
// forwards them to the shrunk a/d/c the app overrides.
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import l0.W_2;

public abstract class RecyclerAdapter {
    public final RecyclerView.AdapterDataObservable observable = new RecyclerView.AdapterDataObservable();

    public abstract int getItemCount();

    public abstract W_2 onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(W_2 holder, int position);
}
