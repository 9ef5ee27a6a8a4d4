// Stands for com.airbnb.lottie.LottieAnimationView (lottie AAR): an ImageView showing its
// lottieDrawable. The app's inlined playAnimation adds PLAY_OPTION to userActionsTaken and calls
// lottieDrawable.playAnimation().
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

public class LottieAnimationView extends ImageView {
    /** The user actions a LottieAnimationView records; only PLAY_OPTION, the one the app adds, is kept. */
    public enum UserActionTaken {
        PLAY_OPTION
    }

    public final Set<UserActionTaken> userActionsTaken = new HashSet<>();
    public final LottieDrawable lottieDrawable = new LottieDrawable();

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageDrawable(lottieDrawable);
    }
}
