/*
 * Drives a scan of the local network: with fine location permission it registers a connectivity
 * and Wi-Fi state receiver, then asks the view model to probe every address of the device's /24
 * block on IO coroutines. Each events3 emission starts a scan, and a non-null wifiListSource value
 * opens the host list. Receiver registration follows the view and is tracked through the view
 * model's hasError value, so registerWifiReceiver and onDestroyView must keep that flag in step.
 */
package com.braremex.finder.fragment

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.H_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.adapter.BaseViewModel
import com.braremex.finder.R
import com.braremex.finder.data.WifiData
import com.braremex.finder.util.NetData
import app.databinding.LottieLinearBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import receiver.WifiStateReceiver
import ui.NavigationHost
import util.hasPermission
import app.viewmodel.WifiViewModel
import java.io.Serializable
import java.util.ArrayList

class BluetoothWifiFragment : NavigationHost() {
    override val baseViewModel: BaseViewModel get() = viewModel
    /**
     * Created on first access and scoped to this fragment; baseViewModel hands the same instance
     * to NavigationHost.
     */
    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ViewModelProvider(this)[WifiViewModel::class.java] }

    init {
        // Registered in init because activity result launchers must be registered before the
        // fragment is created; its result is ignored.
        registerForActivityResult(H_2(2)) { }
    }

    /**
     * Whatever the result, the callback rescans with enabled false, so a refused request returns
     * quietly instead of asking again.
     */
    private val permissionLauncher = registerForActivityResult(H_2(1)) { scanWifi(false) }

    lateinit var mBinding: LottieLinearBinding
    lateinit var connectivityManager: ConnectivityManager
    lateinit var receiver: WifiStateReceiver
    lateinit var net: NetData
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = LottieLinearBinding.inflate(inflater)
        mBinding.lifecycleOwner = this
        mBinding.vm = viewModel
        net = NetData(requireActivity())
        registerCallback { }
        val tm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE)
        connectivityManager = tm as ConnectivityManager
        receiver = WifiStateReceiver(3, this)
        // Without the permission nothing is registered here; scanWifi registers the receiver once
        // a scan is allowed.
        if (requireActivity().hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) registerWifiReceiver()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A finished scan's hosts open the host list once; the value is cleared so coming back doesn't reopen it.
        viewModel.wifiListSource.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.wifiListSource.value = null
                navigate(R.id.nav_wifi_list, Bundle().apply { putSerializable("data", it as Serializable) })
            }
        }
        // Passing true lets the scan ask for location permission when it is missing.
        viewModel.events3.observe(viewLifecycleOwner) { scanWifi(true) }
    }

    /**
     * Registers at most once per view: only a hasError value of false counts as unregistered, so a
     * null value also skips registration.
     */
    fun registerWifiReceiver() {
        if (viewModel.hasError.value == false) {
            val r = IntentFilter()
            r.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            r.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            r.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
            requireContext().registerReceiver(receiver, r)
            viewModel.hasError.value = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver goes with the view; the next view registers its own.
        if (viewModel.hasError.value == true) {
            requireContext().unregisterReceiver(receiver)
            viewModel.hasError.value = false
        }
    }

    /**
     * enabled decides whether missing permission is requested, after which the launcher calls back
     * with false, or whether the scan just stops.
     */
    fun scanWifi(enabled: Boolean) {
        if (!requireActivity().hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (enabled) {
                permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
                return
            }
            if (!requireActivity().hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) return
        }
        registerWifiReceiver()
        val myIp = NetData.getUnsignedLongFromIp(net.ip)
        // Host range of the /24 block around the own address
        val low: Long
        val high: Long
        if (net.cidr < 31) {
            low = (myIp shr 8 shl 8) + 1
            high = (255L or low) - 1
        } else {
            low = myIp shr 8 shl 8
            high = 255L or low
        }
        Log.e("TAGGGG", "$myIp+${net.cidr}+$low+$high+${high - low}")
        viewModel.run {
            progressPercent.value = 0
            connected.value = true
            progress = 0
            count.value = 0
            val l = ArrayList<WifiData>()
            var startTime = System.currentTimeMillis()
            // Inclusive count of addresses, handed to progressUpdater together with the start
            // time.
            val size = (high - low + 1).toInt()
            viewModelScope.launch(Dispatchers.IO) { progressUpdater(size, startTime) }
            // ipLoop receives the range as n full blocks of 40 addresses plus a remainder of m;
            // for 254 hosts that is 6 blocks and 14 left over.
            val n = size / 40
            val m = size % 40
            viewModelScope.launch(Dispatchers.IO) { ipLoop(low, n, m, l) }
        }
    }
}
