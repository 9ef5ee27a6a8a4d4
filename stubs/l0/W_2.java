// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder under its shrunk name (a = itemView),
// with the position it was last bound at (set by y_2.onBindViewHolder).
package l0;

import android.view.View;

public abstract class W_2 {
    public final View a;
    int position = -1;

    public W_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.a = itemView;
    }

    public final int getAdapterPosition() {
        return position;
    }
}
