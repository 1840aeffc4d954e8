/*
 * Hosts the person screen, binding its view model to frag_person, starting it in initView and
 * forwarding each resume; unlike the sibling screens it sets no event flag and has no subscribers.
 */
package com.pelvano.mdcm.fragment

import androidx.appcompat.app.AppCompatActivity
import com.pelvano.mdcm.R
import com.pelvano.mdcm.databinding.FragPersonBinding
import com.pelvano.mdcm.vm.frag.PersonFragViewModel
import com.zb.baselibs.activity.BaseFragment

class PersonFrag : BaseFragment() {

    /**
     * The binding cast depends on getRes returning frag_person.
     */
    private val viewModel: PersonFragViewModel by getViewModel(PersonFragViewModel::class.java) {
        binding = this@PersonFrag.mBinding as FragPersonBinding
        activity = this@PersonFrag.activity as AppCompatActivity
        binding.viewModel = this
    }

    override fun getRes()  = R.layout.frag_person

    override fun initView() {
        viewModel.initViewModel()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

}
