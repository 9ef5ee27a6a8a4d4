/*
 * Each screen fragment gets a view-model event observer installed in onViewCreated. It also gets
 * NavController lookups on the activity's nav_host_fragment, a close that finishes the activity at
 * the root, and lookups of the preference helper from the global Koin application. Subclasses opt
 * into events by overriding baseViewModel. Navigation and close do nothing once the fragment has
 * no activity.
 */
package base

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.adapter.BackEvent
import app.adapter.BaseViewModel
import app.adapter.NavigateEvent
import com.braremex.finder.R
import com.braremex.finder.util.PreferenceDataUtil
import globalcontext.KoinGlobalContext
import navigation.NavigationHost

/**
 * The app's fragment base. Navigation goes through the host activity's NavController and does
 * nothing without one. Each behaviour has several names, because the screens call it under each.
 * The screen's view model, if any, sends UiEvents that open the subscription page or go back.
 */
abstract class BaseFragment : Fragment(), NavigationHost {
    /**
     * The getter returns null by default, so a fragment that does not override it gets no event
     * observer at all.
     */
    open val baseViewModel: BaseViewModel?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner ties the observer to the view. It stops at
        // onDestroyView, and a recreated view does not end up with a second observer.
        baseViewModel?.eventChannel?.observe(viewLifecycleOwner, Observer<Any?> { event ->
            if (event is NavigateEvent) {
                // Every NavigateEvent goes to the same nav_sub destination; only the bundle it
                // carries differs.
                navigate(R.id.nav_sub, event.bundle)
            } else if (event === BackEvent.INSTANCE) {
                close()
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }

    override fun navigate(id: Int) = navigate(id, null)

    fun navigate(id: Int, args: Bundle?) {
        // With no activity (detached fragment) the call is skipped silently. findNavController
        // itself throws if nav_host_fragment has no NavController.
        activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment) }?.navigate(id, args)
    }

    fun navigateTo(id: Int) = navigate(id)

    /** Goes back: pops the navigation back stack, or finishes the activity at its only entry. */
    override fun close() {
        val navController = activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment) } ?: return
        if (navController.backQueue.size > 1) navController.popBackStack() else activity?.finish()
    }

    fun onBackClick() = close()

    fun navigateBack() = close()

    fun closePage() = close()

    override fun refresh() {
    }

    /**
     * Each call asks the Koin application again instead of caching; getSharedViewModel and
     * getSetting make the same lookup.
     */
    fun getPreferenceUtil(): PreferenceDataUtil =
        KoinGlobalContext.koinApplication.get(PreferenceDataUtil::class.java)

    fun getSharedViewModel() = getPreferenceUtil()

    fun getSetting() = getPreferenceUtil()

    /**
     * requireContext throws IllegalStateException when the fragment is not attached to a context.
     */
    fun getVibrator() = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    /**
     * While this fragment's view is started, a back press runs the callback instead of going back.
     */
    fun onReady(callback: (Any?) -> Unit) {
        // Captured now because viewLifecycleOwner can no longer be read once the view is gone,
        // while the handler stays with the activity.
        val owner = viewLifecycleOwner
        requireActivity().addOnBackPressedHandler {
            // Below STARTED the handler returns false and leaves the press alone. That keeps a
            // destroyed or stopped view from swallowing back presses.
            val active = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            // The callback receives this fragment as its argument.
            if (active) callback(this)
            active
        }
    }

    fun registerCallback(callback: (Any?) -> Unit) = onReady(callback)
}
