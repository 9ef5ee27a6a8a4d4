// Stands for com.airbnb.lottie.LottieAnimationView.UserActionTaken: the user actions a
// LottieAnimationView records; only PLAY_OPTION, the one the app adds, is kept.
package animation;

public enum LottieAction {
    PLAY_OPTION
}
