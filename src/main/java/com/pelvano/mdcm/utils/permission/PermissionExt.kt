package com.pelvano.mdcm.utils.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.pelvano.mdcm.utils.permission.callbacks.RequestResultListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks for the runtime permissions and resumes once the user has answered: true when all of
 * them are granted. When any is refused, permissionTip is shown as a toast and the result is false.
 * Call it on the main thread (e.g. inside withMain).
 */
suspend fun FragmentActivity.requestPermissionsForResult(vararg permissions: String, permissionTip: String = ""): Boolean {
    if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
        return true
    }
    return suspendCancellableCoroutine { continuation ->
        val fragment = PermissionRequestFragment()
        fragment.permissions = arrayOf(*permissions)
        fragment.listener = object : RequestResultListener {
            override fun onSuccess() {
                if (continuation.isActive) continuation.resume(true)
            }

            override fun onFailed() {
                if (permissionTip.isNotEmpty()) ToastUtils.showShort(permissionTip)
                if (continuation.isActive) continuation.resume(false)
            }
        }
        supportFragmentManager.beginTransaction().add(fragment, PermissionRequestFragment.TAG).commitNowAllowingStateLoss()
    }
}

/**
 * A fragment without a view that makes one permission request for its activity, reports the
 * answer to listener and removes itself.
 */
class PermissionRequestFragment : Fragment() {

    var permissions: Array<String> = emptyArray()
    var listener: RequestResultListener? = null

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // Read back from the system, because an interrupted request answers with an empty map.
        val granted = permissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        finish()
        if (granted) listener?.onSuccess() else listener?.onFailed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (e.g. after rotation) there is nobody left to answer.
        if (listener == null || permissions.isEmpty()) {
            finish()
        } else {
            launcher.launch(permissions)
        }
    }

    private fun finish() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        const val TAG = "PermissionRequestFragment"
    }
}
