// Stands for com.airbnb.lottie.LottieAnimationView (lottie AAR): an ImageView showing its
// LottieDrawable (p); v = userActionsTaken. The app's inlined playAnimation adds PLAY_OPTION to v and
// calls p.j().
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import animation.LottieAction;

import java.util.HashSet;
import java.util.Set;

public class LottieAnimationView extends ImageView {
    public final Set<LottieAction> v = new HashSet<>();
    public final LottieDrawable p = new LottieDrawable();

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageDrawable(p);
    }
}
