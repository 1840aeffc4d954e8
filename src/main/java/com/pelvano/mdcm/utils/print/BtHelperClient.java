/*
 * Keeps one process-wide helper that runs Bluetooth discovery and reports pairing state through a
 * single broadcast receiver registered on the app context. Setting either listener registers the
 * receiver, once at most; startSearch clears both device lists and starts discovery. Each found
 * device goes into the bonded or the new list by its bond state and is reported on its own, and
 * the finish broadcast hands copies of both lists to the search listener. closeReceiver
 * unregisters the receiver, cancels a running search and drops both listeners, so the listeners
 * must be set again before the next use.
 */
package com.pelvano.mdcm.utils.print;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.pelvano.mdcm.BaseApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙打印机搜索与配对：通过 BluetoothAdapter 搜索设备，用广播接收搜索结果和配对状态。
 * Written in Java so that Kotlin callers can use both bluetoothAdapter and getBluetoothAdapter().
 */
@SuppressLint("MissingPermission")
public class BtHelperClient {

    /**
     * Volatile so that a thread passing the unsynchronized check in from() sees a fully built
     * instance.
     */
    private static volatile BtHelperClient sBtHelperClient;

    /**
     * Null on a device without Bluetooth; startSearch then returns without doing anything.
     */
    private final BluetoothAdapter mBluetoothAdapter;
    /**
     * Devices already bonded when found go here and all others go to mNewList; startSearch empties
     * both.
     */
    private final List<BluetoothDevice> mBondedList = new ArrayList<>();
    private final List<BluetoothDevice> mNewList = new ArrayList<>();
    private OnSearchDeviceListener mOnSearchDeviceListener;
    private OnPairDeviceListener mOnPairDeviceListener;
    /**
     * Guards against registering twice or unregistering a receiver that was never registered,
     * which the platform rejects with an exception.
     */
    private boolean mReceiverRegistered;
    /**
     * Set only when startDiscovery succeeds and cleared by the finish broadcast or closeReceiver;
     * closeReceiver cancels discovery only while it is true.
     */
    private boolean mSearching;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Duplicates are matched by address across both lists, so a device announced
                // several times in one search is stored and reported once.
                if (device == null || contains(mBondedList, device) || contains(mNewList, device)) {
                    return;
                }
                // The bond state at discovery time picks the list, so a device paired later stays
                // in mNewList until the next search clears it.
                if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    mBondedList.add(device);
                } else {
                    mNewList.add(device);
                }
                if (mOnSearchDeviceListener != null) {
                    mOnSearchDeviceListener.onNewDeviceFound(device);
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                mSearching = false;
                if (mOnSearchDeviceListener != null) {
                    // Copies are passed so the listener can keep them while a later startSearch
                    // clears the originals.
                    mOnSearchDeviceListener.onSearchCompleted(new ArrayList<>(mBondedList), new ArrayList<>(mNewList));
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                if (mOnPairDeviceListener == null) {
                    return;
                }
                // A missing extra reads as BOND_NONE and is reported as bondNone; other values are
                // ignored. No device filter is applied, so bond changes of any device reach the
                // listener.
                switch (intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)) {
                    case BluetoothDevice.BOND_BONDING:
                        mOnPairDeviceListener.bonding();
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        mOnPairDeviceListener.bonded();
                        break;
                    case BluetoothDevice.BOND_NONE:
                        mOnPairDeviceListener.bondNone();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    private BtHelperClient() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Lazy double-checked singleton; the default adapter is fetched once, in the constructor.
     */
    public static BtHelperClient from() {
        if (sBtHelperClient == null) {
            synchronized (BtHelperClient.class) {
                if (sBtHelperClient == null) {
                    sBtHelperClient = new BtHelperClient();
                }
            }
        }
        return sBtHelperClient;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return mBluetoothAdapter;
    }

    /**
     * 设置搜索回调，搜索由 {@link #startSearch()} 开始
     */
    public void searchDevices(OnSearchDeviceListener listener) {
        mOnSearchDeviceListener = listener;
        // registerReceiver returns early when already registered, so calling both setters
        // registers only once.
        registerReceiver();
    }

    /**
     * 设置配对状态回调
     */
    public void setOnPairDeviceListener(OnPairDeviceListener listener) {
        mOnPairDeviceListener = listener;
        registerReceiver();
    }

    /**
     * 开始（重新）搜索附近的蓝牙设备
     */
    public void startSearch() {
        if (mBluetoothAdapter == null) {
            return;
        }
        // Cancelling first lets a call restart a search that is still running, with the lists
        // emptied before the new one.
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        mBondedList.clear();
        mNewList.clear();
        // When startDiscovery returns false, mSearching stays false and the listener gets onError
        // instead of onStartDiscovery.
        if (mBluetoothAdapter.startDiscovery()) {
            mSearching = true;
            if (mOnSearchDeviceListener != null) {
                mOnSearchDeviceListener.onStartDiscovery();
            }
        } else if (mOnSearchDeviceListener != null) {
            mOnSearchDeviceListener.onError(new IllegalStateException("Bluetooth discovery did not start"));
        }
    }

    /**
     * 取消注册广播，停止本次搜索并放开回调
     */
    public void closeReceiver() {
        if (mReceiverRegistered) {
            // Unregisters on the same BaseApp context that registerReceiver used.
            BaseApp.Companion.getContext().unregisterReceiver(mReceiver);
            mReceiverRegistered = false;
        }
        if (mSearching && mBluetoothAdapter != null) {
            mBluetoothAdapter.cancelDiscovery();
        }
        mSearching = false;
        mOnSearchDeviceListener = null;
        mOnPairDeviceListener = null;
    }

    private void registerReceiver() {
        if (mReceiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        BaseApp.Companion.getContext().registerReceiver(mReceiver, filter);
        mReceiverRegistered = true;
    }

    private static boolean contains(List<BluetoothDevice> list, BluetoothDevice device) {
        for (BluetoothDevice item : list) {
            // Compared by address, so separate BluetoothDevice objects for the same device count
            // as one.
            if (item.getAddress().equals(device.getAddress())) {
                return true;
            }
        }
        return false;
    }
}
