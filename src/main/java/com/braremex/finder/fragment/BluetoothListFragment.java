/*
 * Builds the saved-devices page from the device list passed in its arguments. It binds itself into
 * the layout, seeds a BluePresenter with the saved MACs from settings, sorts a copy of the devices
 * with SortComparator and hands both to the recycler view. Row actions come back through a
 * BluetoothActionLambda of kind 2 that holds this fragment, and the adapter field keeps the
 * presenter reachable for those actions.
 */
package com.braremex.finder.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.bluetooth.actions.BluetoothActionLambda;
import app.databinding.BluetoothListBinding;
import app.databinding.FragmentListBinding;

import base.BaseFragment;
import base.SortComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import presenter.BluePresenter;

import com.braremex.finder.R;

/**
 * The full list of found devices, opened with {"data": list of BlueData}. Favourites come first;
 * a row's star toggles it and re-sorts, a swiped row opens its finder page.
 */
public final class BluetoothListFragment extends BaseFragment {
    public FragmentListBinding binding;
    public BluePresenter adapter;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BluetoothListBinding listBinding = (BluetoothListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.bluetooth_bluetooth_list_fragment, null, false);
        this.binding = listBinding;
        listBinding.setLifecycleOwner(this);
        listBinding.fragment = this;
        // Marking the dirty flag under the binding's lock, then notifying property 4 and
        // requesting a rebind, makes the layout re-read the fragment variable set just above.
        synchronized (listBinding) {
            listBinding.mDirtyFlags |= 1L;
        }
        listBinding.notifyPropertyChanged(4);
        listBinding.requestRebind();
        List<String> favourites = getSetting().getBluetooth();
        BluePresenter presenter = new BluePresenter(new BluetoothActionLambda(2, this));
        presenter.selectedMacs.addAll(favourites);
        // Sorting a new list leaves the argument collection untouched, and a missing "data"
        // argument makes this copy throw.
        ArrayList devices = new ArrayList((Collection) requireArguments().get("data"));
        Collections.sort(devices, new SortComparator(1, favourites));
        presenter.items.addAll(devices);
        this.adapter = presenter;
        listBinding.recyclerView.setAdapter(presenter);
        return listBinding.getRoot();
    }
}
