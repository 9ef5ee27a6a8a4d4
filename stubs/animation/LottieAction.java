// Stands for com.airbnb.lottie.LottieAnimationView.UserActionTaken: the user actions a
// LottieAnimationView records.
package animation;

public enum LottieAction {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION
}
