// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder under its shrunk name (a = itemView).
package l0;

import android.view.View;

public abstract class W_2 {
    public final View a;

    public W_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.a = itemView;
    }
}
