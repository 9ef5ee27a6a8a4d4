/*
 * Lists the hosts passed by the scan screen under the "data" argument and opens the detail
 * destination with the tapped item; the binding's vm is the fragment itself.
 */
package com.braremex.finder.fragment

import adapter.WifiListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braremex.finder.R
import com.braremex.finder.data.WifiData
import app.databinding.WifiListBinding
import ui.NavigationHost

class BluetoothWifiListFragment : NavigationHost() {

    lateinit var mBinding: WifiListBinding
    lateinit var adapter: WifiListAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = WifiListBinding.inflate(inflater)
        mBinding.lifecycleOwner = this
        mBinding.vm = this
        adapter = WifiListAdapter { navigate(R.id.nav_wifi_detail, Bundle().apply { putSerializable("data", it) }) }
        // The argument must be a List of WifiData; a missing key makes the cast throw.
        adapter.items.addAll(requireArguments().get("data") as List<WifiData>)
        mBinding.recycler.adapter = adapter
        return mBinding.root
    }
}
